/*
 * Backs the funding calculator screen. The constructor stores its providers, creates the init-data
 * and close live data, and at once launches the reloadAll job in the view-model scope, with its
 * result going to initDataLiveData. updateSummary turns fundingInitData and selectedDependentIds
 * into four values on fundingCalcState: whether eligible accounts exist, the summed HSA balance,
 * the one-year cost estimate for the selected dependents, and the projected HSA amount left after
 * those costs. Each value is written under the state's lock and followed by notifyPropertyChanged
 * so bound views refresh.
 */
package funding.calc;

import app.common.ConsumableLiveData;
import app.provider.ConditionsProvider;
import app.provider.DependentsProvider;
import app.provider.EmployeeProvider;
import app.provider.FundingCalculatorProvider;
import app.provider.ParticipantRepository;
import app.repository.continuation.AccountRepository;
import app.service.Participant;
import app.ui.UiUtils;
import app.viewmodel.KoinViewModel;
import app.viewmodel.LiveEvent;
import app.viewmodel.LiveState;

import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.opportunity.CostEstimate;
import com.zenrador.fismobile.repository.model.opportunity.HsaBalanceEstimates;

import formatting.CurrencyFormatter;
import currency.FormatStyle;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FundingCalcViewModel extends KoinViewModel {
    /**
     * Dependent ids whose cost estimates count in updateSummary; an empty set counts none.
     */
    public Set<String> selectedDependentIds;
    /**
     * Null until set; updateSummary treats null as no accounts and 0.0 for every total.
     */
    public FundingCalcInitData fundingInitData;
    public final AccountRepository accountsRepository;
    public final FundingCalculatorProvider fundingCalculatorProvider;
    public final EmployeeProvider employeeProvider;
    public final DependentsProvider dependentProvider;
    public final ConditionsProvider conditionsProvider;
    public final Participant participant;
    public final ParticipantRepository participantProvider;
    public final CurrencyFormatter currencyFormatter = new CurrencyFormatter(FormatStyle.SIGNED_PARENTHESES);
    public final FundingCalcState fundingCalcState = new FundingCalcState();
    public final ConsumableLiveData<Object> refreshEvents = new ConsumableLiveData<>();
    public final ConsumableLiveData<Object> dismissEvents = new ConsumableLiveData<>();
    public final LiveEvent<FundingCalcInitData> initDataLiveData;
    public final LiveState<Unit> closeEvents;

    public FundingCalcViewModel(AccountRepository accountsRepository, FundingCalculatorProvider fundingCalculatorProvider, EmployeeProvider employeeProvider, DependentsProvider dependentProvider, ConditionsProvider conditionsProvider, Participant participant, ParticipantRepository participantProvider) {
        Intrinsics.checkNotNullParameter(accountsRepository, "accountsRepository");
        Intrinsics.checkNotNullParameter(fundingCalculatorProvider, "fundingCalculatorProvider");
        Intrinsics.checkNotNullParameter(employeeProvider, "employeeProvider");
        Intrinsics.checkNotNullParameter(dependentProvider, "dependentProvider");
        Intrinsics.checkNotNullParameter(conditionsProvider, "conditionsProvider");
        Intrinsics.checkNotNullParameter(participant, "participant");
        Intrinsics.checkNotNullParameter(participantProvider, "participantProvider");
        this.accountsRepository = accountsRepository;
        this.fundingCalculatorProvider = fundingCalculatorProvider;
        this.employeeProvider = employeeProvider;
        this.dependentProvider = dependentProvider;
        this.conditionsProvider = conditionsProvider;
        this.participant = participant;
        this.participantProvider = participantProvider;
        this.initDataLiveData = createMutableLiveData();
        this.closeEvents = createLiveData();
        // Must follow the assignment of initDataLiveData above, since launch is called on that
        // field; loading therefore begins as soon as the view model is built.
        this.initDataLiveData.launch(UiUtils.getViewModelScope(this), new FundingCalcViewModel$reloadAll$1(this, null));
    }

    /**
     * Reads under the view model's own monitor, whereas updateSummary reads the field directly.
     */
    public final synchronized FundingCalcInitData getFundingInitData() {
        return this.fundingInitData;
    }

    /** The loaded init data, or null until it has loaded; see {@link #getFundingInitData()}. */
    public final FundingCalcInitData getInitData() {
        return getFundingInitData();
    }

    public final void updateSummary() {
        double balanceTotal;
        double estimateTotal;
        FundingCalcState state = this.fundingCalcState;
        FundingCalcInitData initData = this.fundingInitData;
        boolean hasAccounts = false;
        if (initData != null) {
            List<Account> accounts = initData.contributionEligibleAccounts;
            // hasAccounts becomes true only when init data exists and its eligible account list is
            // non-null and non-empty.
            if (!(accounts != null ? accounts.isEmpty() : true)) {
                hasAccounts = true;
            }
        }
        Boolean hasAccountsValue = Boolean.valueOf(hasAccounts);
        // Each state write holds the state object's lock, so another writer synchronized on it
        // cannot interleave between setting a field and notifying.
        synchronized (state) {
            state.hasAccounts = hasAccountsValue;
            state.notifyPropertyChanged(43);
        }
        FundingCalcInitData initData2 = this.fundingInitData;
        double projectedSum = 0.0d;
        List<HsaBalanceEstimates> balanceEstimates;
        // Sums getHsaBalance over every HSA balance estimate with no dependent filter; missing
        // data gives 0.0.
        if (initData2 == null || (balanceEstimates = initData2.hsaBalanceEstimates) == null) {
            balanceTotal = 0.0d;
        } else {
            balanceTotal = 0.0d;
            for (HsaBalanceEstimates hsaBalanceEstimates : balanceEstimates) {
                balanceTotal += hsaBalanceEstimates.getHsaBalance();
            }
        }
        FundingCalcInitData initData3 = this.fundingInitData;
        double projectedTotal = 0.0d;
        List<CostEstimate> costEstimates;
        if (initData3 == null || (costEstimates = initData3.costEstimates) == null) {
            estimateTotal = 0.0d;
        } else {
            estimateTotal = 0.0d;
            for (CostEstimate costEstimate : costEstimates) {
                // Without a selection every dependent's estimate counts
                Set<String> selected = this.selectedDependentIds;
                // With selected = {"d1"} and estimates of 100 for d1 and 50 for d2, only 100 is
                // added; an estimate whose dependent id is not in a non-null set is skipped.
                boolean excluded = selected != null && !selected.contains(costEstimate.getDependentId());
                if (!excluded) {
                    estimateTotal = costEstimate.getOneYearEstimate() + estimateTotal;
                }
            }
        }
        FundingCalcState state2 = this.fundingCalcState;
        Double balanceValue = Double.valueOf(balanceTotal);
        synchronized (state2) {
            state2.hsaBalanceTotal = balanceValue;
            state2.notifyPropertyChanged(24);
        }
        FundingCalcState state3 = this.fundingCalcState;
        Double estimateValue = Double.valueOf(estimateTotal);
        synchronized (state3) {
            state3.oneYearEstimateTotal = estimateValue;
            state3.notifyPropertyChanged(31);
        }
        FundingCalcInitData initData4 = this.fundingInitData;
        List<HsaBalanceEstimates> balanceEstimates2;
        // The projected total sums each HSA estimate's one-year value, again unfiltered by
        // selection, and stays 0.0 when data is missing.
        if (initData4 != null && (balanceEstimates2 = initData4.hsaBalanceEstimates) != null) {
            for (HsaBalanceEstimates hsaBalanceEstimates2 : balanceEstimates2) {
                projectedSum += hsaBalanceEstimates2.getOneYearEstimate();
            }
            projectedTotal = projectedSum;
        }
        FundingCalcState state4 = this.fundingCalcState;
        // Remaining is the projected total minus the selected costs: projected 1200 and costs 1000
        // give 200, and costs above the projection give a negative value.
        Double remainingValue = Double.valueOf(projectedTotal - estimateTotal);
        synchronized (state4) {
            state4.remainingHsaBalance = remainingValue;
            state4.notifyPropertyChanged(49);
        }
    }
}
