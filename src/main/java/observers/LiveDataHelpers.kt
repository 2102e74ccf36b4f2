package observers

import analytics.ObserverAction
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.livedata.observeOnce

/** Java entry points for the one-shot LiveData observers. */
object LiveDataHelpers {
    /**
     * Attaches an observer to [liveData] that removes itself after the next value (see
     * [observeOnce]); [action] chooses when it goes. Returns the observer.
     */
    @JvmStatic
    fun <T> observe(liveData: LiveData<T>, action: ObserverAction): Observer<T> =
        liveData.observeOnce(action)
}
