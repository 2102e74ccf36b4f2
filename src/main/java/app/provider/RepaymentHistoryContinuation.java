/*
 * Keeps the suspended state of RepaymentProvider.repaymentHistory and restarts it with the awaited
 * outcome when invokeSuspend runs.
 */
package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenrador.fismobile.repository.provider.RepaymentProvider", f = "RepaymentProvider.kt", l = {73}, m = "repaymentHistory")
public final class RepaymentHistoryContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final RepaymentProvider provider;

    public RepaymentHistoryContinuation(RepaymentProvider repaymentProvider, Continuation<? super RepaymentHistoryContinuation> continuation) {
        super((Continuation) continuation);
        this.provider = repaymentProvider;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Keeps the delivered value, which may be a failure, for repaymentHistory to pick up after
        // re-entry.
        this.result = obj;
        // The high bit marks the resumption, so a label of 1 turns into -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.provider.repaymentHistory(null, null, null, this);
    }
}
