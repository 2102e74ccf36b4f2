/*
 * Runs the make-contribution form, using a ContributionsViewModel shared across the
 * make-contribution graph and an AccountViewModel. onViewCreated registers change callbacks on the
 * view model's observable fields, wires the inputs, then starts two loads: contribution dates and
 * accounts. A change of selected account reloads the date bounds and resets the withdrawal
 * account, and a change of the withdrawal list re-wires the withdrawal label. Navigation arguments
 * can fix the account or prefill the year and amount from max-out info; either one turns off
 * account selection.
 */
package com.zenrador.fismobile.fragment.contribution

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.account.AccountViewModel
import app.common.bindMinorCurrencyAmountEditable
import app.common.requireBaseActivity
import app.contributions.ContributionsViewModel
import app.databinding.FragmentMakeContributionBinding
import app.extensions.externalAccounts
import app.extensions.labelRes
import app.dates.DateFormatter
import logging.logError
import app.ui.events.MakeContributionFragmentArgs
import app.ui.events.MakeContributionFragmentDirections
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.account.ExternalBankAccountInfo
import com.zenrador.fismobile.repository.model.contributions.PendingContributionYearEnumeration
import com.flexsave.fismobile.R
import org.threeten.bp.LocalDateTime
import org.threeten.bp.Year
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class MakeContributionFragment : Fragment() {
    private val navArgs: MakeContributionFragmentArgs by navArgs()
    @JvmField var binding: FragmentMakeContributionBinding? = null

    // Scoped to the make-contribution navigation graph
    val viewModel: ContributionsViewModel by sharedViewModel(from = {
        findNavController().getBackStackEntry(R.id.make_contribution_graph)
    })
    /**
     * Koin's sharedViewModel without a from scope ties this to the host activity, not to the
     * contribution graph.
     */
    private val accountViewModel: AccountViewModel by sharedViewModel()

    /**
     * Runs on every change to the selected account. It reloads date bounds for the new account's
     * partner id, or for null when the account is cleared. It then sets the withdrawal account to
     * the first entry of the withdrawal list as it stands at that moment, or to null when the list
     * is unset or empty.
     */
    private val accountSelectionCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            val productPartnerId = viewModel.makeContribution.account.get()?.productPartnerId
            viewModel.contribution.execute(viewModel.viewModelScope) {
                viewModel.loadDateBounds(productPartnerId)
            }
            viewModel.makeContribution.withdrawalAccount.set(
                viewModel.makeContribution.withdrawalAccountList.get()?.firstOrNull()
            )
        }
    }

    /**
     * Keeps the withdrawal label's click behaviour in step with the current list size.
     */
    private val withdrawalListCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            setupWithdrawalAccountClick()
        }
    }

    /**
     * CURRENT_YEAR maps to the current calendar year and any other value to the year before. For
     * example, in year N, PREVIOUS_YEAR shows N-1.
     */
    fun updateContributionSummary() {
        val year = if (viewModel.makeContribution.contributionYear == PendingContributionYearEnumeration.CURRENT_YEAR)
            Year.now()
        else Year.now().plusYears(-1L)
        binding?.contributionSummaryView?.setDate(year)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        return FragmentMakeContributionBinding.inflate(inflater, container, false).also {
            it.viewModel = viewModel
            binding = it
        }.root
    }

    override fun onDestroyView() {
        // The binding is dropped with the view so it is not held past the view lifecycle. Every
        // use below is null-safe for this reason. Unsetting its view model drops the callbacks
        // the shared view model holds on the binding.
        binding?.viewModel = null
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Recomputed on every resume because Year.now() and the chosen year may have changed since
        // the view was built.
        updateContributionSummary()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model outlives the view, so the callback is removed before it is added. This
        // stops this fragment instance from registering a second copy when its view is re-created.
        viewModel.makeContribution.withdrawalAccountList.let {
            it.removeOnPropertyChangedCallback(withdrawalListCallback)
            it.addOnPropertyChangedCallback(withdrawalListCallback)
        }

        viewModel.makeContribution.account.let {
            it.removeOnPropertyChangedCallback(accountSelectionCallback)
            it.addOnPropertyChangedCallback(accountSelectionCallback)
        }

        binding?.contributionAmountView?.let {
            bindMinorCurrencyAmountEditable(viewModel.makeContribution.contributionAmount, it)
        }

        // This runs after the callbacks are registered. If the value actually changes, setting it
        // reloads date bounds and picks a withdrawal account.
        navArgs.account?.let { max ->
            viewModel.makeContribution.accountSelectionEnabled = false
            viewModel.makeContribution.account.set(max)
        }

        setupWithdrawalAccountClick()

        binding?.contributionSummaryView
            ?.setAccount(viewModel.makeContribution.account.get())

        // Options are listed previous year first, each pairing its label with its enum value.
        binding?.contributionYearButtons
            ?.setValue(listOf(
                Pair(getString(PendingContributionYearEnumeration.PREVIOUS_YEAR.labelRes()),
                    PendingContributionYearEnumeration.PREVIOUS_YEAR),
                Pair(getString(PendingContributionYearEnumeration.CURRENT_YEAR.labelRes()),
                    PendingContributionYearEnumeration.CURRENT_YEAR)
            ))

        binding?.contributionYearButtons?.setOnCheckedChangeListener { _, _ ->
            updateContributionSummary()
        }

        binding?.contributionAccountCell?.setOnClickListener {
            val accounts = viewModel.selectableAccounts()
            // Navigation only happens with two or more selectable accounts. With zero or one, the
            // tap does nothing.
            if (accounts.size > 1) {
                findNavController().navigate(MakeContributionFragmentDirections
                        .showAccountSelectionFragment(accounts.toTypedArray())
                )
            }
        }

        binding?.contributionDateView?.setOnClickListener(app.callbacks.ClickDispatcher2(16, this))
        binding?.contributionButton?.setOnClickListener {
            app.callbacks.ClickDispatcher(12, this@MakeContributionFragment).onClick(it)
        }

        viewModel.opportunity = navArgs.fromOpportunity

        // The spinner is shown for the duration of the load. On success the code checks whether a
        // prior-year contribution is allowed as of now. If it is not, the year is forced to
        // CURRENT_YEAR and a hint shows the latest prior contribution date; the hint is hidden
        // when there is no such date. On error, prior-year contributions are marked unavailable.
        viewModel.contribution.load(viewLifecycleOwner, {
            val hasPriorYearContribution = viewModel.canContributeForPreviousYear(LocalDateTime.now())
            viewModel.makeContribution.hasPriorYearContribution.set(hasPriorYearContribution)
            if (!hasPriorYearContribution) {
                viewModel.makeContribution.contributionYear = PendingContributionYearEnumeration.CURRENT_YEAR
                val previousYearContributionDisabledUntil =
                        viewModel.contributionDates?.latestPriorContributionDate?.let {
                            context?.getString(
                                    R.string.contributions_make_prev_year_not_supported_hint,
                                    DateFormatter.format(it))
                        }
                binding?.previousYearContributionNotSupportedHintView
                    ?.text = previousYearContributionDisabledUntil
                binding?.previousYearContributionNotSupportedHintView
                    ?.visibility = if (previousYearContributionDisabledUntil != null) View.VISIBLE else View.GONE
            }

            // The earliest bound is only a default, so a date already chosen survives a reload.
            if (viewModel.makeContribution.contributionDate.get() == null) {
                viewModel.makeContribution.contributionDate.set(viewModel.contributionDates
                        ?.earliestContributionDate?.bound?.date)
            }
        }, requireBaseActivity()::showSpinner, requireBaseActivity()::hideSpinner, { e: ApiException ->
            viewModel.makeContribution.hasPriorYearContribution.set(false)
            requireBaseActivity().handleError(e, null)
        })

        // Max-out info is applied first, because matching an account there turns off the filtering
        // and auto-selection below.
        accountViewModel.accounts.load(viewLifecycleOwner, onComplete = { accounts: List<Account>? ->
            viewModel.makeContribution.run {
                // Max-out info selects the account whose flex key matches, if any. It also sets
                // the year and prefills the amount for that year, with the prior year falling back
                // to the current-year amount.
                navArgs.maxOutAccountInfo?.let { largePayment ->
                    accounts?.let { accounts ->
                        accounts.firstOrNull { account ->
                            account.flexKey == largePayment.flexAccountKey
                        }?.let { account ->
                            accountSelectionEnabled = false
                            this.account.set(account)
                            binding?.contributionSummaryView?.setAccount(account)
                        }
                    }

                    // The year and amount are set even when no account matched the flex key, or
                    // when the account list is null.
                    contributionYear = if (largePayment.isCurrentYear)
                        PendingContributionYearEnumeration.CURRENT_YEAR
                    else PendingContributionYearEnumeration.PREVIOUS_YEAR

                    contributionAmount.amount.set(
                        if (largePayment.isCurrentYear) largePayment.currentYearAmount
                        else largePayment.priorYearAmount ?: largePayment.currentYearAmount)
                }

                // This is false when the account came from the navigation arguments or from a
                // max-out match. In that case the account list is left unfiltered and the choice
                // stands.
                if (accountSelectionEnabled) {
                    // Only HSA accounts with at least one external account are offered. A null
                    // result yields an empty list.
                    viewModel.accounts = accounts?.filter { account ->
                            account.isHSA() && account.externalAccounts().isNotEmpty()
                    } ?: emptyList()

                    // A single candidate is selected outright. Otherwise the label opens the
                    // picker, seeded with the current choice.
                    if (viewModel.selectableAccounts().size == 1) {
                        val account = viewModel.selectableAccounts().first()
                        this.account.set(account)
                        binding?.contributionSummaryView
                            ?.setAccount(account)
                    } else {
                        binding?.contributionAccountLabelView?.setOnClickListener {
                            findNavController().navigate(MakeContributionFragmentDirections
                                    .accountSelection(viewModel.selectableAccounts().toTypedArray(), this.account.get())
                            )
                        }
                    }

                    // This covers the zero and many cases. With several accounts the first is
                    // preselected, and with none the account stays null.
                    if (viewModel.makeContribution.account.get() == null) {
                        viewModel.makeContribution.account.set(viewModel.selectableAccounts().firstOrNull())
                    }
                }
            }
        }, onError = { e: ApiException ->
            requireBaseActivity().handleError(e, null)
            logError(this@MakeContributionFragment, "Error during loading accounts: $e")
        })
    }

    /**
     * The method does nothing until an account is selected, and an unset withdrawal list counts as
     * empty. The first branch checks the view model's withdrawal list. The fallback checks the
     * account's own externalBankAccounts and selects its only entry when there is exactly one. In
     * any other case, no listener or selection is changed.
     */
    fun setupWithdrawalAccountClick() {
        viewModel.makeContribution.account.get()?.let { account ->
            val accountList = viewModel.makeContribution.withdrawalAccountList.get()
                ?: emptyList<ExternalBankAccountInfo>()
            val selectedAccount = viewModel.makeContribution.withdrawalAccount.get()

            if (accountList.size > 1) {
                binding?.contributionWithdrawalLabelView?.setOnClickListener {
                    findNavController().navigate(
                            MakeContributionFragmentDirections.withdrawalAccountSelection(
                                    Pair(accountList, selectedAccount))
                    )
                }
            } else if (account.externalBankAccounts.size == 1) {
                viewModel.makeContribution.withdrawalAccount
                        .set(account.externalBankAccounts.first())
            }
        }
    }

    companion object {
        /** Index the account choice starts from. */
        const val defaultIndex = 0
    }
}
