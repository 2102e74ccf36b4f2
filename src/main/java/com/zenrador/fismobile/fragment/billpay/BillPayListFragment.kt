/*
 * Shows the user's bill pay payments and keeps the list, the menu and the filter dialog in step
 * with a shared view model. Each resume asks the view model for payments. The payments observer
 * fills the adapter, rebuilds the filter dialog's payment type group and picks the menu items.
 * Menu choices open the filter dialog or turn on the cancel state, and a confirmed remove click
 * calls cancelPayment, whose success reloads the payments. Binding and filter dialog exist only
 * between onCreateView and onDestroyView, so every use goes through null-safe calls.
 */
package com.zenrador.fismobile.fragment.billpay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import billpay.ApplyFilters
import billpay.BillPayListAdapter
import billpay.BillPayMenuItem
import billpay.ClaimTypeFilterSource
import billpay.SetLoading
import com.zenrador.fismobile.repository.model.payment.FutureRecurringPayment
import com.zenrador.fismobile.repository.model.payment.RecurringClaimType
import com.zenrador.fismobile.repository.model.payment.ViewBillPayItemStatus
import com.flexsave.fismobile.R
import app.databinding.FragmentBillPayListBinding
import app.ui.showListDialog
import app.click.ErrorMessageBuilder
import app.filter.CheckboxItem
import app.filter.FilterDialog
import app.filter.FilterGroup
import app.accountactivity.calc.AppHelpers
import menu.MenuItem
import model.stringRes
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import ui.BaseListAdapter
import app.common.SpacingDecoration
import app.common.baseActivity
import app.common.navigateTo
import util.setVisible
import app.billpay.BillPayListViewModel

/**
 * Displays all bill pay payments
 * Allows filtering by the [RecurringClaimType] or canceling pending payments
 */
class BillPayListFragment: Fragment() {
    companion object {
        /**
         * Compared with the button index chosen in the cancel confirmation dialog; the buttons are
         * given as no, yes, so index 0 means "no".
         */
        const val DEFAULT_INDEX = 0

        /**
         * Gives null once the view is destroyed or when the RecyclerView holds another adapter
         * type, so callers simply skip their update.
         */
        private fun findAdapter(fragment: BillPayListFragment): BillPayListAdapter? {
            return fragment.binding?.recyclerView?.adapter as? BillPayListAdapter
        }
    }

    /**
     * Koin's sharedViewModel scopes this to the host activity, so other fragments in that activity
     * get the same instance and its pendingPayment.
     */
    val viewModel: BillPayListViewModel by sharedViewModel()

    private var binding: FragmentBillPayListBinding? = null
    private var filterDialog: FilterDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,

                                state: Bundle?): View {
        binding = FragmentBillPayListBinding.inflate(inflater, container, false)
        // binding was assigned on the line above, so the non-null assertion holds here.
        return binding!!.root
    }

    /**
     * Removes the binding and the filter dialog from the fragment
     */
    override fun onDestroyView() {
        // Cleared before super so the fragment keeps no reference to the torn-down view hierarchy
        // or to a dialog built against it.
        filterDialog = null
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the details or withdrawal account screens;
        // results arrive through the payments observer set up in onViewCreated.
        viewModel.getPayments()
    }

    /**
     * Observable of the bill pay list
     * Updates the displayed list based on the valid filters
     * Updates the displayed menu items based on the bill pays
     */
    override fun onViewCreated(view: View, state: Bundle?) {
        super.onViewCreated(view, state)

        // A null result is treated as an empty list, which also leaves no payment types to filter.
        viewModel.payments.observe(viewLifecycleOwner,
            onSuccess = { result ->
                val payments = result ?: emptyList()
                findAdapter(this)?.apply {
                    // The dialog's groups are replaced by one payment type group on each load,
                    // which replaces the initial status group. buildFilters makes every item
                    // checked, so earlier checkbox choices are reset.
                    filterDialog?.apply {
                        groups = listOf(
                            FilterGroup(
                                R.string.filter_dialog_payment_type,
                                items = buildFilters(payments)
                            )
                        )
                        dialogView?.setItems(groups)
                    }
                    update(BaseListAdapter.SetSourceItems(this, payments))
                    // An empty list ends the loading state, so it is not left on when nothing is
                    // shown.
                    if (itemCount == 0 && loading) {
                        update(SetLoading(this, false))
                    }
                }

                val items = listOfNotNull(
                    BillPayMenuItem.FILTER_ACTIVITY.takeIf { buildFilters(payments).isNotEmpty() },
                    BillPayMenuItem.ADD_EXPENSE
                ).toMutableList()
                if (payments.any { it.viewBillPayItemStatus == ViewBillPayItemStatus.SCHEDULED }) {
                    // The cancel entry is added only when at least one payment is SCHEDULED. For
                    // example, payments of a single type with none scheduled give FILTER_ACTIVITY,
                    // ADD_EXPENSE, WITHDRAWAL_ACCOUNT.
                    items.add(BillPayMenuItem.CANCEL_BILL_PAY)
                }
                items.add(BillPayMenuItem.WITHDRAWAL_ACCOUNT)
                binding?.menuView?.showItems(true, items.map { item ->
                    MenuItem(item.titleRes, item.iconRes, item)
                })
            },
            showSpinner = baseActivity::showSpinner,
            hideSpinner = baseActivity::hideSpinner,
            onError = { ex ->
                AppHelpers.ensureNotBlank(
                    this,
                    ErrorMessageBuilder.buildError(baseActivity, ex, null, "Error loading bill pays: ", ex)
                )
            }
        )

        // Only showSpinner is passed, so the error path hides the spinner itself. On success the
        // adapter leaves loading directly, the layout is hidden and the list is reloaded.
        viewModel.cancelStatus.observe(viewLifecycleOwner,
            showSpinner = baseActivity::showSpinner,
            onSuccess = {
                findAdapter(this)?.apply {
                    loading = false
                }
                binding?.layout?.setVisible(false)
                viewModel.getPayments()
            },
            onError = { ex ->
                baseActivity.hideSpinner()
                baseActivity.showError(ex, null)
                AppHelpers.ensureNotBlank(this,
                    "Error loading bill pays: $ex"
                )
            }
        )

        // Setup the menu items
        binding?.menuView?.apply {
            setOnItemSelectedListener {
                // Every selection first hides the layout; only CANCEL_BILL_PAY shows it again.
                binding?.layout?.setVisible(false)
                when (it.tag) {
                    BillPayMenuItem.FILTER_ACTIVITY -> {
                        findAdapter(this@BillPayListFragment)?.apply {
                            loading = false
                        }
                        filterDialog?.showIn(parentFragmentManager)
                    }
                    BillPayMenuItem.ADD_EXPENSE -> {
                        baseActivity.navigateToExternal(R.id.claims_portal)
                    }
                    BillPayMenuItem.CANCEL_BILL_PAY -> {
                        findAdapter(this@BillPayListFragment)?.apply {
                            // Cancel puts the adapter into loading through SetLoading, while
                            // FILTER_ACTIVITY above sets the flag directly.
                            update(SetLoading(this, true))
                        }
                        binding?.layout?.setVisible(true)
                    }
                    BillPayMenuItem.WITHDRAWAL_ACCOUNT -> navigateTo(R.id.bill_pay_withdrawal_account)
                }
            }
        }

        binding?.menuView?.apply {
            setOnItemDeselectedListener {
                binding?.layout?.setVisible(false)
                // Deselecting the cancel item undoes what selecting it did.
                if (it.tag == BillPayMenuItem.CANCEL_BILL_PAY) {
                    findAdapter(this@BillPayListFragment)?.apply {
                        update(SetLoading(this, false))
                    }
                }
            }
        }

        // Setup the adapter
        binding?.recyclerView?.adapter = BillPayListAdapter { payment ->
            viewModel.pendingPayment = payment
            // pendingPayment is stored before navigating, so the details screen can read the
            // chosen payment from the shared view model.
            navigateTo(R.id.bill_pay_list_item_details)
        }.apply {
            onRemoveClickListener = { payment ->
                // Present the bill pay cancel dialog
                showListDialog(
                    R.string.bill_pay_cancel_confirm_description,
                    R.string.bill_pay_cancel_confirm_title,
                    intArrayOf(R.string.no, R.string.yes)
                ) { which ->
                    if (which == DEFAULT_INDEX) {
                        // Choosing "no" ends loading and hides the layout. Any other index cancels
                        // the payment, and its outcome comes back through cancelStatus.
                        findAdapter(this@BillPayListFragment)?.apply {
                            update(SetLoading(this, false))
                        }
                        binding?.layout?.setVisible(false)
                    } else {
                        viewModel.cancelPayment(payment)
                    }
                }
            }
        }

        // Setup the spacing decoration in the list
        val margin = resources.getDimension(R.dimen.margin).toInt()
        val itemMargin = resources.getDimension(R.dimen.account_activity_item_side_margin).toInt()
        binding?.recyclerView?.addItemDecoration(
            SpacingDecoration(margin, itemMargin, 0, itemMargin)
        )

        // Create the filter dialog
        filterDialog = FilterDialog(
            listOf(
                FilterGroup(
                    R.string.filter_dialog_status,
                    items = emptyList()
                )
            ),
            onDismissed = { groups ->
                findAdapter(this)?.apply {
                    // On dismiss, only selected groups are passed to the adapter. The list then
                    // returns to the top and the menu selection is cleared.
                    update(ApplyFilters(this, groups.filter { it.selected }))
                }
                binding?.recyclerView?.scrollToPosition(0)
                binding?.menuView?.clearSelection()
            }
        )
    }

    /**
     * Builds filter items from the list of [FutureRecurringPayment]
     * Returns checked [CheckboxItem]s containing each distinct [RecurringClaimType] except NONE
     */
    private fun buildFilters(payments: List<FutureRecurringPayment>) = payments
        .distinctBy { it.type }
        .map { it.type }
        .minus(RecurringClaimType.NONE)
        .filterNotNull()
        .map {
            // Payment types are made distinct, then NONE and null are dropped. For example, the
            // types A, A, NONE, null, B give A, null, B after distinctBy, then A, B, which makes
            // two checked items. Empty payments give an empty list, which hides FILTER_ACTIVITY in
            // the menu. A type whose stringRes is null throws at the assertion.
            CheckboxItem<Boolean>(getString(it.stringRes!!), ClaimTypeFilterSource(it)).apply { value = true }
        }
}
