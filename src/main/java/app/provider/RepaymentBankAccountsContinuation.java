/*
 * Resume frame for RepaymentProvider.bankAccounts. It records the awaited value and the pause
 * point, then hands both back by calling bankAccounts with itself.
 */
package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenrador.fismobile.repository.provider.RepaymentProvider", f = "RepaymentProvider.kt", l = {61}, m = "bankAccounts")
public final class RepaymentBankAccountsContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    // The RepaymentProvider whose bankAccounts method is resumed. The field is final, so it is set
    // once and never reassigned.
    public final RepaymentProvider provider;

    public RepaymentBankAccountsContinuation(RepaymentProvider repaymentProvider, Continuation<? super RepaymentBankAccountsContinuation> continuation) {
        super((Continuation) continuation);
        this.provider = repaymentProvider;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Passes null for all three ordinary arguments.
        return this.provider.bankAccounts(null, null, null, this);
    }
}
