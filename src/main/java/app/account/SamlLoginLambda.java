package app.account;

import androidx.fragment.app.FragmentActivity;

import app.common.LinkUtilsKt;

public final class SamlLoginLambda extends ie.l_2 implements he.l_2
{
    public final AccountHsaAdvanceHost fragment;

    public SamlLoginLambda(final AccountHsaAdvanceHost fragment) {
        super(1);
        this.fragment = fragment;
    }

    /**
     * Only 1 opens the fixed single sign-on address. requireActivity throws if the fragment is no
     * longer attached to an activity.
     */
    @Override
    public final Object l(final Object o) {
        if (((Number)o).intValue() == 1) {
            final FragmentActivity requireActivity = this.fragment.requireActivity();
            ie.k_2.e(requireActivity, "requireActivity()");
            LinkUtilsKt.openLink(requireActivity, "https://auth.sso.example/adfs/ls/IdpInitiatedSignOn.aspx?loginToRp=https://rp.partner.example/saml2/provider/metadata");
        }
        return wd.r_2.a;
    }
}
