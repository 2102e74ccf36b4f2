/*
 * Holds the resume state of TwoFaViewModel.request2FAInternalAccountUnlock as a Kotlin coroutine
 * continuation. When the suspended call resumes, invokeSuspend stores the result and sets the top
 * bit of labelState. It then calls the static function again, passing this object as the
 * continuation.
 */
package app.profile;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenrador.fismobile.viewmodel.profile.TwoFaViewModel", f = "TwoFaViewModel.kt", l = {120, 132}, m = "request2FAInternalAccountUnlock")
public final class Request2FAInternalAccountUnlockContinuation extends ContinuationImpl {

  public int labelState;

  public final TwoFaViewModel viewModel;

  public Object result;

  public TwoFaViewModel savedViewModel;

  public Object savedRequest;

  public int savedCount;

  public Request2FAInternalAccountUnlockContinuation(TwoFaViewModel twoFaViewModel, Continuation<? super Request2FAInternalAccountUnlockContinuation> continuation) {
    super((Continuation) continuation);
    this.viewModel = twoFaViewModel;
  }

  @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // OR with Integer.MIN_VALUE sets only bit 31 and keeps the lower bits: 1 becomes -2147483647.
    this.labelState |= Integer.MIN_VALUE;
    // Null and 0 go in for the remaining arguments; the call resumes through this continuation
    // rather than from new inputs.
    return TwoFaViewModel.request2FAInternalAccountUnlock(this.viewModel, null, null, null, 0, this);
  }
}
