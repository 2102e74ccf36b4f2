@file:JvmName("ActionObservers")

package app.livedata

import analytics.Analytics
import analytics.ObserverAction
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import livedata.postAction

/** Sends [action] on this action LiveData: it becomes the LiveData's value. */
fun MutableLiveData<in ObserverAction>.observeAction(action: ObserverAction) {
    postAction(action)
}

/** Records [action] on this tracker. */
fun Analytics.observeAction(action: ObserverAction) {
    record(action, null)
}

/**
 * Attaches an observer that removes itself. With [ObserverAction.REMOVE_ON_RESULT] it waits for a
 * value different from the one held when attached (the result) and goes on that value; with any
 * other action ([ObserverAction.ONCE_AND_REMOVE]) it goes after the first value it receives. Each
 * value it receives before going is handed to [onValue]. Returns the observer, so the caller can
 * remove it earlier. Must be called on the main thread.
 */
fun <T> LiveData<T>.observeOnce(
    action: ObserverAction = ObserverAction.ONCE_AND_REMOVE,
    onValue: (T) -> Unit = {}
): Observer<T> {
    val liveData = this
    val waitForResult = action == ObserverAction.REMOVE_ON_RESULT
    val initial = liveData.value
    val observer = object : Observer<T> {
        override fun onChanged(value: T) {
            if (waitForResult && value == initial) return
            onValue(value)
            liveData.removeObserver(this)
        }
    }
    liveData.observeForever(observer)
    return observer
}
