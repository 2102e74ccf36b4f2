/*
 * Bound function reference that calls showSpinner on the AppRuntime given at construction each
 * time it is invoked, returning Unit.
 */
package app.funding.vendor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import app.callbacks.AppRuntime;

public final class ShowSpinnerFunction extends FunctionReferenceImpl implements Function0 {

    public ShowSpinnerFunction(AppRuntime runtime) {
        // The name and signature strings describe the referenced method, a no-argument void
        // showSpinner.
        super(0, runtime, AppRuntime.class, "showSpinner", "showSpinner()V", 0);
    }

    @Override
    public final Object invoke() {

        ((AppRuntime) this.receiver).showSpinner();
        return Unit.INSTANCE;
    }
}
