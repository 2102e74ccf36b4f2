/*
 * Lets the user mark an account activity item as paid, or undo that mark, through a yes/no grid.
 * The first item from the navigation arguments picks the title text. Yes launches a MarkAsPaidCall
 * on this fragment's own MarkAsPaidViewModel, and no just goes back. The request result is
 * observed with the view lifecycle. On success the fragment clears the balances and the selected
 * account in the BalanceViewModel shared across the account activity graph, then goes back. On
 * failure it shows an error dialog whose button also goes back.
 */
package com.zenrador.fismobile.fragment.accountactivity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import accountactivity.LoadAccountsCoroutine
import viewmodel.BalanceViewModel
import viewmodel.MarkAsPaidCall
import viewmodel.MarkAsPaidViewModel
import app.common.requireBaseActivity
import app.click.ErrorMessageBuilder
import app.databinding.FragmentMarkAsPaidBinding
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.accountactivity.calc.ensureNotBlank
import alertdialog.AlertDialogFragment
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityStatus
import com.zenrador.fismobile.view.GridSelectableView
import com.flexsave.fismobile.R

class MarkAsPaidFragment : Fragment() {

    private var binding: FragmentMarkAsPaidBinding? = null
    private val viewModel: LoadAccountsCoroutine by navArgs()
    /**
     * Scoped to this fragment alone. paymentViewModel is instead tied to the
     * account_activity_graph back stack entry, so other screens in that graph see its updates.
     */
    private val accountViewModel: MarkAsPaidViewModel by lazy {
        getViewModel(MarkAsPaidViewModel::class, null, null)
    }
    private val paymentViewModel: BalanceViewModel by lazy {
        getSharedViewModel(BalanceViewModel::class, null,
            { findNavController().getBackStackEntry(R.id.account_activity_graph) }, null)
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, state: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mark_as_paid, null, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val account = viewModel.items.get(DEFAULT_INDEX)
        // Only the first item's status is checked. Any status other than these two leaves the
        // layout's title and subtitle as they are.
        when (account.status) {
            AccountActivityStatus.ELIGIBLE_FOR_REIMBURSEMENT -> {
                binding?.titledLayout?.title = getString(R.string.mark_as_paid_title)
                binding?.titledLayout?.subtitle = getString(R.string.mark_as_paid_sub_title)
            }
            AccountActivityStatus.PAID_OUT_OF_POCKET -> {
                binding?.titledLayout?.title = getString(R.string.Unmark_as_paid_title)
                binding?.titledLayout?.subtitle = getString(R.string.Unmark_as_paid_sub_title)
            }
            else -> {}
        }

        binding?.grid?.apply {
            elements = arrayOf(
                GridSelectableView.Item(getString(R.string.mark_as_paid_confirm_yes), true),
                GridSelectableView.Item(getString(R.string.mark_as_paid_confirm_no), false)
            ).toList()
        }

        // Item values are the Booleans set above. Yes (true) sends every item from the arguments,
        // not only the first. Any other value goes back without a request.
        binding?.grid?.setOnItemSelectedListener { item ->
            if(item.value == true){
                val items = viewModel.items
                accountViewModel.request.launch(accountViewModel.viewModelScope,
                    MarkAsPaidCall(items, accountViewModel, null))
            } else {
                requireBaseActivity().onBackPressed()
            }
        }

        accountViewModel.request.observe(viewLifecycleOwner, success = { succeeded ->
            if(succeeded == true){
                // Empties the balances and clears the selected account, so screens sharing this
                // view model no longer show the earlier balances or selection.
                paymentViewModel.updateBalances(emptyList())
                paymentViewModel.balanceState.value?.let {
                    it.selectedAccount = null
                    it.notifyPropertyChanged(7)
                }
                requireBaseActivity().onBackPressed()
            } else {
                requireBaseActivity().showDialog(AlertDialogFragment.newInstance(
                    getString(R.string.mark_as_paid_error_title),
                    getString(R.string.mark_as_paid_error_message), arrayOf(getString(R.string.ok)),
                    click = { requireBaseActivity().onBackPressed() }), true)
            }
        }, showSpinner = requireBaseActivity()::showSpinner, hideSpinner= requireBaseActivity()::hideSpinner,
            error = { error ->
                ensureNotBlank(
                    ErrorMessageBuilder.build(requireBaseActivity(), error, null,
                        "Error mark as paid: ", error)
                )
            }
        )

    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
