package results

import kotlinx.coroutines.CoroutineScope
import screens.ScreenResult

/**
 * The coroutine block that hands [result] to [fragment]; launched in the fragment's lifecycle
 * scope. [parent] is the continuation slot of the original block and is not used.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun ResultProcessing(
    result: ScreenResult,
    fragment: ResultFragment,
    parent: Any?,
): suspend CoroutineScope.() -> Unit = { fragment.onScreenResult(result) }
