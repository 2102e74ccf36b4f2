/*
 * Singleton NavOptions configurator that pops the back stack up to the investments accounts
 * destination. That destination is removed too and no state is saved, the same settings
 * AccountsNavBuilderAlt uses.
 */
package app.account;

import androidx.navigation.NavOptions;

import com.flexsave.fismobile.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InvestmentsAccountsNavBuilder extends Lambda implements Function1 {
    public static final InvestmentsAccountsNavBuilder INSTANCE = new InvestmentsAccountsNavBuilder();

    public InvestmentsAccountsNavBuilder() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        NavOptions.Builder navOptionsBuilder = (NavOptions.Builder) obj;
        // The builder must not be null, or this check throws before any option is set.
        Intrinsics.checkNotNullParameter(navOptionsBuilder, "builder");
        navOptionsBuilder.setPopUpTo(R.id.investments_accounts_fragment, true, false);
        return Unit.INSTANCE;
    }
}
