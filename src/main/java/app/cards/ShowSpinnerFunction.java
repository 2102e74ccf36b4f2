package app.cards;

import app.callbacks.AppRuntime;

import ie.i_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Calls showSpinner on the given AppRuntime and returns Unit.
 */
public final class ShowSpinnerFunction extends i_2 implements Function0 {
  @Override
  public final Object invoke() {
    ((AppRuntime)h).showSpinner();
    return Unit.INSTANCE;
  }

  public ShowSpinnerFunction(AppRuntime receiver) {
    // "showSpinner()V" is the JVM descriptor: no arguments, void return.
    super(receiver, AppRuntime.class, "showSpinner", "showSpinner()V");
  }
}
