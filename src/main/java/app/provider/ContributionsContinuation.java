/*
 * Resume frame for ContributionsProvider.contributions. result holds the value delivered on
 * resumption and label holds the step to continue from; invokeSuspend hands both back by calling
 * contributions with this object.
 */
package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenrador.fismobile.repository.provider.ContributionsProvider", f = "ContributionsProvider.kt", l = {41}, m = "contributions")
public final class ContributionsContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ContributionsProvider provider;

    public ContributionsContinuation(ContributionsProvider contributionsProvider, Continuation<? super ContributionsContinuation> continuation) {
        super((Continuation) continuation);
        this.provider = contributionsProvider;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // On this re-entry the long parameter receives 0L and the others null, and the resume
        // state travels in this frame.
        return this.provider.contributions(null, null, null, 0L, this);
    }
}
