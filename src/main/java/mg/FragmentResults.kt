@file:JvmName("FragmentResults")

package mg

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import app.navigation.NAVIGATION_RESULT_KEY

/**
 * Fragment-result helper used from Java.
 */

/** Delivers [result] to the screen below [fragment] under the navigation result key. */
fun setNavigationResult(result: Bundle, fragment: Fragment) {
    fragment.setFragmentResult(NAVIGATION_RESULT_KEY, result)
}
