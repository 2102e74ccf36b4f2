/*
 * Keeps the state of a suspended FaqProvider.faq call. When resumed, it passes control back into
 * faq with this frame as the continuation.
 */
package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenrador.fismobile.repository.provider.FaqProvider", f = "FaqProvider.kt", l = {8}, m = "faq")
public final class FaqContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final FaqProvider provider;

    public FaqContinuation(FaqProvider faqProvider, Continuation<? super FaqContinuation> continuation) {
        super((Continuation) continuation);
        this.provider = faqProvider;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Saves the awaited call's outcome where faq can read it after re-entry.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Both leading arguments are null, and the frame is the last parameter.
        return this.provider.faq(null, null, this);
    }
}
