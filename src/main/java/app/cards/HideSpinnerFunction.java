/*
 * Kotlin function reference that calls hideSpinner on the AppRuntime given at construction, so the
 * call can be passed around as a no-argument function returning Unit.
 */
package app.cards;

import app.callbacks.AppRuntime;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HideSpinnerFunction extends FunctionReferenceImpl implements Function0 {
  @Override
  public final Object invoke() {
    ((AppRuntime)receiver).hideSpinner();
    return Unit.INSTANCE;
  }

  public HideSpinnerFunction(AppRuntime receiver) {
    super(0, receiver, AppRuntime.class, "hideSpinner", "hideSpinner()V", 0);
  }
}
