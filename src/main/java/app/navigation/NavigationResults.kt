package app.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.NavHostFragment

/**
 * Handing a result back to the screen a flow was opened from.
 */

/** Request key under which screens hand results back to the screen below them. */
const val NAVIGATION_RESULT_KEY = "navigation_result"

/** Delivers [result] to the screen below [fragment] and leaves [fragment]. */
fun returnWithResult(result: Bundle, fragment: Fragment) {
    fragment.setFragmentResult(NAVIGATION_RESULT_KEY, result)
    NavHostFragment.findNavController(fragment).popBackStack()
}
