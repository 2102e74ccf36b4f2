/*
 * Shows a transfer form for the account passed in the navigation arguments and reports the
 * transfer result. AccountDetailsViewModel is seeded with that account and the pending amount
 * before the binding is inflated. The transfer button goes through ClickDispatcher2, the
 * transferResult stream shows a success dialog and zeroes the balance text, and the accounts
 * stream re-selects the account with the same flexKey as the argument.
 */
package com.zenrador.fismobile.fragment.account

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.account.TransferInvestmentFragmentArgs
import app.callbacks.ClickDispatcher2
import app.common.appRuntime
import app.databinding.TransferInvestmentBinding
import alertdialog.AlertDialogFragment
import app.account.details.AccountDetailsViewModel
import com.flexsave.fismobile.R
import org.koin.androidx.viewmodel.ext.android.getViewModel
import androidx.navigation.NavArgsLazy

class TransferInvestmentFragment : Fragment() {
    private var binding: TransferInvestmentBinding? = null
    /**
     * Arguments are parsed on first use; a missing bundle throws instead of yielding empty args.
     */
    private val navArgs: TransferInvestmentFragmentArgs by NavArgsLazy(TransferInvestmentFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }
    private val viewModel: AccountDetailsViewModel by lazy {
        getViewModel(AccountDetailsViewModel::class, null, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Set before inflation so the layout's first bind already sees the account and amount; a
        // null pendingTrans leaves amount null.
        viewModel.selectedAccount = navArgs.account
        viewModel.amount = navArgs.pendingTrans?.toDouble()
        binding = TransferInvestmentBinding.inflate(inflater, container, false).apply {
            viewModel = this@TransferInvestmentFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The click is routed through ClickDispatcher2 with the code 7 and this fragment.
        binding?.transferButton?.setOnClickListener(ClickDispatcher2(7, this))
        viewModel.transferResult.observeRequest(
            viewLifecycleOwner,
            {
                // A null or empty result produces no dialog and no change.
                if(!it.isNullOrEmpty()) {
                    appRuntime(this).showDialog(AlertDialogFragment.newInstance(
                        getString(R.string.transfer_sucessful),
                        null,
                        positives = arrayOf(getString(R.string.ok)),
                        action = { which, _ ->
                            when (which) {
                                DialogInterface.BUTTON_POSITIVE -> {
                                    // The positive button writes "0" again.
                                    binding?.balanceText?.text = "0"
                                }
                            }
                        }
                    ), true)
                    // Runs right after the dialog is queued, without waiting for the button.
                    binding?.balanceText?.text = "0"
                }
                },
            appRuntime(this)::showSpinner,
            appRuntime(this)::hideSpinner,
            {
                // A server-supplied description is shown as a plain message; otherwise the error
                // itself is shown.
                val description = it?.errorResponse?.description
                if (description != null) appRuntime(this).showMessage(null, description)
                else appRuntime(this).showError(it, null)
            }
        )

        viewModel.accounts.observeRequest(viewLifecycleOwner,
            {
                binding?.run {
                    // The binding and the view model get the same account, found by matching
                    // flexKey against the argument's.
                    selectedAccount = it!!.firstOrNull { it1 ->
                        it1.flexKey == navArgs.account?.flexKey
                    }!!
                }
                viewModel.selectedAccount =
                    it!!.firstOrNull { account -> account.flexKey == navArgs.account?.flexKey }!!
                // Forces every binding expression to re-evaluate so the layout shows the newly
                // selected account.
                binding?.notifyChange()
            },
            appRuntime(this)::showSpinner,
            appRuntime(this)::hideSpinner,
            { appRuntime(this).showError(it, null) })
    }

    companion object {
        const val ZERO = 0
    }
}
