/*
 * Lets the user edit the bill pay withdrawal bank account and then save it as a profile update.
 * The form lives in an activity-scoped WithdrawalAccountViewModel, and the profile update is
 * observed on a shared ProfileViewModel. The back callback is created in onCreateView, registered
 * in onViewCreated against the view lifecycle, and removed in onDestroyView. Both pressing back
 * and a successful profile update pop to the bill_pay_withdrawal_account destination. After a
 * successful update, the returned user is first stored in the withdrawal view model.
 */
package com.zenrador.fismobile.fragment.billpay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import billpay.WithdrawalAccountViewModel
import com.zenrador.fismobile.repository.model.profile.AccountType
import com.flexsave.fismobile.R
import app.common.LastFourVisibleTransformation
import common.requireAppRuntime
import databinding.EditWithdrawalAccountBinding
import errors.buildErrorMessage
import app.extensions.labelRes
import listener.AccountTypeSelectionListener
import listener.TextFocusListener
import androidx.navigation.fragment.findNavController
import analytics.ObserverAction
import app.livedata.observeAction
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.profile.ProfileViewModel
import alerts.showError

class EditWithdrawalAccountFragment : Fragment() {

    /**
     * Koin's sharedViewModel scopes both models to the activity, so they outlive this fragment and
     * are shared with other fragments of the same activity.
     */
    private val withdrawalViewModel by sharedViewModel<WithdrawalAccountViewModel>()
    private val profileViewModel by sharedViewModel<ProfileViewModel>()

    /**
     * Null outside the view's lifetime: it is set in onCreateView and cleared in onDestroyView, so
     * later code reaches views through safe calls.
     */
    private var binding: EditWithdrawalAccountBinding? = null

    /**
     * A new callback is built for each view, so after a view is recreated it is never a callback
     * that was already removed.
     */
    private var backPressedCallback: OnBackPressedCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireAppRuntime().actionTracker.observeAction(ObserverAction.ON_CREATE)
    }

    /**
     * Inflates the layout and binds the withdrawal form and the profile view model to it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The handler removes itself before popping, so a second back press cannot run it again
        // while the navigation is in progress.
        backPressedCallback = object : OnBackPressedCallback(true/* enabled by default */) {
            override fun handleOnBackPressed() {
                remove()
                // return back to the bill pay withdrawal account fragment
                findNavController().popBackStack(R.id.bill_pay_withdrawal_account, false)
            }
        }
        binding = EditWithdrawalAccountBinding.inflate(inflater, container).also {
            it.form = withdrawalViewModel.form
            it.profileViewModel = profileViewModel
        }
        // The non-null assertion cannot fail here because binding was assigned on the line above.
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        // Removing the callback explicitly, and not only through viewLifecycleOwner, means a back
        // press between view destruction and the lifecycle event cannot reach this screen.
        backPressedCallback?.remove()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Add a callback that will return to the withdrawal account screen when 'back' is pressed
        backPressedCallback?.let {
            requireAppRuntime().onBackPressedDispatcher.addCallback(viewLifecycleOwner, it)
        }
        // Only a save from this view returns: an earlier update is not replayed.
        profileViewModel.profileEvents.forgetResult()
        // Once the profile has been updated, keep the user and return to the withdrawal account screen
        profileViewModel.profileEvents.observe(
            viewLifecycleOwner,
            {
                // A null event is ignored; only a non-null user is stored, tracked and navigated
                // away from. While the update is pending the app spinner is shown, and errors go
                // to showError.
                it?.run {
                    withdrawalViewModel.profileUser = it
                    requireAppRuntime().actionTracker.observeAction(ObserverAction.PROFILE_UPDATED)
                    //Go back to Bill Pay withdrawal account
                    findNavController().popBackStack(R.id.bill_pay_withdrawal_account, false)
                }
            },
            requireAppRuntime()::showSpinner,
            requireAppRuntime()::hideSpinner,
            { error ->
                showError(
                    buildErrorMessage(
                        requireAppRuntime(),
                        error,
                        null,
                        "Error during updating an employee profile: ",
                        error
                    )
                )
            }
        )

        // The account type selector gets a map from localized label to enum value, so the stored
        // selection is AccountType.CHECKING or AccountType.SAVINGS whatever the display language.
        binding?.run {
            toolbar?.title = this@EditWithdrawalAccountFragment.getString(R.string.bill_pay_withdrawal_account_title)
            accountTypeBinding?.accountTypeView?.setValue(
                mapOf(
                    this@EditWithdrawalAccountFragment.getString(AccountType.CHECKING.labelRes) to AccountType.CHECKING,
                    this@EditWithdrawalAccountFragment.getString(AccountType.SAVINGS.labelRes) to AccountType.SAVINGS
                )
            )
        }

        // The array entries are nullable so filterNotNull skips any field the inflated layout
        // lacks; the holder name field gets neither masking nor the focus listener.
        arrayOf<EditText?>(
            binding?.formBinding?.routingNumberField,
            binding?.formBinding?.accountNumberField,
            binding?.formBinding?.confirmRoutingNumberField,
            binding?.formBinding?.confirmAccountNumberField
        ).apply {
            // Each field keeps its real text for binding, but it is displayed through the shared
            // LastFourVisibleTransformation instance.
            filterNotNull().forEach { editText: EditText ->
                editText.transformationMethod = LastFourVisibleTransformation.instance
                editText.onFocusChangeListener = TextFocusListener(editText, 0)
            }
        }
        // Bind fields back to the view model
        with(withdrawalViewModel.form) {
            // bindText takes the nullable field, so a missing view does not need a separate check
            // here.
            holderName.bindText(binding?.formBinding?.holderNameField)
            routingNumber.bindText(binding?.formBinding?.routingNumberField)
            accountNumber.bindText(binding?.formBinding?.accountNumberField)
            confirmRoutingNumber.bindText(binding?.formBinding?.confirmRoutingNumberField)
            confirmAccountNumber.bindText(binding?.formBinding?.confirmAccountNumberField)
        }
        binding?.accountTypeBinding?.accountTypeView?.setOnSelectedListener(AccountTypeSelectionListener(this, 0))
    }
}
