/*
 * Stateless navigation options callback with the same effect as SelectCodeDeliveryBuilderLambda.
 * It sets pop-up-to for the code delivery selection destination on the builder it receives.
 */
package app.ui.actions;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.flexsave.fismobile.R;

import androidx.navigation.NavOptions;

import kotlin.Unit;

public final class SelectCodeDeliveryNavLambda extends Lambda implements Function1 {
    public static final SelectCodeDeliveryNavLambda INSTANCE = new SelectCodeDeliveryNavLambda();

    public SelectCodeDeliveryNavLambda() {
        super(1);
    }

    // Pops back to the code delivery selection screen, including it
    @Override
    public final Object invoke(Object obj) {
        NavOptions.Builder builder = (NavOptions.Builder) obj;
        // The builder must be non-null. Passing saveState false means the popped entries' state is
        // not kept for restoring later.
        Intrinsics.checkNotNullParameter(builder, "builder");
        builder.setPopUpTo(R.id.two_factor_select_code_delivery_fragment, true, false);
        return Unit.INSTANCE;
    }
}
