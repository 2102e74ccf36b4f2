/*
 * Shows the tax forms of one account in a list and opens a downloaded form as a PDF, using a tax
 * forms view model and an accounts view model that are shared with the hosting activity. The
 * account first comes from the fragment arguments. A flex account id handed back through the
 * navigation back stack can replace it, but only if that id matches an account in the list cached
 * from the accounts view model. The selected account sits in the companion object, so all
 * instances share it, and document clicks read it. The history button is visible only while the
 * selected account has a non-empty reassociation account.
 */
package com.zenrador.fismobile.fragment.taxforms

import adapter.TaxFormsAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.repository.model.account.Account
import com.flexsave.fismobile.R
import app.databinding.FragmentTaxFormsBinding
import file.FileType
import app.common.baseActivity
import common.hide
import common.observeResult
import utils.openFile
import common.show
import app.profile.AccountsViewModel
import app.profile.TaxFormsViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class TaxFormsFragment : Fragment(), TaxFormsAdapter.OnDocumentClickListener {
    private var binding: FragmentTaxFormsBinding? = null
    @JvmField var spinnerPosition: Int? = null

    companion object SelectedAccountHolder {
        /**
         * Reading this before onViewCreated assigns it throws
         * UninitializedPropertyAccessException, and onDocumentClick depends on it.
         */
        lateinit var selectedAccount: Account
    }

    private val selectedAccountLazy: Lazy<Account> = lazy(LazyThreadSafetyMode.NONE) {
        // The "ACCOUNT_KEY" argument must be present, or the !! throws NullPointerException when
        // onViewCreated first reads this.
        requireArguments().getParcelable<Account>("ACCOUNT_KEY")!!
    }

    // Both view models are shared with the hosting activity
    private val accountViewModel: Lazy<AccountsViewModel> = lazy {
        getSharedViewModel(AccountsViewModel::class, null, { activity as ViewModelStoreOwner }, null)
    }
    private val taxFormsViewModel: Lazy<TaxFormsViewModel> = lazy {
        getSharedViewModel(TaxFormsViewModel::class, null, { activity as ViewModelStoreOwner }, null)
    }

    private var showHistorical: Boolean? = false
    private val pendingItems = ArrayList<Account>()
    @JvmField var historicalFlag: Boolean? = false

    private fun updateReassociationVisibility(account: Account) {
        // A null reassociationAcct counts the same as an empty one, so both hide the button.
        val hasReassociationAcct = account.reassociationAcct?.isNotEmpty() == true
        if (hasReassociationAcct) {
            binding?.historyButton?.let { it.show() }
            // This flag picks which empty-list message the tax forms observer shows.
            historicalFlag = true
        } else {
            binding?.historyButton?.let { it.hide() }
            historicalFlag = false
        }
    }

    override fun onDocumentClick(position: Int) {
        // The position is the clicked row's adapter position, and it is paired with the flex
        // account id of the account selected at click time.
        taxFormsViewModel.value.downloadTaxForm(position, selectedAccount.flexAccountId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding: FragmentTaxFormsBinding =
            FragmentTaxFormsBinding.inflate(inflater, container, false)
        binding.viewModel = taxFormsViewModel.value
        binding.lifecycleOwner = viewLifecycleOwner
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        // After this, every view access goes through binding?, so callbacks that arrive late do
        // nothing.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Results handed back by the account selection screen
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Int>("SPINNER_POSITION")
            ?.observe(viewLifecycleOwner, Observer { position -> spinnerPosition = position })
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("SELECTED_ACC_FLEX_ACC_ID")?.observe(
            viewLifecycleOwner,
            Observer { flexAccountId ->
                pendingItems.firstOrNull { it.flexAccountId == flexAccountId }?.let { account ->
                    selectedAccount = account
                    updateReassociationVisibility(account)
                }
            }
        )

        val recyclerView = binding?.taxFormsList
        recyclerView?.layoutManager = LinearLayoutManager(activity)
        val adapter = TaxFormsAdapter()
        adapter.listener = this
        recyclerView?.adapter = adapter

        // This runs each time the view is created, so the argument account replaces any selection
        // made earlier.
        selectedAccount = selectedAccountLazy.value
        updateReassociationVisibility(selectedAccount)

        accountViewModel.value.accounts
            .observeResult(viewLifecycleOwner, { accounts ->
                pendingItems.clear()
                // The list is replaced on each result and is the only lookup source for ids
                // returned through the back stack.
                pendingItems.addAll(accounts)
            })

        taxFormsViewModel.value.taxForms.observe(
            viewLifecycleOwner,
            {
                // A null list and an empty list both take the empty-message branch.
                val hasItems = it?.isNotEmpty() == true
                if (hasItems) {
                    binding?.emptyMessage?.let { noItemsMessage -> noItemsMessage.hide() }
                    recyclerView?.let { rv -> rv.show() }
                    adapter.items = it
                    // The whole list is redrawn on each result.
                    adapter.notifyDataSetChanged()
                } else {
                    binding?.emptyMessage?.let { noItemsMessage -> noItemsMessage.show() }
                    recyclerView?.let { rv -> rv.hide() }
                    // For example, if the selected account has a reassociation account and no
                    // forms come back, the historical empty message is shown.
                    binding?.emptyMessage?.text = if (historicalFlag == true) {
                        context?.getString(R.string.your_historical_tax_forms_list_is_empty)
                    } else {
                        context?.getString(R.string.your_tax_forms_list_is_empty)
                    }
                }
            },
            baseActivity()::showSpinner,
            baseActivity()::hideSpinner,
            { error: ApiException ->
                baseActivity().handleApiError(error, null)
            },
        )

        taxFormsViewModel.value.taxFormFile.observe(
            viewLifecycleOwner,
            { bytes: ByteArray ->
                openFile("Tax Form ", bytes, context, FileType.PDF.code)
            },
            baseActivity()::showSpinner,
            baseActivity()::hideSpinner,
            { error: ApiException ->
                baseActivity().handleApiError(error, null)
            },
        )

        binding?.currentFormsButton?.setOnClickListener {
            showHistorical = false
        }

        binding?.historyButton?.setOnClickListener {
            showHistorical = true
            app.ui.actions.DispatchingClickListener(17, this).onClick(it)
        }
        binding?.deliveryPreferenceButton?.setOnClickListener(ui.click.ClickHandler(18, this))
        // The load starts after every observer is attached, so the spinner and error callbacks
        // cover it.
        taxFormsViewModel.value.loadTaxForms(selectedAccount)
    }
}
