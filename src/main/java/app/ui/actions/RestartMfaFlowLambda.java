/*
 * A one-argument callback that ignores its argument: it publishes restartMfaFlow=true as a result
 * from the enter-code fragment, then pops back to the code delivery screen.
 */
package app.ui.actions;

import androidx.core.os.BundleKt;

import com.zenrador.fismobile.fragment.opportunities.OpportunityEnterCodeFragment;
import com.flexsave.fismobile.R;

import app.common.NavigationUtils;

import extensions.BundleUtils;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RestartMfaFlowLambda extends Lambda implements Function1 {
    public final OpportunityEnterCodeFragment fragment;

    public RestartMfaFlowLambda(OpportunityEnterCodeFragment opportunityEnterCodeFragment) {
        super(1);
        this.fragment = opportunityEnterCodeFragment;
    }

    @Override
    public final Object invoke(Object o) {
        OpportunityEnterCodeFragment fragment = this.fragment;
        Pair[] pairs = new Pair[1];
        pairs[0] = new Pair<>("restartMfaFlow", Boolean.TRUE);
        // The result is set before the pop, so it is already in place for the screen the pop
        // reveals.
        BundleUtils.setResult(BundleKt.bundleOf(pairs), fragment);
        NavigationUtils.popBackStack(R.id.opportunity_2fa_select_code_delivery_fragment, fragment, true);
        return Unit.INSTANCE;
    }
}
