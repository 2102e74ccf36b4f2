package coroutine

import ae.d_2
import ce.g_2
import he.p_2

// Starts [block] with [receiver] on the first resume and hands the result through on the second.
class CoroutineTwoArg(
    val block: p_2<Any?, d_2<Any?>, Any?>,
    val receiver: Any?,
    completion: d_2<Any?>
) : g_2(completion) {
    /**
     * 0 calls block with receiver, 1 passes the resumed result back, 2 and above reject any
     * further resume.
     */
    var label = 0

    override fun s(result: Any?): Any? {
        return when (label) {
            0 -> {
                label = 1
                ch.g_2.m(result)
                block.k(receiver, this)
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
