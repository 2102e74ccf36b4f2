/*
 * Keeps the paused state of TransactionRepository.fxClaimLines and restarts it with the awaited
 * value once that value arrives.
 */
package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenrador.fismobile.repository.provider.TransactionsProvider", f = "TransactionsProvider.kt", l = {33}, m = "fxClaimLines")
public final class FxClaimLinesContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    // The repository that owns fxClaimLines. It is assigned once in the constructor and reused on
    // each resumption.
    public final TransactionRepository repository;

    public FxClaimLinesContinuation(TransactionRepository transactionRepository, Continuation<? super FxClaimLinesContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = transactionRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Four null arguments come before this frame, matching the parameter count of
        // fxClaimLines.
        return this.repository.fxClaimLines(null, null, null, null, this);
    }
}
