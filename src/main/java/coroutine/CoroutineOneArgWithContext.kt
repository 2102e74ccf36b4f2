package coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

// Starts [block] on the first resume and hands the result through on the second.
// Same steps as the context-free variant: 0 starts block, 1 returns the result, anything else
// raises an error. The coroutine runs in [context], and its result goes on to completion.
class CoroutineOneArgWithContext(
    completion: Continuation<Any?>,
    context: CoroutineContext,
    val block: Function1<Continuation<Any?>, Any?>
) : Continuation<Any?> by (block as suspend () -> Any?).createCoroutineUnintercepted(
    Continuation(context) { completion.resumeWith(it) }
) as Continuation<Any?>
