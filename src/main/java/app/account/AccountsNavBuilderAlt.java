package app.account;

import com.flexsave.fismobile.R;

public final class AccountsNavBuilderAlt extends ie.l_2 implements he.l_2 {
    /**
     * This has the same destination and flags as InvestmentsAccountsNavBuilder, so it builds
     * identical options.
     */
    public static final AccountsNavBuilderAlt INSTANCE = new AccountsNavBuilderAlt();

    public AccountsNavBuilderAlt() {
        super(1);
    }

    @Override
    public final Object l(Object obj) {
        u1.a0_2.a_2 navOptionsBuilder = (u1.a0_2.a_2) obj;
        ie.k_2.f(navOptionsBuilder, "builder");
        navOptionsBuilder.b(R.id.investments_accounts_fragment, true, false);
        return wd.r_2.a;
    }
}
