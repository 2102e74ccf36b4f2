/*
 * Suspension frame for TransactionRepository.futureRecurringPayments. label records where the
 * method paused and result holds the value it resumes with; invokeSuspend combines them by calling
 * the method again.
 */
package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenrador.fismobile.repository.provider.TransactionsProvider", f = "TransactionsProvider.kt", l = {77}, m = "futureRecurringPayments")
public final class FutureRecurringPaymentsContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final TransactionRepository repository;

    public FutureRecurringPaymentsContinuation(TransactionRepository transactionRepository, Continuation<? super FutureRecurringPaymentsContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = transactionRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this frame as resuming rather than starting, so label 0 turns into
        // -2147483648.
        this.label |= Integer.MIN_VALUE;
        return this.repository.futureRecurringPayments(null, null, null, this);
    }
}
