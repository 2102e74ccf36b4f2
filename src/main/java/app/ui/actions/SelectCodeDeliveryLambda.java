/*
 * A navigation options callback that receives a NavOptions.Builder and sets popUpTo on the code
 * delivery destination, inclusive and without saved state.
 */
package app.ui.actions;

import androidx.navigation.NavOptions;

import com.flexsave.fismobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Pops the back stack up to and including the code delivery screen.
public final class SelectCodeDeliveryLambda extends Lambda implements Function1 {
    /**
     * Holds no state, so one shared instance serves every call.
     */
    public static final SelectCodeDeliveryLambda INSTANCE = new SelectCodeDeliveryLambda();

    public SelectCodeDeliveryLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        NavOptions.Builder navOptionsBuilder = (NavOptions.Builder) o;
        // inclusive true also removes the delivery screen itself, and saveState false discards its
        // state.
        navOptionsBuilder.setPopUpTo(R.id.two_factor_select_code_delivery_fragment, true, false);
        return Unit.INSTANCE;
    }
}
