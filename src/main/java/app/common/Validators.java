package app.common;

import kotlin.jvm.functions.Function1;

/**
 * The bank-detail validators of the forms. The routing-number check reports its parse failures
 * under this class.
 */
public final class Validators {
    private Validators() {
    }

    /** The ABA routing number check: nine digits whose 3-7-1 weighted sum is a multiple of 10. */
    public static Function1<String, Boolean> routingNumber() {
        return RoutingNumberValidator.instance;
    }
}
