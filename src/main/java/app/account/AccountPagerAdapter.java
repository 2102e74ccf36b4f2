/*
 * Supplies the pages of a ViewPager2 for one account. The constructor builds one fragment per
 * known AccountAction up front, gives each the account under "ACCOUNT_KEY", and stores them in an
 * insertion-ordered map keyed by action. The caller's action list decides which pages exist and in
 * what order: getItemCount returns its size, and createFragment maps a position to an action and
 * then to the prebuilt fragment. Two pages get extra arguments: the transactions page gets a flag
 * derived from actionName, and the high-yield page gets the account's opt-in value. The statement
 * and tax-form pages have their start fields set directly.
 */
package app.account;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.zenrador.fismobile.fragment.account.AccountAction;
import com.zenrador.fismobile.fragment.highyield.HighYieldFragment;
import com.zenrador.fismobile.fragment.statement.StatementFragment;
import com.zenrador.fismobile.fragment.taxforms.TaxFormsFragment;
import com.zenrador.fismobile.fragment.transactions.TransactionsFragment;
import com.zenrador.fismobile.repository.model.account.Account;

import java.util.LinkedHashMap;
import java.util.List;
import androidx.core.os.BundleKt;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * The type Account pager adapter account overview/ details for the selected account
 */
public final class AccountPagerAdapter extends FragmentStateAdapter {
    /**
     * Holds the single fragment instance built for each action. createFragment hands out these
     * stored instances rather than creating a new one on each call.
     */
    public final LinkedHashMap<AccountAction, Fragment> fragmentsByAction;
    /**
     * The order and length of this list define the pager: position 0 shows the fragment for the
     * first action, position 1 the second, and so on.
     */
    public final List<AccountAction> accountActions;

    /**
     * Instantiates a new Account pager adapter.
     *
     * @param fragmentManager the fragment manager
     * @param lifecycle       the lifecycle
     * @param account         the account
     * @param actions         the actions
     * @param actionName      the action name
     */
    public AccountPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, @NonNull Account account, @NonNull List<? extends AccountAction> actions, String actionName) {
        super(fragmentManager, lifecycle);
        // The wildcard list is cast, not copied, so the adapter keeps the caller's list by
        // reference and any later change to it changes getItemCount.
        this.accountActions = (List<AccountAction>) actions;
        // The BACK action gets a bare Fragment with no arguments, unlike every other page.
        Fragment fragmentForBackAction = new Fragment();
        Fragment fragmentForDetailsAction = new AccountHsaAdvanceHost();
        Bundle argsForDetails;
        // Each page except BACK gets its own Bundle carrying the same Account under "ACCOUNT_KEY".
        argsForDetails = BundleKt.bundleOf(
                new Pair<>("ACCOUNT_KEY", account)
        );
        fragmentForDetailsAction.setArguments(argsForDetails);
        Fragment fragmentForContributionsAction = new AccountContributionsFragment();
        Bundle argsForContributions;
        argsForContributions = BundleKt.bundleOf(
                new Pair<>("ACCOUNT_KEY", account)
        );
        fragmentForContributionsAction.setArguments(argsForContributions);
        Pair<AccountAction, Fragment> contributionsPair = new Pair<>(AccountAction.CONTRIBUTIONS, fragmentForContributionsAction);
        Fragment fragmentForInvestmentsAction = new InvestmentsFragment();
        Bundle argsForInvestments;
        argsForInvestments = BundleKt.bundleOf(
                new Pair<>("ACCOUNT_KEY", account)
        );
        fragmentForInvestmentsAction.setArguments(argsForInvestments);
        Pair<AccountAction, Fragment> investmentPair = new Pair<>(AccountAction.INVESTMENTS, fragmentForInvestmentsAction);
        Fragment fragmentForAdvanceAction = new HsaAdvanceFragment();
        Bundle argsForAdvance;
        argsForAdvance = BundleKt.bundleOf(
                new Pair<>("ACCOUNT_KEY", account)
        );
        fragmentForAdvanceAction.setArguments(argsForAdvance);
        Pair<AccountAction, Fragment> hsaAdvancePair = new Pair<>(AccountAction.HSA_ADVANCE, fragmentForAdvanceAction);
        Fragment fragmentForTransactionsAction = new TransactionsFragment();
        Bundle argsForTransactions;
        // ACTION_STATUS is true only when actionName equals the name of TRANSACTIONS. For example,
        // "TRANSACTIONS" gives true, while any other name or a null actionName gives false,
        // because Intrinsics.areEqual compares null-safely.
        argsForTransactions = BundleKt.bundleOf(
                new Pair<>("ACCOUNT_KEY", account),
                new Pair<>("ACTION_STATUS", Intrinsics.areEqual(actionName, AccountAction.TRANSACTIONS.name()))
        );
        fragmentForTransactionsAction.setArguments(argsForTransactions);
        Pair<AccountAction, Fragment> transactionsPair = new Pair<>(AccountAction.TRANSACTIONS, fragmentForTransactionsAction);
        Fragment fragmentForPreferencesAction = new AccountPreferencesFragment();
        Bundle argsForPreferences;
        argsForPreferences = BundleKt.bundleOf(
                new Pair<>("ACCOUNT_KEY", account)
        );
        fragmentForPreferencesAction.setArguments(argsForPreferences);
        Pair<AccountAction, Fragment> preferencesPair = new Pair<>(AccountAction.PREFERENCES, fragmentForPreferencesAction);
        Fragment fragmentForHighYieldAction = new HighYieldFragment();
        Pair<AccountAction, Fragment> highYieldPair;
        Bundle argsForHighYield;
        // HIGH_YIELD_STATUS carries whatever getHighYieldOptIn returns at construction time, next
        // to the account itself.
        argsForHighYield = BundleKt.bundleOf(
                new Pair<>("ACCOUNT_KEY", account),
                new Pair<>("HIGH_YIELD_STATUS", account.getHighYieldOptIn())
        );
        fragmentForHighYieldAction.setArguments(argsForHighYield);
        highYieldPair = new Pair<>(AccountAction.HIGH_YIELD, fragmentForHighYieldAction);
        Fragment fragmentForBeneficiariesAction = new ViewBeneficiariesFragment();
        Bundle argsForBeneficiaries;
        argsForBeneficiaries = BundleKt.bundleOf(
                new Pair<>("ACCOUNT_KEY", account)
        );
        fragmentForBeneficiariesAction.setArguments(argsForBeneficiaries);
        Pair<AccountAction, Fragment> beneficiariesPair = new Pair<>(AccountAction.VIEW_BENEFICIARIES, fragmentForBeneficiariesAction);
        Fragment fragmentForTaxFormAction = new TaxFormsFragment();
        Bundle argsForTaxForm;
        argsForTaxForm = BundleKt.bundleOf(
                new Pair<>("ACCOUNT_KEY", account)
        );
        fragmentForTaxFormAction.setArguments(argsForTaxForm);
        Pair<AccountAction, Fragment> taxFormPair = new Pair<>(AccountAction.TAX_FORM, fragmentForTaxFormAction);
        // The casts below rely on these two variables holding the StatementFragment and
        // TaxFormsFragment created here; their start fields are set on the instances rather than
        // passed through the bundle.
        Fragment fragmentForHSIAction = new StatementFragment();
        // The tab shows the first 364-day page, and the tax forms tab the first former plan.
        ((StatementFragment) fragmentForHSIAction).pageIndex = 0;
        ((TaxFormsFragment) fragmentForTaxFormAction).spinnerPosition = 0;
        Bundle argsForStatements;
        argsForStatements = BundleKt.bundleOf(
                new Pair<>("ACCOUNT_KEY", account)
        );
        fragmentForHSIAction.setArguments(argsForStatements);
        Pair<AccountAction, Fragment> statementPair = new Pair<>(AccountAction.HSA_STATEMENTS, fragmentForHSIAction);
        // linkedMapOf keeps the listed insertion order, but createFragment looks fragments up by
        // key, so this order does not decide which page appears where. A duplicate key would keep
        // only the last fragment; each action appears once here.
        fragmentsByAction = MapsKt.linkedMapOf(
                new Pair<>(AccountAction.BACK, fragmentForBackAction),
                new Pair<>(AccountAction.DETAILS, fragmentForDetailsAction),
                contributionsPair,
                investmentPair,
                hsaAdvancePair,
                transactionsPair,
                preferencesPair,
                highYieldPair,
                beneficiariesPair,
                taxFormPair,
                statementPair);
    }

    /**
     * Counts the caller's actions, not the map entries. An adapter given three actions shows three
     * pages even though eleven fragments were built.
     */
    @Override
    public int getItemCount() {
        return accountActions.size();
    }

    /**
     * Looks up the action at the position, then its prebuilt fragment. For actions [DETAILS,
     * TRANSACTIONS], position 1 returns the TransactionsFragment, and repeated calls for the same
     * action return the same instance.
     */
    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragmentsByAction.get(accountActions.get(position));
    }
}
