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

/**
 * The type Account pager adapter account overview/ details for the selected account
 */
public final class AccountPagerAdapter extends FragmentStateAdapter {
    /**
     * Holds one ready-built fragment per action, each created in the constructor whether or not
     * its action appears in accountActions.
     */
    public final LinkedHashMap<AccountAction, Fragment> fragmentsByAction;
    /**
     * Decides which pages exist and in what order. Every action listed here needs an entry in
     * fragmentsByAction, or createFragment gets null for that page.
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
    public AccountPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, @NonNull Account account, @NonNull List<? extends AccountAction> actions, @NonNull String actionName) {
        super(fragmentManager, lifecycle);
        // The caller's list is kept as is, not copied, so later changes to it change the page
        // count.
        this.accountActions = (List<AccountAction>) actions;
        // BACK gets a plain Fragment with no arguments.
        Fragment fragmentForBackAction = new Fragment();
        Fragment fragmentForDetailsAction = new AccountHsaAdvanceHost();
        Bundle argsForDetails;
        // Every page except BACK receives the account under "ACCOUNT_KEY", and the page fragments
        // read it under that key.
        argsForDetails = mg.t_2.g(
                new wd.i_2<>("ACCOUNT_KEY", account)
        );
        fragmentForDetailsAction.setArguments(argsForDetails);
        Fragment fragmentForContributionsAction = new AccountContributionsFragment();
        Bundle argsForContributions;
        argsForContributions = mg.t_2.g(
                new wd.i_2<>("ACCOUNT_KEY", account)
        );
        fragmentForContributionsAction.setArguments(argsForContributions);
        wd.i_2<AccountAction, Fragment> contributionsPair = new wd.i_2<>(AccountAction.CONTRIBUTIONS, fragmentForContributionsAction);
        Fragment fragmentForInvestmentsAction = new InvestmentsFragment();
        Bundle argsForInvestments;
        argsForInvestments = mg.t_2.g(
                new wd.i_2<>("ACCOUNT_KEY", account)
        );
        fragmentForInvestmentsAction.setArguments(argsForInvestments);
        wd.i_2<AccountAction, Fragment> investmentPair = new wd.i_2<>(AccountAction.INVESTMENTS, fragmentForInvestmentsAction);
        Fragment fragmentForAdvanceAction = new HsaAdvanceFragment();
        Bundle argsForAdvance;
        argsForAdvance = mg.t_2.g(
                new wd.i_2<>("ACCOUNT_KEY", account)
        );
        fragmentForAdvanceAction.setArguments(argsForAdvance);
        wd.i_2<AccountAction, Fragment> hsaAdvancePair = new wd.i_2<>(AccountAction.HSA_ADVANCE, fragmentForAdvanceAction);
        Fragment fragmentForTransactionsAction = new TransactionsFragment();
        Bundle argsForTransactions;
        // Only the transactions page receives a value derived from actionName and
        // TRANSACTIONS.name(), stored under "ACTION_STATUS".
        argsForTransactions = mg.t_2.g(
                new wd.i_2<>("ACCOUNT_KEY", account),
                new wd.i_2<>("ACTION_STATUS", ie.k_2.a(actionName, AccountAction.TRANSACTIONS.name()))
        );
        fragmentForTransactionsAction.setArguments(argsForTransactions);
        wd.i_2<AccountAction, Fragment> transactionsPair = new wd.i_2<>(AccountAction.TRANSACTIONS, fragmentForTransactionsAction);
        Fragment fragmentForPreferencesAction = new AccountPreferencesFragment();
        Bundle argsForPreferences;
        argsForPreferences = mg.t_2.g(
                new wd.i_2<>("ACCOUNT_KEY", account)
        );
        fragmentForPreferencesAction.setArguments(argsForPreferences);
        wd.i_2<AccountAction, Fragment> preferencesPair = new wd.i_2<>(AccountAction.PREFERENCES, fragmentForPreferencesAction);
        Fragment fragmentForHighYieldAction = new HighYieldFragment();
        wd.i_2<AccountAction, Fragment> highYieldPair;
        Bundle argsForHighYield;
        // The high yield page also gets the account's opt-in value. It is read once, when the
        // adapter is built, so later changes to the account do not reach these arguments.
        argsForHighYield = mg.t_2.g(
                new wd.i_2<>("ACCOUNT_KEY", account),
                new wd.i_2<>("HIGH_YIELD_STATUS", account.getHighYieldOptIn())
        );
        fragmentForHighYieldAction.setArguments(argsForHighYield);
        highYieldPair = new wd.i_2<>(AccountAction.HIGH_YIELD, fragmentForHighYieldAction);
        Fragment fragmentForBeneficiariesAction = new ViewBeneficiariesFragment();
        Bundle argsForBeneficiaries;
        argsForBeneficiaries = mg.t_2.g(
                new wd.i_2<>("ACCOUNT_KEY", account)
        );
        fragmentForBeneficiariesAction.setArguments(argsForBeneficiaries);
        wd.i_2<AccountAction, Fragment> beneficiariesPair = new wd.i_2<>(AccountAction.VIEW_BENEFICIARIES, fragmentForBeneficiariesAction);
        Fragment fragmentForTaxFormAction = new TaxFormsFragment();
        Bundle argsForTaxForm;
        argsForTaxForm = mg.t_2.g(
                new wd.i_2<>("ACCOUNT_KEY", account)
        );
        fragmentForTaxFormAction.setArguments(argsForTaxForm);
        wd.i_2<AccountAction, Fragment> taxFormPair = new wd.i_2<>(AccountAction.TAX_FORM, fragmentForTaxFormAction);
        // The statements page is registered under HSA_STATEMENTS.
        Fragment fragmentForHSIAction = new StatementFragment();
        Bundle argsForStatements;
        argsForStatements = mg.t_2.g(
                new wd.i_2<>("ACCOUNT_KEY", account)
        );
        fragmentForHSIAction.setArguments(argsForStatements);
        wd.i_2<AccountAction, Fragment> statementPair = new wd.i_2<>(AccountAction.HSA_STATEMENTS, fragmentForHSIAction);
        // Maps each action to its fragment, covering BACK, DETAILS and the nine pages built above.
        fragmentsByAction = xd.h0_2.C(
                new wd.i_2<>(AccountAction.BACK, fragmentForBackAction),
                new wd.i_2<>(AccountAction.DETAILS, fragmentForDetailsAction),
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

    @Override
    public int getItemCount() {
        // The page count follows accountActions, not the size of the map.
        return accountActions.size();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the instance built in the constructor for that action, not a new one, so an
        // action listed twice maps both positions to the same fragment.
        return fragmentsByAction.get(accountActions.get(position));
    }
}
