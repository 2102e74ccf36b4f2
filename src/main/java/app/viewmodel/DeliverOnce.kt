package app.viewmodel

import android.os.Handler
import android.os.Looper

/**
 * Makes each result of this request reach only the screens observing it when it comes: a screen
 * shown again later (such as a search form the user comes back to) does not act on it again.
 */
fun <R : RequestState<*>> R.deliverOnce(): R = apply {
    val main = Handler(Looper.getMainLooper())
    @Suppress("UNCHECKED_CAST")
    (this as RequestState<Any?>).addEmissionListener { emission ->
        if (emission is RequestState.Emission.Result) main.post { forgetResult() }
    }
}
