/*
 * Resume frame for a suspended MfaAuthProvider.smsAuth call. invokeSuspend saves the outcome and
 * calls smsAuth again with itself.
 */
package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenrador.fismobile.repository.provider.MfaAuthProvider", f = "MfaAuthProvider.kt", l = {72}, m = "smsAuth")
public final class SmsAuthContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    // The provider that owns smsAuth. It is fixed at construction, so every resumption goes back
    // to the same instance.
    public final MfaAuthProvider provider;

    public SmsAuthContinuation(MfaAuthProvider mfaAuthProvider, Continuation<? super SmsAuthContinuation> continuation) {
        super((Continuation) continuation);
        this.provider = mfaAuthProvider;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the resumption by setting the sign bit.
        this.label |= Integer.MIN_VALUE;
        return this.provider.smsAuth(null, null, this);
    }
}
