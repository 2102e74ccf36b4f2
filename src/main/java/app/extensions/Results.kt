package app.extensions

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import app.navigation.NAVIGATION_RESULT_KEY

/** Hands [result] from [fragment] back to the screen it was opened from. */
fun sendResult(result: Bundle, fragment: Fragment) {
    fragment.setFragmentResult(NAVIGATION_RESULT_KEY, result)
}
