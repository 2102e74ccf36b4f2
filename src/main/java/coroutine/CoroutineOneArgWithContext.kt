package coroutine

import ae.d_2
import ae.f_2
import ce.c_2
import ch.g_2
import he.l_2

// Starts [block] on the first resume and hands the result through on the second.
class CoroutineOneArgWithContext(
    completion: d_2<Any?>,
    context: f_2,
    val block: l_2<d_2<Any?>, Any?>
) : c_2(completion, context) {
    /**
     * Same steps as the context-free variant: 0 starts block, 1 returns the result, anything else
     * raises an error.
     */
    var label = 0

    override fun s(result: Any?): Any? {
        return when (label) {
            0 -> {
                label = 1
                g_2.m(result)
                block.l(this)
            }
            1 -> {
                label = 2
                g_2.m(result)
                result
            }
            else -> error("This coroutine had already completed")
        }
    }
}
