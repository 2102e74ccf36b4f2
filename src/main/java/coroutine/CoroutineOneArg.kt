package coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

// Starts [block] on the first resume and hands the result through on the second.
// The continuation createCoroutineUnintercepted builds keeps the step counter: 0 before the first
// resume, 1 after it, 2 once done; any further resume raises an error.
class CoroutineOneArg(
    val block: Function1<Continuation<Any?>, Any?>,
    completion: Continuation<Any?>
) : Continuation<Any?> by (block as suspend () -> Any?).createCoroutineUnintercepted(completion) as Continuation<Any?>
