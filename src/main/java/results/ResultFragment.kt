package results

import androidx.fragment.app.Fragment
import screens.ScreenResult

/**
 * A screen that opens another screen for a result and handles that result when it comes back.
 */
abstract class ResultFragment : Fragment() {

    /** Handles the result of the screen opened for a result; runs in the view's lifecycle scope. */
    abstract suspend fun onScreenResult(result: ScreenResult)
}
