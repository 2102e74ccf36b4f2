package app.account;

import com.flexsave.fismobile.R;

public final class InvestmentsAccountsNavBuilder extends ie.l_2 implements he.l_2 {
    /**
     * The builder holds no state, so one shared instance serves every call.
     */
    public static final InvestmentsAccountsNavBuilder INSTANCE = new InvestmentsAccountsNavBuilder();

    public InvestmentsAccountsNavBuilder() {
        super(1);
    }

    @Override
    public final Object l(Object obj) {
        u1.a0_2.a_2 navOptionsBuilder = (u1.a0_2.a_2) obj;
        ie.k_2.f(navOptionsBuilder, "builder");
        // The destination id and both flags are fixed and do not depend on the caller.
        navOptionsBuilder.b(R.id.investments_accounts_fragment, true, false);
        return wd.r_2.a;
    }
}
