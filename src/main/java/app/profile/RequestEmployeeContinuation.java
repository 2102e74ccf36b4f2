/*
 * Carries the suspended state of ProfileViewModel.requestEmployee between resumptions: label holds
 * the call's progress and L$0 a saved view model. invokeSuspend stores the resumed value in
 * result, sets the top bit of label, and re-enters requestEmployee with this continuation and the
 * stored view model, passing null as the second argument.
 */
package app.profile;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@kotlin.coroutines.jvm.internal.DebugMetadata(f = "ProfileViewModel.kt", l = {89}, m = "requestEmployee", c = "com.zenrador.fismobile.viewmodel.profile.ProfileViewModel")
public final class RequestEmployeeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public app.profile.ProfileViewModel L$0;
    public int label;
    public Object result;
    public final app.profile.ProfileViewModel viewModel;
    
    public RequestEmployeeContinuation(app.profile.ProfileViewModel p0, kotlin.coroutines.Continuation<? super RequestEmployeeContinuation> p1) {
        super((kotlin.coroutines.Continuation) p1);
        this.viewModel = p0;
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.Nullable()
    public final java.lang.Object invokeSuspend(@org.jetbrains.annotations.NotNull()
    java.lang.Object $result) {
        this.result = $result;
        label |= 0x80000000;
        return app.profile.ProfileViewModel.requestEmployee(viewModel, null, this);
    }
}
