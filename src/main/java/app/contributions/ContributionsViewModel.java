package app.contributions;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import app.provider.ContributionsProvider;
import app.viewmodel.KoinViewModel;
import app.viewmodel.LiveState;

import com.zenrador.fismobile.repository.model.MakeContribution;
import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.contribution.Contribution;
import com.zenrador.fismobile.repository.model.contribution.ContributionByYear;
import com.zenrador.fismobile.repository.model.contributions.AccountDateBounds;

import java.util.List;
import java.util.Map;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.Year;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.ClosedRange;

/**
 * Holds contribution screen state. The two year summaries are computed on read from
 * selectedAccount.
 */
public final class ContributionsViewModel extends KoinViewModel {

    public final ContributionsProvider contributionsProvider;

    public List<Account> hsaAccounts;

    public boolean isLoading;

    public AccountDateBounds dateBounds;

    public final ObservableField<Account> selectedAccount = new ObservableField<>();

    public final MakeContribution newContribution = new MakeContribution();

    /**
     * Depends on selectedAccount, so changing the account notifies bindings of this field. Returns
     * null when no account is selected or the account has no summary map. A year missing from the
     * map gives an empty object for that key rather than null.
     */
    public final ObservableField currentYearSummary =
            new ObservableField(new Observable[]{selectedAccount}) {

                @Override
                public Object get() {
                    Account account = selectedAccount.get();

                    if (account != null) {
                        Map<Integer, ContributionByYear> contributionSummary =
                                account.getContributionSummary();

                        if (contributionSummary != null) {
                            ContributionByYear summary =
                                    contributionSummary.get(Year.now().getValue());
                            return summary == null
                                    ? ContributionByYear.Companion.createEmptyObject(
                                    Year.now().getValue())
                                    : summary;
                        }
                    }
                    return null;
                }
            };

    /**
     * Works like currentYearSummary but uses the key one below Year.now().getValue(). For example, if that is 10,
     * the key is 9.
     */
    public final ObservableField previousYearSummary = new ObservableField(new Observable[]{selectedAccount}) {

        @Override
        public Object get() {
            Account account = selectedAccount.get();

            if (account != null) {
                Map<Integer, ContributionByYear> contributionSummary =
                        account.getContributionSummary();

                if (contributionSummary != null) {
                    ContributionByYear summary =
                            contributionSummary.get(Year.now().getValue() - 1);
                    return summary == null
                            ? ContributionByYear.Companion.createEmptyObject(
                            Year.now().getValue() - 1)
                            : summary;
                }
            }

            return null;
        }
    };

    public final LiveState<Object> contribution = createLiveData();
    public final LiveState<List<Contribution>> contributionList = createLiveData();
    public final LiveState<Contribution> contributionStatus = createLiveData();

    public ContributionsViewModel(ContributionsProvider contributionsProvider) {
        this.contributionsProvider = contributionsProvider;
    }

    /**
     * Throws if hsaAccounts has not been assigned yet, so it must be set before this is called.
     */
    public List<Account> getAccounts() {
        List<Account> accounts = hsaAccounts;
        if (accounts == null) {
            Intrinsics.throwUninitializedPropertyAccessException("hsaAccounts");
        }
        return accounts;
    }

    /** The contribution being entered, under the name the make-contribution screen reads it by. */
    public MakeContribution getMakeContribution() {
        return newContribution;
    }

    /** The date bounds of the selected account, or null before they are loaded. */
    public AccountDateBounds getContributionDates() {
        return dateBounds;
    }

    public void setAccounts(List<Account> accounts) {
        hsaAccounts = accounts;
    }

    /** The accounts the user can contribute to; empty until they are set. */
    public List<Account> selectableAccounts() {
        List<Account> accounts = hsaAccounts;
        return accounts == null ? java.util.Collections.<Account>emptyList() : accounts;
    }

    /** Whether a contribution for the previous year is still allowed at currentDate. */
    public boolean canContributeForPreviousYear(LocalDateTime currentDate) {
        return isInPreviousYear(currentDate);
    }

    /** True when the screen was opened from an opportunity. */
    public boolean opportunity;

    /**
     * Submits newContribution to its selected account; contributionStatus then publishes the
     * account's latest contribution, or the failure. Nothing is sent while no account is selected.
     */
    public void submitContribution() {
        Account account = newContribution.getAccount().get();
        if (account != null) {
            contributionStatus.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this),
                    new ContributionPreviewAction(this, account));
        }
    }

    /**
     * Returns false when dateBounds or its previous-year range is unset. Only currentDate.toLocalDate() is
     * checked against the range.
     */
    public boolean isInPreviousYear(LocalDateTime currentDate) {
        if (dateBounds != null) {
            ClosedRange<LocalDate> prevYearRange = dateBounds.getPrevYearRange();
            if (prevYearRange != null) {
                return prevYearRange.contains(currentDate.toLocalDate());
            }
        }
        return false;
    }
}
