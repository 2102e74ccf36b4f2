/*
 * Holds the paused state of ViewBeneficiariesProvider.dependents, a different method from
 * DependentsProvider.dependents. It resumes that method by calling dependents again with this
 * frame.
 */
package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenrador.fismobile.repository.provider.ViewBeneficiariesProvider", f = "ViewBeneficiariesProvider.kt", l = {79}, m = "dependents")
public final class ViewBeneficiariesDependentsContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    // The ViewBeneficiariesProvider on which dependents is re-entered; it is final and set by the
    // constructor.
    public final ViewBeneficiariesProvider provider;

    public ViewBeneficiariesDependentsContinuation(ViewBeneficiariesProvider viewBeneficiariesProvider, Continuation<? super ViewBeneficiariesDependentsContinuation> continuation) {
        super((Continuation) continuation);
        this.provider = viewBeneficiariesProvider;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as resumed, so label 0 reads -2147483648 afterwards.
        this.label |= Integer.MIN_VALUE;
        return this.provider.dependents(null, null, null, this);
    }
}
