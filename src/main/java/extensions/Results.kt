package extensions

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import app.navigation.NAVIGATION_RESULT_KEY

/*
 * Results a screen hands back to the screen it was opened from (for example restartMfaFlow), all
 * under the app's navigation result key.
 */

/** Listens on [fragment] for results handed back by later screens. */
fun setFragmentResultListener(fragment: Fragment, listener: (requestKey: String, result: Bundle) -> Unit) {
    fragment.setFragmentResultListener(NAVIGATION_RESULT_KEY, listener)
}

/** Listens on this fragment for results handed back by later screens. */
fun Fragment.setResultListener(listener: (requestKey: String, result: Bundle) -> Unit) {
    setFragmentResultListener(NAVIGATION_RESULT_KEY, listener)
}

/** Fragment results, for callers that name the helper. */
object FragmentExtensions {
    /** Listens on [fragment] for results handed back by later screens. */
    @JvmStatic
    fun listenFragmentResult(fragment: Fragment, listener: (requestKey: String, result: Bundle) -> Unit) {
        fragment.setFragmentResultListener(NAVIGATION_RESULT_KEY, listener)
    }
}

/** Bundle results handed back to the previous screen. */
object BundleUtils {
    /** Hands [result] from [fragment] back to the screen below it. */
    @JvmStatic
    fun setResult(result: Bundle, fragment: Fragment) {
        fragment.setFragmentResult(NAVIGATION_RESULT_KEY, result)
    }
}
