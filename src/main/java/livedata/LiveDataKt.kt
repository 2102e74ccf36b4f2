package livedata

import analytics.Analytics
import analytics.ObserverAction
import androidx.lifecycle.MutableLiveData
import app.service.ParametersProvider
import app.service.SecureStorage

/**
 * The scope's holder of the session parameter provider and secure storage, and the helpers that
 * send an [ObserverAction]: a LiveData gets the action as its value, a tracker records it.
 */
class LiveDataKt(
    val parametersProvider: ParametersProvider,
    val secureStorage: SecureStorage
) {
    companion object {
        /** Sets [action] as the value of [liveData] (posted when called off the main thread). */
        @JvmStatic
        fun observeAction(liveData: MutableLiveData<in ObserverAction>, action: ObserverAction) {
            liveData.postAction(action)
        }

        /** Sets [action] as the value of [liveData] (posted when called off the main thread). */
        @JvmStatic
        fun post(liveData: MutableLiveData<in ObserverAction>, action: ObserverAction) {
            liveData.postAction(action)
        }

        /** Records [action] on [tracker]. */
        @JvmStatic
        fun post(tracker: Analytics, action: ObserverAction) {
            tracker.record(action, null)
        }

        /** Records [action] on [tracker]. */
        @JvmStatic
        fun track(tracker: Analytics, action: ObserverAction) {
            tracker.record(action, null)
        }
    }
}
