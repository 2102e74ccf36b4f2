/*
 * Resume frame for the employers call on a DataProvider. invokeSuspend records the delivered
 * result, sets the resumed flag on label, and calls employers again with itself.
 */
package app.provider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenrador.fismobile.repository.provider.RegistrationProvider", f = "RegistrationProvider.kt", l = {40}, m = "employers")
public final class EmployersContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    // The DataProvider instance to resume on. The field is final, so every resumption of this
    // frame targets the same object.
    public final DataProvider provider;

    public EmployersContinuation(DataProvider dataProvider, Continuation<? super EmployersContinuation> continuation) {
        super((Continuation) continuation);
        this.provider = dataProvider;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.provider.employers(null, this);
    }
}
