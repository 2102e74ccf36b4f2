/*
 * Singleton NavOptions configurator: applied to a builder, it makes the navigation pop the back
 * stack up to the investments accounts destination.
 */
package app.account;

import androidx.navigation.NavOptions;

import com.flexsave.fismobile.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountsNavBuilderAlt extends Lambda implements Function1 {
    public static final AccountsNavBuilderAlt INSTANCE = new AccountsNavBuilderAlt();

    public AccountsNavBuilderAlt() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        NavOptions.Builder navOptionsBuilder = (NavOptions.Builder) obj;
        Intrinsics.checkNotNullParameter(navOptionsBuilder, "builder");
        // inclusive true removes that destination as well, and saveState false keeps none of its
        // state.
        navOptionsBuilder.setPopUpTo(R.id.investments_accounts_fragment, true, false);
        return Unit.INSTANCE;
    }
}
