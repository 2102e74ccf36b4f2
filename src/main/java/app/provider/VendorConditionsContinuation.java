/*
 * Saves the paused state of ConditionsProvider.getVendorConditions, which takes no ordinary
 * parameters, and restarts it once the awaited value arrives.
 */
package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenrador.fismobile.repository.provider.ConditionsProvider", f = "ConditionsProvider.kt", l = {23}, m = "getVendorConditions")
public final class VendorConditionsContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ConditionsProvider provider;

    public VendorConditionsContinuation(ConditionsProvider conditionsProvider, Continuation<? super VendorConditionsContinuation> continuation) {
        super((Continuation) continuation);
        this.provider = conditionsProvider;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Bit 31 flags a resumption, so label 0 becomes -2147483648.
        this.label |= Integer.MIN_VALUE;
        // The frame is the only argument, since getVendorConditions takes nothing else.
        return this.provider.getVendorConditions(this);
    }
}
