/*
 * Shows the accounts that have investments available and opens the investment screen that matches
 * each account's investmentSolutionState. The view model is built with AccountsFilterType.ALL, and
 * its accounts stream is filtered here by isInvestmentAvailable. A tap opens the account menu for
 * DEVENIR or the portal web view for DRIVE. When the filtered result holds exactly one account,
 * the fragment navigates there at once with builder-supplied nav options and never fills the list.
 * The binding lives only between onCreateView and onDestroyView, so every later access goes
 * through safe calls.
 */
package com.zenrador.fismobile.fragment.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.AccountMenuArgs
import app.account.AccountsAdapter
import app.account.AccountsNavBuilderAlt
import app.account.InvestmentsAccountsNavBuilder
import app.account.coroutines.AccountViewModel
import app.common.TopSpacingDecoration
import app.common.appRuntime
import app.common.navigate
import app.common.navigateWithOptions
import app.databinding.SimpleAccountListBinding
import app.accountactivity.calc.ensureValid
import app.util.emptyListMessage
import org.koin.core.parameter.parametersOf
import com.zenrador.fismobile.repository.model.account.AccountsFilterType
import com.zenrador.fismobile.repository.model.account.InvestSolutionState
import com.flexsave.fismobile.R
import androidx.core.os.bundleOf
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Lists the accounts that have investments available. When exactly one such account exists,
 * navigates straight to its investment screen.
 */
class InvestmentsAccountsFragment : Fragment() {
    /**
     * Created on first access with AccountsFilterType.ALL as its parameter; the same filterType
     * later chooses the empty-list text.
     */
    private val viewModel: AccountViewModel by lazy {
        getViewModel(AccountViewModel::class, null) { parametersOf(AccountsFilterType.ALL) }
    }
    /**
     * Set in onCreateView and cleared in onDestroyView; results that arrive after the view is gone
     * find null and are dropped.
     */
    private var binding: SimpleAccountListBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SimpleAccountListBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.accountItemsList?.apply {
            // Tap handler: a null account is ignored, and states other than DEVENIR and DRIVE do
            // nothing.
            adapter = AccountsAdapter { account ->
                if (account != null) {
                    when (account.investmentSolutionState) {
                        // DEVENIR opens the account menu with the INVESTMENTS action preselected.
                        InvestSolutionState.DEVENIR -> {
                            navigate(
                                this@InvestmentsAccountsFragment,
                                R.id.account_menu_fragment,
                                AccountMenuArgs(account, AccountAction.INVESTMENTS).toBundle()
                            )
                        }
                        // DRIVE hands the whole account to the web view under the bundle key
                        // "account".
                        InvestSolutionState.DRIVE -> {
                            navigate(
                                this@InvestmentsAccountsFragment,
                                R.id.investment_portal_web_view_fragment,
                                bundleOf("account" to account)
                            )
                        }
                        else -> { }
                    }
                }
            }
            layoutManager = LinearLayoutManager(this@InvestmentsAccountsFragment.context)
            // getDimension returns pixels as a float; the fraction is truncated for the
            // decoration.
            val margin = this@InvestmentsAccountsFragment.resources.getDimension(R.dimen.margin).toInt()
            addItemDecoration(TopSpacingDecoration(margin))
        }

        // Callbacks are passed in the order success, loading, error.
        viewModel.accounts.observeRequest(this.viewLifecycleOwner,
            { accounts ->
                binding?.accountItemsList?.run {
                    // The adapter is assigned in the block above, so a null adapter means the list
                    // was never set up.
                    if (adapter == null) return@run
                    // A null result counts as empty; for example, 3 accounts with one
                    // investment-enabled give a size of 1.
                    val investAccounts = accounts?.filter { it.isInvestmentAvailable } ?: emptyList()
                // With exactly one account the list is skipped and navigation uses the nav
                // builders' options instead of the plain navigate used for taps.
                if (investAccounts.size == 1) {
                    appRuntime(this@InvestmentsAccountsFragment).hideSpinner()
                    val account = investAccounts.first()
                    when (account.investmentSolutionState) {
                        InvestSolutionState.DEVENIR -> {
                            navigateWithOptions(this@InvestmentsAccountsFragment, R.id.account_menu_fragment, AccountMenuArgs(account, AccountAction.INVESTMENTS).toBundle(), AccountsNavBuilderAlt.INSTANCE)
                        }
                        InvestSolutionState.DRIVE -> {
                            navigateWithOptions(this@InvestmentsAccountsFragment, R.id.investment_portal_web_view_fragment, bundleOf("account" to account), InvestmentsAccountsNavBuilder.INSTANCE)
                        }
                        else -> { }
                    }
                } else {
                    // Reached for 0 or 2+ accounts: the adapter's list is replaced and fully
                    // redrawn.
                    if (adapter is AccountsAdapter) {
                        (adapter as AccountsAdapter).run {
                            this.accounts = investAccounts
                            notifyDataSetChanged()
                        }
                        binding?.accountItemsList?.visibility = View.VISIBLE
                    }

                    binding?.accountListEmptyText?.apply {
                        text = getString(viewModel.filterType.emptyListMessage())
                        // The message shows only for zero accounts; with 2+ it stays hidden.
                        this.visibility = if (investAccounts.isNotEmpty()) View.GONE else View.VISIBLE
                    }
                    appRuntime(this@InvestmentsAccountsFragment).hideSpinner()
                }
            } },
            {
                // While loading, both the list and the message are hidden so only the spinner is
                // visible.
                appRuntime(this).showSpinner()
                binding?.apply {
                    accountItemsList.visibility = View.GONE
                    accountListEmptyText.visibility = View.GONE
                }
            },
            onError = {
                binding?.accountListEmptyText?.apply {
                    // On error the empty-list message stands in for the list, then the error is
                    // shown and passed to ensureValid with its text.
                    text = getString(viewModel.filterType.emptyListMessage())
                    visibility = View.VISIBLE
                }
                binding?.accountItemsList?.visibility = View.GONE
                appRuntime(this).showError(it, null)
                appRuntime(this).hideSpinner()
                ensureValid(this, "Error while loading accounts: $it") }
        )
    }
}
