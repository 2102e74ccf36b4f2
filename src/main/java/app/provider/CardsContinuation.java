/*
 * Saves the suspended state of CardsProvider.cards. When the awaited value comes back,
 * invokeSuspend records it and calls cards again with this frame.
 */
package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenrador.fismobile.repository.provider.CardsProvider", f = "CardsProvider.kt", l = {19}, m = "cards")
public final class CardsContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final CardsProvider provider;

    public CardsContinuation(CardsProvider cardsProvider, Continuation<? super CardsContinuation> continuation) {
        super((Continuation) continuation);
        this.provider = cardsProvider;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags this frame as resumed rather than as a new caller's
        // continuation, so label 0 becomes -2147483648.
        this.label |= Integer.MIN_VALUE;
        return this.provider.cards(null, null, null, this);
    }
}
