/*
 * Carries the suspended state of EmployeeProvider.deleteDirectDeposit, which the annotation lists
 * with two suspension points. label therefore tells more than one resume step apart, and the saved
 * fields keep the values needed after each step.
 */
package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenrador.fismobile.repository.provider.EmployeeProvider", f = "EmployeeProvider.kt", l = {198, 202}, m = "deleteDirectDeposit")
public final class DeleteDirectDepositContinuation extends ContinuationImpl {
    // values kept across the suspension points
    public Object savedObject;
    public String firstString;
    public String secondString;
    public String thirdString;
    public String fourthString;
    public boolean savedFlag;
    public int label;
    public Object result;
    public final EmployeeProvider provider;

    public DeleteDirectDepositContinuation(EmployeeProvider employeeProvider, Continuation<? super DeleteDirectDepositContinuation> continuation) {
        super((Continuation) continuation);
        this.provider = employeeProvider;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags this as a resumed call. For example, label 1 becomes -2147483647, while the
        // remaining bits still select which of the two points to continue from.
        this.label |= Integer.MIN_VALUE;
        return this.provider.deleteDirectDeposit(null, null, null, null, this);
    }
}
