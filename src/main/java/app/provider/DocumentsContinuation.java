/*
 * Holds the resume state for a suspending documents call on a DocumentRepository. invokeSuspend
 * saves the delivered value and calls documents again with this frame.
 */
package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenrador.fismobile.repository.provider.FormsDocumentsProvider", f = "FormsDocumentsProvider.kt", l = {8}, m = "documents")
public final class DocumentsContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    // The object whose documents method is resumed; the constructor sets it once.
    public final DocumentRepository repository;

    public DocumentsContinuation(DocumentRepository documentRepository, Continuation<? super DocumentsContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = documentRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Stores the value or failure that the awaited call finished with, ready for documents to
        // read on re-entry.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.documents(null, this);
    }
}
