package app.ui.actions;

import he.Function1;

import ie.Intrinsics;
import ie.Lambda;

import com.flexsave.fismobile.R;

import core.NavOptions;

import wd.Unit;

/**
 * This sets the same destination and flags as SelectCodeDeliveryNavLambda, so change both if the
 * target screen changes.
 */
public final class SelectCodeDeliveryBuilderLambda extends Lambda implements Function1 {
    public static final SelectCodeDeliveryBuilderLambda INSTANCE = new SelectCodeDeliveryBuilderLambda();

    public SelectCodeDeliveryBuilderLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        NavOptions.Builder builder = (NavOptions.Builder) obj;
        Intrinsics.f(builder, "builder");

        builder.b(R.id.two_factor_select_code_delivery_fragment, true, false);
        return Unit.a;
    }
}
