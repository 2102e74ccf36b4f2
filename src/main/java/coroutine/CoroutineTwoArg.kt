package coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

// Starts [block] with [receiver] on the first resume and hands the result through on the second.
// 0 calls block with receiver, 1 passes the resumed result back, 2 and above reject any further
// resume.
class CoroutineTwoArg(
    val block: Function2<Any?, Continuation<Any?>, Any?>,
    val receiver: Any?,
    completion: Continuation<Any?>
) : Continuation<Any?> by (block as suspend Any?.() -> Any?).createCoroutineUnintercepted(receiver, completion) as Continuation<Any?>
