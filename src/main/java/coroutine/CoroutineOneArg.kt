package coroutine

import ae.d_2
import ce.g_2
import he.l_2

// Starts [block] on the first resume and hands the result through on the second.
class CoroutineOneArg(
    val block: l_2<d_2<Any?>, Any?>,
    completion: d_2<Any?>
) : g_2(completion) {
    /**
     * Step counter: 0 before the first resume, 1 after it, 2 once done; any further resume raises
     * an error.
     */
    var label = 0

    override fun s(result: Any?): Any? {
        return when (label) {
            0 -> {
                label = 1
                ch.g_2.m(result)
                block.l(this)
            }
            1 -> {
                label = 2
                ch.g_2.m(result)
                result
            }
            else -> error("This coroutine had already completed")
        }
    }
}
