/*
 * Stores the paused state of MfaAuthProvider.otpAuth. invokeSuspend writes the delivered value to
 * result and calls otpAuth again with this frame.
 */
package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenrador.fismobile.repository.provider.MfaAuthProvider", f = "MfaAuthProvider.kt", l = {80}, m = "otpAuth")
public final class OtpAuthContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final MfaAuthProvider provider;

    public OtpAuthContinuation(MfaAuthProvider mfaAuthProvider, Continuation<? super OtpAuthContinuation> continuation) {
        super((Continuation) continuation);
        this.provider = mfaAuthProvider;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit to flag a resumption. For example, label 1 becomes -2147483647 while
        // its low bits keep the step.
        this.label |= Integer.MIN_VALUE;
        return this.provider.otpAuth(null, null, this);
    }
}
