/*
 * Navigation options callback that configures a builder to pop the back stack up to and including
 * the two-factor code delivery selection destination. INSTANCE is the one shared copy.
 */
package app.ui.actions;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.flexsave.fismobile.R;

import androidx.navigation.NavOptions;

import kotlin.Unit;

public final class SelectCodeDeliveryBuilderLambda extends Lambda implements Function1 {
    public static final SelectCodeDeliveryBuilderLambda INSTANCE = new SelectCodeDeliveryBuilderLambda();

    public SelectCodeDeliveryBuilderLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        NavOptions.Builder builder = (NavOptions.Builder) obj;
        Intrinsics.checkNotNullParameter(builder, "builder");

        // Inclusive true removes that screen as well. The false third argument means the popped
        // entries' state is not saved.
        builder.setPopUpTo(R.id.two_factor_select_code_delivery_fragment, true, false);
        return Unit.INSTANCE;
    }
}
