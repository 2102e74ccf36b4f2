/*
 * Runs a bank account validation screen in which the user enters three amounts, each bound both
 * ways into an HsaContributionViewModel that is built from the account data passed as a navigation
 * argument. Two observed results, validationMessage and isValid, lead either to a success dialog
 * or to handleValidationResult. Both show the app spinner while loading and report API errors.
 * Failed attempts are counted in navController.retryCount, so the count lives outside this
 * fragment. The binding exists only between onCreateView and onDestroyView.
 */
package com.zenrador.fismobile.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.parameters.AccountMapper
import alertdialog.AlertDialogFragment
import com.flexsave.fismobile.R
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.scope.currentScope
import app.accountactivity.calc.reportError
import app.databinding.FragmentAccountValidationBinding
import errors.handleApiError
import app.profile.HsaContributionViewModel
import app.common.appRuntime
import app.common.bindText
import app.common.navController
import app.common.navigateUp
import app.profile.nav.AccountValidationFragmentArgs
import app.profile.nav.ProfileNavigationCallback

class AccountValidationFragment : Fragment() {

    private val navArgs: AccountValidationFragmentArgs by navArgs()
    /**
     * The view model is created on first access from the current Koin scope, with parameters
     * mapped from navArgs.accountData, so the fragment arguments must be set before anything reads
     * it.
     */
    val viewModel: HsaContributionViewModel by lazy {
        currentScope.getViewModel(this, HsaContributionViewModel::class, null) {
            AccountMapper.toParameters(navArgs.accountData)
        }
    }
    private var binding: FragmentAccountValidationBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentAccountValidationBinding.inflate(inflater, container, false).apply {
            // Giving the view model to the binding lets the layout's data-binding expressions read
            // it.
            viewModel = this@AccountValidationFragment.viewModel
            binding = this
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These calls run after onCreateView, so binding is set by now and the nullable access
        // passes real input views.
        viewModel.amounts.firstAmount.bindText(binding?.firstAmountInput)
        viewModel.amounts.secondAmount.bindText(binding?.secondAmountInput)
        viewModel.amounts.thirdAmount.bindText(binding?.thirdAmountInput)
        viewModel.validationMessage.observe(viewLifecycleOwner,
            onSuccess = {
                if (it?.contains("Validation was successful. Now your direct deposit bank account is active.") == true) {
                    showSuccessDialog()
                } else {
                    handleValidationResult(it)
                }
            },
            onLoading = appRuntime::showSpinner,
            onHideloading = appRuntime::hideSpinner,
            onError = { exception ->
                reportError(appRuntime.handleApiError(exception, null, "Error in validation: ", exception))
            }
        )
        viewModel.isValid.observe(viewLifecycleOwner,
            onSuccess = { isValidated ->
                if (isValidated == true) {
                    showSuccessDialog()
                } else {
                    // Passing null sends handleValidationResult down its non-failure branch, which
                    // resets the retry count and offers to leave the screen.
                    handleValidationResult(null)
                }
            },
            onLoading = appRuntime::showSpinner,
            onHideloading = appRuntime::hideSpinner,
            onError = { exception ->
                reportError(appRuntime.handleApiError(exception, null, "Error in validation: ", exception))
            }
        )
    }

    private fun handleValidationResult(message: String?) {
        if (message?.contains("Validation was unsuccessful") == true) {
            // The counter is incremented before it is checked. The first failure gives 1 and the
            // two-tries-remaining text, and the second gives 2 and the one-try-remaining text. The
            // third and later failures give null, which selects the final-try dialog.
            navController.retryCount++
            val alertMessage = when (navController.retryCount) {
                1 -> getString(R.string.profile_two_tries_remaining)
                2 -> getString(R.string.profile_one_try_remaining)
                else -> null
            }
            if (alertMessage == null) {
                appRuntime.showErrorDialog(
                    getString(R.string.profile_account_validation_failure),
                    getString(R.string.profile_validation_un_successful_final_try_error_message),
                    getString(R.string.profile_final_try),
                )
            } else {
                appRuntime.showErrorDialog(
                    getString(R.string.profile_account_validation_failure),
                    getString(R.string.profile_validation_un_successful_try_remaining_error_message),
                    alertMessage,
                )
            }
        } else {
            // Any message not reporting a failed validation clears the counter. Pressing OK pops
            // one screen, or two when returnToProfile is set.
            navController.retryCount = 0
            appRuntime.showConfirmDialog(
                getString(R.string.profile_validation_un_successful),
                getString(R.string.profile_validation_un_successful_message),
                onOk = {
                    navigateUp()
                    if (navArgs.returnToProfile) {
                        navigateUp()
                    }
                }
            )
        }
    }

    private fun showSuccessDialog() {
        appRuntime.showDialog(
            AlertDialogFragment.newInstance(
                message = getString(R.string.profile_account_validation_success_message),
                title = getString(R.string.profile_account_validation_success),
                buttons = arrayOf(getString(android.R.string.ok)),
                callback = ProfileNavigationCallback(
                    host = this
                )
            ),
            true
        )
    }

    override fun onDestroyView() {
        // Clearing the reference drops the views once they are destroyed. The later binding?.
        // accesses then see null.
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val NO_ERROR_CODE = 0
    }
}
