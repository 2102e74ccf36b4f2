/*
 * Holds the paused state of DrugsProvider.searchDrugs. When resumed, invokeSuspend keeps the
 * finished value in result and re-enters searchDrugs with this frame.
 */
package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenrador.fismobile.repository.provider.DrugsProvider", f = "DrugsProvider.kt", l = {11}, m = "searchDrugs")
public final class SearchDrugsContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final DrugsProvider provider;

    public SearchDrugsContinuation(DrugsProvider drugsProvider, Continuation<? super SearchDrugsContinuation> continuation) {
        super((Continuation) continuation);
        this.provider = drugsProvider;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The lone ordinary argument is null on re-entry, and this frame goes in the trailing
        // continuation slot.
        return this.provider.searchDrugs(null, this);
    }
}
