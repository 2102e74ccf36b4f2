/*
 * Dialog button callback that, whatever button is pressed, hands a bundle with restartMfaFlow set
 * to true to BundleUtils for the code delivery fragment, then navigates back.
 */
package app.ui.actions;

import androidx.core.os.BundleKt;

import com.zenrador.fismobile.fragment.opportunities.OpportunitySelectCodeDeliveryFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import extensions.BundleUtils;

import app.common.NavigationUtils;

import kotlin.Pair;
import kotlin.Unit;

public final class RestartMfaFlowLambda2 extends Lambda implements Function1 {
    public final OpportunitySelectCodeDeliveryFragment fragment;

    public RestartMfaFlowLambda2(OpportunitySelectCodeDeliveryFragment opportunitySelectCodeDeliveryFragment) {
        super(1);
        this.fragment = opportunitySelectCodeDeliveryFragment;
    }

    /**
     * The argument is cast to Number only to check its type, which throws before any result is
     * set.
     */
    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();

        int defaultInt = OpportunitySelectCodeDeliveryFragment.DEFAULT_INT;
        // getClass() here acts only as a null check on the fragment, throwing NullPointerException
        // if it is null.
        fragment.getClass();

        // The restartMfaFlow=true pair is handed to BundleUtils together with the fragment
        // before the pop runs.
        BundleUtils.setResult(BundleKt.bundleOf(new Pair[]{new Pair<>("restartMfaFlow", Boolean.TRUE)}), fragment);
        NavigationUtils.navigateBack(fragment);
        return Unit.INSTANCE;
    }
}
