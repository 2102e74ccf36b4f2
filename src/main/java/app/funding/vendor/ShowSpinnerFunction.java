package app.funding.vendor;

import ie.i_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.callbacks.AppRuntime;

/**
 * When invoked, calls showSpinner on the held AppRuntime and returns Unit.
 */
public final class ShowSpinnerFunction extends i_2 implements Function0 {

    public ShowSpinnerFunction(AppRuntime runtime) {
        super(runtime, AppRuntime.class, "showSpinner", "showSpinner()V");
    }

    @Override
    public final Object invoke() {

        ((AppRuntime) this.h).showSpinner();
        return Unit.INSTANCE;
    }
}
