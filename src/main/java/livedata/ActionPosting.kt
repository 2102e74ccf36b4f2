@file:JvmName("ActionPosting")

package livedata

import analytics.Analytics
import analytics.ObserverAction
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import app.callbacks.RuntimeEvents

/**
 * Makes [action] the value of this LiveData: set at once on the main thread, posted from any other
 * thread. The activity's event stream ([RuntimeEvents]) records the action and posts it its own way.
 */
fun MutableLiveData<in ObserverAction>.postAction(action: ObserverAction) {
    if (this is RuntimeEvents) {
        this.postAction(action)
    } else if (Looper.myLooper() == Looper.getMainLooper()) {
        value = action
    } else {
        postValue(action)
    }
}

/** Records [action] on this tracker. */
fun Analytics.postAction(action: ObserverAction) {
    record(action, null)
}

/** Makes [action] the value of [liveData]; see [MutableLiveData.postAction]. */
@JvmName("postActionTo")
fun postAction(liveData: MutableLiveData<in ObserverAction>, action: ObserverAction) {
    liveData.postAction(action)
}

/** Records [action] on [tracker]. */
@JvmName("postActionTo")
fun postAction(tracker: Analytics, action: ObserverAction) {
    tracker.record(action, null)
}
