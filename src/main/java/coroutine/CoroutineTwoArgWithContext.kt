package coroutine

import ae.d_2
import ae.f_2
import ce.c_2
import ch.g_2
import he.p_2

// Starts [block] with [receiver] on the first resume and hands the result through on the second.
class CoroutineTwoArgWithContext(
    completion: d_2<Any?>,
    context: f_2,
    val block: p_2<Any?, d_2<Any?>, Any?>,
    val receiver: Any?
) : c_2(completion, context) {
    var label = 0

    override fun s(result: Any?): Any? {
        return when (label) {
            0 -> {
                // Advanced before block runs, so the following resume returns its result instead
                // of starting block a second time.
                label = 1
                g_2.m(result)
                block.k(receiver, this)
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
