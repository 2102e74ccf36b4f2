package app.cards;

import app.callbacks.AppRuntime;

import ie.i_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Calls hideSpinner on the given AppRuntime and returns Unit.
 */
public final class HideSpinnerFunction extends i_2 implements Function0 {
  @Override
  public final Object invoke() {
    ((AppRuntime)h).hideSpinner();
    return Unit.INSTANCE;
  }

  public HideSpinnerFunction(AppRuntime receiver) {
    // "hideSpinner()V" is the JVM descriptor: no arguments, void return.
    super(receiver, AppRuntime.class, "hideSpinner", "hideSpinner()V");
  }
}
