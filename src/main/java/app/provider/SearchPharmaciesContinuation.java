/*
 * Carries the suspended state of PharmacyProvider.searchPharmacies. It resumes the method by
 * calling it again with this frame once the awaited value is in.
 */
package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenrador.fismobile.repository.provider.PharmacyProvider", f = "PharmacyProvider.kt", l = {12}, m = "searchPharmacies")
public final class SearchPharmaciesContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final PharmacyProvider provider;

    public SearchPharmaciesContinuation(PharmacyProvider pharmacyProvider, Continuation<? super SearchPharmaciesContinuation> continuation) {
        super((Continuation) continuation);
        this.provider = pharmacyProvider;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // On re-entry the two object parameters get null and the two int parameters get 0. The
        // frame is the final argument.
        return this.provider.searchPharmacies(null, 0, null, 0, this);
    }
}
