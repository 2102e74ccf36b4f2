/*
 * Holds the suspended state of ParticipantHsaProvider.getBankAccounts so the call can pick up
 * where it paused once its awaited value arrives. invokeSuspend feeds that value back into the
 * same method.
 */
package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenrador.fismobile.repository.provider.ParticipantHsaProvider", f = "ParticipantHsaProvider.kt", l = {32}, m = "getBankAccounts")
public final class BankAccountsContinuation extends ContinuationImpl {
    // value kept across the suspension point
    public String savedString;
    // Tells which suspension point to resume from. The sign bit set by invokeSuspend marks a
    // resumption, so 1 becomes -2147483647.
    public int label;
    public Object result;
    public final ParticipantHsaProvider provider;

    public BankAccountsContinuation(ParticipantHsaProvider participantHsaProvider, Continuation<? super BankAccountsContinuation> continuation) {
        super((Continuation) continuation);
        this.provider = participantHsaProvider;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.provider.getBankAccounts(null, null, null, null, this);
    }
}
