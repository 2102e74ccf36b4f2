/*
 * Shows one account's transactions in a list, with row taps opening a details screen and buttons
 * for filtering, searching and sorting. The fragment reads an account and a flag from its
 * arguments and passes both to its own transaction view model. Loading, details and account view
 * models are shared with the host activity. Loaded transactions are sorted into the adapter,
 * account updates are pushed into that same adapter, and after each load or filter change the
 * empty-state text or the list is shown.
 */
package com.zenrador.fismobile.fragment.transactions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import app.accountactivity.calc.AppHelpers
import app.account.coroutines.AccountViewModel
import app.account.coroutines.LoadingStateHolder
import app.click.ErrorMessageBuilder
import app.common.NavigationUtils
import app.common.observeList
import app.databinding.TransactionsBinding
import app.filter.FilterDialog
import app.parameters.AccountMapper
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import app.transaction.TransactionDetailsViewModel
import app.transaction.TransactionViewModel
import app.ui.cardview.ItemWrapper
import app.ui.cardview.ItemsUpdate
import app.ui.cardview.TransactionAdapter
import org.koin.androidx.viewmodel.ext.android.getViewModel
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.transaction.Transaction
import com.flexsave.fismobile.R

class TransactionsFragment : Fragment() {

    /**
     * Created on first use with the account and action status as parameters, so the fragment's
     * arguments must already be set when it is first read.
     */
    private val transactionsViewModel by lazy {
        getViewModel(TransactionViewModel::class, null) {
            AccountMapper.buildArguments(*arrayOf(account, actionStatus))
        }
    }

    // View models shared with the host activity
    private val progressViewModel by lazy {
        getSharedViewModel(LoadingStateHolder::class, null, { activity as ViewModelStoreOwner }, null)
    }
    private val detailsViewModel by lazy {
        getSharedViewModel(TransactionDetailsViewModel::class, null, { activity as ViewModelStoreOwner }, null)
    }
    private val accountsViewModel by lazy {
        getSharedViewModel(AccountViewModel::class, null, { activity as ViewModelStoreOwner }, null)
    }

    @JvmField
    var binding: TransactionsBinding? = null

    /**
     * Throws if the arguments hold no Parcelable under "ACCOUNT_KEY"; NONE mode does no locking on
     * first access.
     */
    private val account by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getParcelable<Account>("ACCOUNT_KEY")!!
    }
    private val actionStatus by lazy(LazyThreadSafetyMode.NONE){
        // A missing key reads as false.
        requireArguments().getBoolean("ACTION_STATUS")
    }

    /**
     * Built in onViewCreated and cleared in onDestroyView, so the button listeners reach it
     * through safe calls.
     */
    @JvmField var listSubscription: FilterDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TransactionsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * Both references are dropped before super so the fragment keeps no link to the destroyed view
     * hierarchy.
     */
    override fun onDestroyView() {
        listSubscription = null
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A tapped row's transaction and account are stored in the activity-scoped details view
        // model before navigating, which is how the details screen gets them.
        binding?.transactionsList?.adapter =
            TransactionAdapter { item: Transaction, acc: Account? ->
                detailsViewModel.transaction = item
                detailsViewModel.account = acc
                NavigationUtils.navigate(this, R.id.transaction_details_fragment)
            }
        binding?.transactionsList?.layoutManager = LinearLayoutManager(context)

        // Chosen filters are applied first and the empty state is checked after that.
        listSubscription = FilterDialog(transactionsViewModel.filterGroups) { selected ->
            transactionsViewModel.applyFilters(selected)
            updateEmptyState()
        }

        binding?.filterButton?.setOnClickListener{listSubscription?.show(childFragmentManager,"list_filter") }
        binding?.searchButton?.setOnClickListener(ui.click.ClickHandler(20, this))
        binding?.sortButton?.setOnClickListener {
            listSubscription?.showSortPicker(parentFragmentManager)
        }
        // Returning false leaves the editor action unconsumed, so the keyboard's default handling
        // still runs.
        binding?.searchInput?.setOnEditorActionListener { _, actionId, _ ->
            false
        }


        // A null account list is treated as empty, and the update is built against the adapter's
        // current contents.
        accountsViewModel.accounts.observeList(viewLifecycleOwner, { accounts ->
            getTransactionAdapter()?.let {
                it.applyUpdate(ItemsUpdate(it, accounts ?: emptyList()))
            }
        })

        // The two loading callbacks drive the shared progress holder around the request. A null
        // result becomes an empty list, so itemCount is 0 and the empty text is shown.
        transactionsViewModel.loadRequest.observe(
            viewLifecycleOwner,
            { transactions ->
                getTransactionAdapter()?.setItems((transactions ?: emptyList()).sortedWith(ItemWrapper()))

                updateEmptyState()
            }, progressViewModel::startLoading, progressViewModel::finishLoading
        ) { error: ApiException ->
            AppHelpers.ensureNotBlank(
                this,
                ErrorMessageBuilder.build(
                    NavigationUtils.appRuntime(this),
                    error,
                    null,
                    "Error loading transactions: ",
                    error
                )
            )
        }
        // Null messages are ignored.
        transactionsViewModel.errors.observe(viewLifecycleOwner) { message ->
            message?.let { AppHelpers.ensureNotBlank(this, it) }
        }
    }

    fun updateEmptyState() {
        // With no view there is no adapter, and null == 0 is false, so this branch is skipped.
        // Since the binding is null too, no view changes.
        val empty = getTransactionAdapter()?.itemCount == 0
        if (empty) {
            binding?.emptyText?.let { NavigationUtils.showView(it) }
            binding?.transactionsList?.let { NavigationUtils.hideView(it) }
        } else {
            binding?.emptyText?.let { NavigationUtils.hideView(it) }
            binding?.transactionsList?.let { NavigationUtils.showView(it) }
        }
    }

    /**
     * The safe cast yields null when there is no view or the adapter is some other type.
     */
    private fun getTransactionAdapter() = binding?.transactionsList?.adapter as? TransactionAdapter

    /** The list's adapter, null before the view exists (the search click filters through it). */
    val transactionAdapter: TransactionAdapter?
        @JvmName("currentTransactionAdapter") get() = getTransactionAdapter()

    companion object {
        const val DEFAULT_INDEX=0
    }

}
