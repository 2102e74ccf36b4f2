package app.ui.actions;

import androidx.core.os.BundleKt;

import com.zenrador.fismobile.fragment.opportunities.OpportunitySelectCodeDeliveryFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import mg.FragmentResults;

import app.common.FragmentNavigation;

import kotlin.Pair;
import kotlin.Unit;

/**
 * The numeric argument is ignored, so any value sends the same restartMfaFlow request and then
 * pops the fragment.
 */
public final class RestartMfaFlowLambda2 extends Lambda implements Function1 {
    public final OpportunitySelectCodeDeliveryFragment fragment;

    public RestartMfaFlowLambda2(OpportunitySelectCodeDeliveryFragment opportunitySelectCodeDeliveryFragment) {
        super(1);
        this.fragment = opportunitySelectCodeDeliveryFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();

        int defaultInt = OpportunitySelectCodeDeliveryFragment.DEFAULT_INT;
        fragment.getClass();

        // The restartMfaFlow=true pair is handed to FragmentResults together with the fragment
        // before the pop runs.
        FragmentResults.setNavigationResult(BundleKt.bundleOf(new Pair[]{new Pair<>("restartMfaFlow", Boolean.TRUE)}), fragment);
        FragmentNavigation.popBackStack(fragment);
        return Unit.INSTANCE;
    }
}
