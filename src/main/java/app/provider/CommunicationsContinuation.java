/*
 * Keeps the resume state for CommunicationsProvider.getCommunications. Its invokeSuspend stores
 * the completed value and re-enters getCommunications with this frame as the continuation.
 */
package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenrador.fismobile.repository.provider.CommunicationsProvider", f = "CommunicationsProvider.kt", l = {17}, m = "getCommunications")
public final class CommunicationsContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final CommunicationsProvider provider;

    public CommunicationsContinuation(CommunicationsProvider communicationsProvider, Continuation<? super CommunicationsContinuation> continuation) {
        super((Continuation) continuation);
        this.provider = communicationsProvider;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Passes null for the three object parameters and false for both flags, so anything the
        // resumed method needs must be read from this frame or from the provider.
        return this.provider.getCommunications(null, null, null, false, false, this);
    }
}
