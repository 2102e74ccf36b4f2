/*
 * Suspended-call frame for DependentsProvider.dependents. Resuming it stores the outcome in result
 * and runs dependents again with this frame, so the method continues from label.
 */
package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenrador.fismobile.repository.provider.DependentsProvider", f = "DependentsProvider.kt", l = {39}, m = "dependents")
public final class DependentsContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    // The provider whose dependents method is re-entered. It is fixed at construction, so a frame
    // always resumes on the same instance.
    public final DependentsProvider provider;

    public DependentsContinuation(DependentsProvider dependentsProvider, Continuation<? super DependentsContinuation> continuation) {
        super((Continuation) continuation);
        this.provider = dependentsProvider;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.provider.dependents(null, null, null, this);
    }
}
