package app.account.coroutines

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Activity-shared loading counter of the account screens: every [startLoading] must be matched by
 * a [finishLoading], and [state] tells whether at least one load is still running.
 */
class LoadingStateHolder : ViewModel() {
    private var runningLoads = 0
    private val loadingState = MutableLiveData(false)

    /** True while at least one started load has not finished. */
    val state: LiveData<Boolean> get() = loadingState

    val isLoading: Boolean get() = runningLoads > 0

    fun startLoading() {
        runningLoads++
        if (runningLoads == 1) {
            loadingState.value = true
        }
    }

    fun finishLoading() {
        // An unmatched finish is ignored instead of driving the counter below zero.
        if (runningLoads == 0) return
        runningLoads--
        if (runningLoads == 0) {
            loadingState.value = false
        }
    }
}
