/*
 * Suspension frame for ViewBeneficiariesProvider.viewBeneficiaries. invokeSuspend stores the
 * resumed value in result and calls viewBeneficiaries again with this frame, continuing from
 * label.
 */
package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenrador.fismobile.repository.provider.ViewBeneficiariesProvider", f = "ViewBeneficiariesProvider.kt", l = {25}, m = "viewBeneficiaries")
public final class ViewBeneficiariesContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ViewBeneficiariesProvider provider;

    public ViewBeneficiariesContinuation(ViewBeneficiariesProvider viewBeneficiariesProvider, Continuation<? super ViewBeneficiariesContinuation> continuation) {
        super((Continuation) continuation);
        this.provider = viewBeneficiariesProvider;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-entry passes null for the object parameters and 0 for the int one. The frame goes
        // last, matching the method's six-parameter signature.
        return this.provider.viewBeneficiaries(null, null, null, 0, null, this);
    }
}
