/*
 * Kotlin function reference that calls showSpinner on the AppRuntime given at construction, so the
 * call can be passed around as a no-argument function returning Unit.
 */
package app.cards;

import app.callbacks.AppRuntime;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowSpinnerFunction extends FunctionReferenceImpl implements Function0 {
  @Override
  public final Object invoke() {
    ((AppRuntime)receiver).showSpinner();
    return Unit.INSTANCE;
  }

  public ShowSpinnerFunction(AppRuntime receiver) {
    super(0, receiver, AppRuntime.class, "showSpinner", "showSpinner()V", 0);
  }
}
