/*
 * Resume frame for LoginProvider.challenge. invokeSuspend captures the awaited value and calls
 * challenge again with this frame, so the method can carry on from its saved label.
 */
package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenrador.fismobile.repository.provider.LoginProvider", f = "LoginProvider.kt", l = {92}, m = "challenge")
public final class LoginChallengeContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final LoginProvider provider;

    public LoginChallengeContinuation(LoginProvider loginProvider, Continuation<? super LoginChallengeContinuation> continuation) {
        super((Continuation) continuation);
        this.provider = loginProvider;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting bit 31 flags the frame as resumed, so label 0 becomes -2147483648.
        this.label |= Integer.MIN_VALUE;
        return this.provider.challenge(null, this);
    }
}
