package coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

// Starts [block] with [receiver] on the first resume and hands the result through on the second.
// The step counter advances before block runs, so the following resume returns its result instead
// of starting block a second time. The coroutine runs in [context], and its result goes on to
// completion.
class CoroutineTwoArgWithContext(
    completion: Continuation<Any?>,
    context: CoroutineContext,
    val block: Function2<Any?, Continuation<Any?>, Any?>,
    val receiver: Any?
) : Continuation<Any?> by (block as suspend Any?.() -> Any?).createCoroutineUnintercepted(
    receiver,
    Continuation(context) { completion.resumeWith(it) }
) as Continuation<Any?>
