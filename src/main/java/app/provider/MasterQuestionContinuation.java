/*
 * Holds state while LoginProvider.masterQuestion is suspended. On resumption it stores the result
 * and invokes masterQuestion again with this frame.
 */
package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenrador.fismobile.repository.provider.LoginProvider", f = "LoginProvider.kt", l = {99}, m = "masterQuestion")
public final class MasterQuestionContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    // The LoginProvider this frame resumes on, fixed for the frame's lifetime.
    public final LoginProvider provider;

    public MasterQuestionContinuation(LoginProvider loginProvider, Continuation<? super MasterQuestionContinuation> continuation) {
        super((Continuation) continuation);
        this.provider = loginProvider;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Passes null for the single ordinary parameter, and the frame goes last.
        return this.provider.masterQuestion(null, this);
    }
}
