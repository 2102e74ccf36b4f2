package app.ui.actions;

import he.Function1;

import ie.Intrinsics;
import ie.Lambda;

import com.flexsave.fismobile.R;

import core.NavOptions;

import wd.Unit;

/**
 * This class holds no state, so everyone shares INSTANCE. The argument must be a
 * NavOptions.Builder, or the cast throws.
 */
public final class SelectCodeDeliveryNavLambda extends Lambda implements Function1 {
    public static final SelectCodeDeliveryNavLambda INSTANCE = new SelectCodeDeliveryNavLambda();

    public SelectCodeDeliveryNavLambda() {
        super(1);
    }

    // Pops back to the code delivery selection screen, including it
    @Override
    public final Object invoke(Object obj) {
        NavOptions.Builder builder = (NavOptions.Builder) obj;
        Intrinsics.f(builder, "builder");
        builder.b(R.id.two_factor_select_code_delivery_fragment, true, false);
        return Unit.a;
    }
}
