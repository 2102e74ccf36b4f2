/*
 * Stores the suspended state of ParticipantHsaProvider.getDataPartners and restarts that method
 * once its awaited value is ready.
 */
package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenrador.fismobile.repository.provider.ParticipantHsaProvider", f = "ParticipantHsaProvider.kt", l = {21}, m = "getDataPartners")
public final class DataPartnersContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ParticipantHsaProvider provider;

    public DataPartnersContinuation(ParticipantHsaProvider participantHsaProvider, Continuation<? super DataPartnersContinuation> continuation) {
        super((Continuation) continuation);
        this.provider = participantHsaProvider;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the frame as resumed by setting bit 31, so a label of 0 becomes -2147483648.
        this.label |= Integer.MIN_VALUE;
        // Re-enters getDataPartners with null for all three other arguments and this frame last.
        return this.provider.getDataPartners(null, null, null, this);
    }
}
