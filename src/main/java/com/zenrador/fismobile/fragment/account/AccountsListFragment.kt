/*
 * Shows one filtered account list of the accounts screen: the filter read from the arguments
 * selects a Koin-built AccountViewModel, whose accounts request drives the list, the empty text
 * and the app runtime's spinner and error display. Tapping an account navigates to the account
 * menu opened on its details page.
 */
package com.zenrador.fismobile.fragment.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.AccountMenuArgs
import app.account.AccountsAdapter
import app.account.coroutines.AccountViewModel
import app.common.TopSpacingDecoration
import app.common.appRuntime
import app.common.navigate
import app.databinding.SimpleAccountListBinding
import app.util.emptyListMessage
import com.flexsave.fismobile.R
import com.zenrador.fismobile.repository.model.account.AccountsFilterType
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

/**
 * One tab of the accounts screen: the accounts passing the tab's [AccountsFilterType] (argument
 * "FILTER_TYPE"), or the filter's empty-list message when there are none. Tapping an account
 * opens its details.
 */
class AccountsListFragment : Fragment() {

    /**
     * Read from the arguments on each access; a missing or wrong-typed value falls back to ALL,
     * but a fragment without any arguments throws in requireArguments.
     */
    private val filterType: AccountsFilterType
        get() = requireArguments().getSerializable(ARG_FILTER_TYPE) as? AccountsFilterType ?: AccountsFilterType.ALL

    /** The tab's own view model, built for its filter type. */
    private val viewModel: AccountViewModel by lazy {
        // Created on first use, which is in onViewCreated, with the filter passed to the view
        // model's Koin definition as its parameter.
        getViewModel(AccountViewModel::class, null) { parametersOf(filterType) }
    }

    private var binding: SimpleAccountListBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SimpleAccountListBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = AccountsAdapter { account ->
            if (account != null) {
                // A null account is ignored; otherwise the menu opens with DETAILS as its starting
                // page.
                navigate(this, R.id.account_menu_fragment, AccountMenuArgs(account, AccountAction.DETAILS).toBundle())
            }
        }
        binding?.accountItemsList?.apply {
            this.adapter = adapter
            layoutManager = LinearLayoutManager(requireContext())
            // getDimension returns pixels as a float and toInt truncates, so 16.5 becomes a
            // 16-pixel gap.
            addItemDecoration(TopSpacingDecoration(resources.getDimension(R.dimen.margin).toInt()))
        }
        // Success replaces the adapter's whole list, a null result counting as empty; a failure
        // shows the empty text as well as the error, so the list is hidden after a failed load.
        viewModel.accounts.observeRequest(
            viewLifecycleOwner,
            { accounts ->
                adapter.accounts = accounts.orEmpty()
                adapter.notifyDataSetChanged()
                showEmptyText(adapter.accounts.isEmpty())
            },
            { appRuntime(this).showSpinner() },
            { appRuntime(this).hideSpinner() },
            onError = { error ->
                showEmptyText(true)
                appRuntime(this).showError(error, null)
            }
        )
    }

    /**
     * Shows exactly one of the empty message and the list; the message comes from the filter, so
     * each tab can word it differently.
     */
    private fun showEmptyText(empty: Boolean) {
        binding?.accountListEmptyText?.apply {
            text = getString(filterType.emptyListMessage())
            visibility = if (empty) View.VISIBLE else View.GONE
        }
        binding?.accountItemsList?.visibility = if (empty) View.GONE else View.VISIBLE
    }

    companion object {
        /**
         * The key under which newInstance stores the filter and filterType reads it back.
         */
        const val ARG_FILTER_TYPE = "FILTER_TYPE"

        /** The tab listing the accounts that pass [filterType]. */
        @JvmStatic
        fun newInstance(filterType: AccountsFilterType): AccountsListFragment =
            AccountsListFragment().apply { arguments = bundleOf(ARG_FILTER_TYPE to filterType) }
    }
}
