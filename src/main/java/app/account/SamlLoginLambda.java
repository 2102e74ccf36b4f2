/*
 * Callback for a numeric choice: on 1 it opens a fixed web address through LinkUtilsKt.openLink,
 * using the host fragment's activity. Any other value does nothing.
 */
package app.account;

import androidx.fragment.app.FragmentActivity;

import app.common.LinkUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SamlLoginLambda extends Lambda implements Function1
{
    public final AccountHsaAdvanceHost fragment;

    public SamlLoginLambda(final AccountHsaAdvanceHost fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object o) {
        if (((Number)o).intValue() == 1) {
            // requireActivity throws IllegalStateException when the fragment is not attached to an
            // activity.
            final FragmentActivity requireActivity = this.fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            LinkUtilsKt.openLink(requireActivity, "https://auth.sso.example/adfs/ls/IdpInitiatedSignOn.aspx?loginToRp=https://rp.partner.example/saml2/provider/metadata");
        }
        return Unit.INSTANCE;
    }
}
