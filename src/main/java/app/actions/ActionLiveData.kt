package app.actions

import analytics.ObserverAction
import androidx.lifecycle.MutableLiveData
import livedata.postAction

/** LiveData of the actions a list or navigator sends (expand, collapse ...), observed by its screen. */
open class ActionLiveData : MutableLiveData<ObserverAction>() {

    companion object {
        /** Sends [action] on [liveData]: it becomes the LiveData's value. */
        @JvmStatic
        fun applyAction(liveData: MutableLiveData<in ObserverAction>, action: ObserverAction) {
            liveData.postAction(action)
        }
    }
}
