/*
 * Runs a screen where the user enters bank details for direct-deposit withdrawals. It fills an
 * account-type picker, masks the sensitive text fields and binds each field two-way to the profile
 * summary's validated fields. Three view models are resolved lazily: a host model scoped by the
 * current destination, a profile model shared at activity scope, and a user-profile model built
 * from that profile's current profile. Unless the screen is already completed, it watches profile
 * update events. On success it sets the host form's reimbursement method to direct deposit and
 * then shows a validation dialog, returns to edit profile, or goes home. A back callback built in
 * onCreate is registered for each view in onCreateView and removed in onDestroyView.
 */
package com.zenrador.fismobile.fragment.profile

import accounts.isEligible
import app.extensions.labelRes
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import base.ConditionSelectorFragment
import org.koin.core.parameter.parametersOf
import com.zenrador.fismobile.repository.model.profile.AccountType
import com.zenrador.fismobile.repository.model.reimbursement.ReimbursementMethod
import com.flexsave.fismobile.R
import app.common.LastFourVisibleTransformation
import app.common.ValidatedField
import app.common.appRuntime
import common.currentDestinationId
import extensions.hasDestination
import common.navArgs
import app.common.navigateTo
import common.setViewVisible
import databinding.WithdrawalAccountBinding
import app.click.ErrorMessageBuilder
import analytics.ObserverAction
import app.livedata.observeAction
import permissions.FeaturePermission
import flow.ProfileAction
import forms.DirectDepositStateModel
import ie.ErrorChecks
import app.account.PasswordVisibilityFocusListener
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.accountactivity.calc.ensureNotBlank
import app.profile.DependentProfileViewModel
import app.profile.ProfileViewModel
import app.profile.UserProfileViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class ProfileWithdrawalAccountFragment : ConditionSelectorFragment() {

    companion object {
        const val DEFAULT_FLAG = 0x00000000
    }

    private var binding: WithdrawalAccountBinding? = null

    private var backPressedCallback: OnBackPressedCallback? = null

    /**
     * On the onboarding graph the model is shared with the activity, and elsewhere with the parent
     * fragment, so the host screen and this one work on the same form instance. The lambda is
     * evaluated once, on first access.
     */
    private val hostViewModel: DependentProfileViewModel by lazy {
        val lambda: () -> ViewModelStoreOwner = when (currentDestinationId()) {
            R.id.onboarding_graph -> {
                { requireActivity() }
            }

            else -> {
                { requireParentFragment() }
            }
        }
        getSharedViewModel(DependentProfileViewModel::class, null, lambda, null) as DependentProfileViewModel
    }

    private val withdrawalViewModel: ProfileViewModel by lazy {
        getSharedViewModel(ProfileViewModel::class, null, { activity as ViewModelStoreOwner }, null) as ProfileViewModel
    }

    /**
     * First access also creates the shared profile model, since its current profile is passed as a
     * constructor parameter; onCreateView is the first place that touches it.
     */
    private val activityViewModel: UserProfileViewModel by lazy {
        getViewModel(UserProfileViewModel::class, null) {
            parametersOf(withdrawalViewModel.currentProfile)
        } as UserProfileViewModel
    }

    /**
     * The switch action is dispatched with the navigation arguments before the view is retitled.
     * The skip button is made visible and starts observing profile events, the example account
     * block is hidden, and submit is relabelled.
     */
    override fun setupDirectDepositView() {
        flowController().dispatch(ProfileAction.SwitchToDirectDeposit, navArgs())
        binding?.apply {
            toolbar.title = getString(R.string.onboarding_direct_deposit_title)
            toolbar.subtitle = getString(R.string.onboarding_direct_deposit_subtitle)
            root.findViewById<View?>(R.id.example_account_information)?.let {
                it.setViewVisible(false)
            }
            skipButton?.let {
                it.isVisible = true
                it.setOnClickListener { observeProfile() }
            }
            submitButton?.text = getString(R.string.submit)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is enabled from the start. On back it removes itself so it fires only once,
        // then pops to opportunity_view_account_fragment and keeps that destination on the stack.
        backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                remove()
                findNavController().popBackStack(R.id.opportunity_view_account_fragment, false)
            }
        }
        appRuntime().navigationEvents().observeAction(ObserverAction.DIRECT_DEPOSIT_SELECTED)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Registration is tied to viewLifecycleOwner, so each recreated view adds the callback
        // again for that view's lifetime.
        backPressedCallback?.let {
            appRuntime().onBackPressedDispatcher.addCallback(viewLifecycleOwner, it)
        }
        return WithdrawalAccountBinding.inflate(inflater, container).also {
            binding = it
            // The form state and view model are set before the root is returned, so binding
            // expressions can resolve at the first layout.
            it.formState = activityViewModel.profileSummary
            it.viewModel = withdrawalViewModel
        }.root
    }

    override fun onDestroyView() {
        backPressedCallback?.remove()
        // Clearing the binding drops references to the destroyed view, which is why every later
        // access goes through ?.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each entry pairs a localized label with its enum value, checking first and savings
        // second.
        binding?.accountTypeSection?.accountTypeView?.setValue(
            listOf(
                getString(AccountType.CHECKING.labelRes()) to AccountType.CHECKING,
                getString(AccountType.SAVINGS.labelRes()) to AccountType.SAVINGS
            )
        )
        binding?.formSection?.let { formSection ->
            listOf(
                formSection.routingNumberField,
                formSection.accountNumberField,
                formSection.confirmAccountNumberField,
                formSection.nicknameField
            ).forEach { tv ->
                tv?.let {
                    // Masking and the focus listener cover routing, account, confirm-account and
                    // nickname, but not the holder name field.
                    it.transformationMethod = LastFourVisibleTransformation.instance
                    it.onFocusChangeListener = PasswordVisibilityFocusListener(it, 2)
                }
            }
        }
        val formSection = binding?.formSection
        val profileSummary: DirectDepositStateModel = activityViewModel.profileSummary

        ValidatedField.bindText(profileSummary.holderName, formSection?.holderNameField)
        ValidatedField.bindText(profileSummary.routingNumber, formSection?.routingNumberField)
        ValidatedField.bindText(profileSummary.accountNumber, formSection?.accountNumberField)
        ValidatedField.bindText(
            profileSummary.confirmAccountNumber,
            formSection?.confirmAccountNumberField
        )
        ValidatedField.bindText(profileSummary.nickname, formSection?.nicknameField)
        // A completed screen registers no observer, so the success navigation below cannot run for
        // it.
        when (isCompleted()) {
            false -> {
                withdrawalViewModel
                    .profileEvents
                    .observeAutoHandle(viewLifecycleOwner, {
                        // success result handler
                        it?.let {
                            hostViewModel.form.reimbursementMethod = ReimbursementMethod.DIRECT_DEPOSIT
                            hostViewModel.form.notifyPropertyChanged(65)
                            // The dialog appears only when the participant has the validation
                            // permission and the result is eligible. Its callback calls
                            // observeProfile, which dispatches completion on the next success.
                            // Otherwise the code pops back to edit profile if it is on the back
                            // stack, or else navigates home.
                            if (withdrawalViewModel.participant.hasPermission(FeaturePermission.DirectDepositBankAccountValidation) && it.isEligible()) {
                                appRuntime().showDialog(
                                    ErrorChecks.accountValidationDialog(requireContext()) { observeProfile() }, true
                                )
                            } else if (hasDestination(R.id.edit_profile_fragment)) {
                                findNavController().popBackStack(R.id.edit_profile_fragment, false)
                            } else {
                                navigateTo(R.id.home_fragment, this, false)
                            }
                        }
                    }, appRuntime()::showSpinner, appRuntime()::hideSpinner) { e ->
                        // error handler
                        appRuntime().showMessage("${binding?.formSection?.routingNumberField?.text} - ${e?.errorResponse?.description}")
                        ensureNotBlank("Error during updating an employee profile: $e")
                    }
            }
            true -> Unit
        }
        // Expanding help reports HELP_EXPANDED to the navigation events, the same way onCreate
        // reports DIRECT_DEPOSIT_SELECTED.
        binding?.toolbar?.setOnHelpExpanded {
                appRuntime()
                    .navigationEvents()
                    .observeAction(ObserverAction.HELP_EXPANDED)
            }
    }

    /**
     * This is reached from the skip button and from the validation dialog. It subscribes to
     * profileEvents again and shows the spinner while loading. Each non-null result dispatches
     * flow completion with the navigation arguments. On error, ErrorMessageBuilder builds a
     * message using the update-error prefix.
     */
    override fun observeProfile() {
        withdrawalViewModel.profileEvents
            .observeAutoHandle(viewLifecycleOwner, { result ->
                // success result handler
                result?.let {
                    flowController().dispatchCompletion(navArgs())
                }
            }, appRuntime()::showSpinner, appRuntime()::hideSpinner) { e ->
                // error handler
                ensureNotBlank(ErrorMessageBuilder.build(appRuntime(), e, null, "Error during updating an employee profile: ", e))
            }
    }
}
