/*
 * Dialog button callback that navigates the code delivery fragment back, whichever button was
 * pressed.
 */
package app.ui.actions;

import com.zenrador.fismobile.fragment.opportunities.OpportunitySelectCodeDeliveryFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.common.NavigationUtils;

import kotlin.Unit;

public final class FragmentPopLambda extends Lambda implements Function1 {
    public final OpportunitySelectCodeDeliveryFragment fragment;

    public FragmentPopLambda(OpportunitySelectCodeDeliveryFragment opportunitySelectCodeDeliveryFragment) {
        super(1);
        this.fragment = opportunitySelectCodeDeliveryFragment;
    }

    /**
     * The argument is cast to Number only to check its type, so a non-Number throws
     * ClassCastException before any navigation.
     */
    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();

        NavigationUtils.navigateBack(this.fragment);
        return Unit.INSTANCE;
    }
}
