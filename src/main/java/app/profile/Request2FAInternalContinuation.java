/*
 * Continuation of the same shape for TwoFaViewModel.request2FAInternal. invokeSuspend stores the
 * result, sets the top bit of labelState and calls the static function again with this object,
 * which takes one null argument fewer.
 */
package app.profile;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenrador.fismobile.viewmodel.profile.TwoFaViewModel", f = "TwoFaViewModel.kt", l = {82, 93}, m = "request2FAInternal")
public final class Request2FAInternalContinuation extends ContinuationImpl {

  public int labelState;

  public final TwoFaViewModel viewModel;

  public Object result;

  public TwoFaViewModel savedViewModel;

  public Object savedRequest;

  public int savedCount;

  public Request2FAInternalContinuation(TwoFaViewModel twoFaViewModel, Continuation<? super Request2FAInternalContinuation> continuation) {
    super((Continuation) continuation);
    this.viewModel = twoFaViewModel;
  }

  @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sets only bit 31 and keeps the lower bits: 2 becomes -2147483646.
    this.labelState |= Integer.MIN_VALUE;
    return TwoFaViewModel.request2FAInternal(this.viewModel, null, null, 0, this);
  }
}
