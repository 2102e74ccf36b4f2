/*
 * Lets the user pick a reimbursement method from a grid and submit it, then navigates according to
 * the method on the saved profile. The grid is filled from ProfileViewModel's profile and its list
 * of available methods. A pick writes into the form of the shared DependentProfileViewModel and
 * enables the submit button. Both onSubmit and, when access is not allowed, the view setup observe
 * that view model's userProfile; on success they save the profile locally, and direct deposit
 * leads to the withdrawal-account screen only when both direct-deposit permissions are held.
 */
package com.zenrador.fismobile.fragment.profile

import app.ui.actions.DispatchingClickListener
import alerts.showError
import analytics.EventDetails
import livedata.LiveDataKt
import analytics.ObserverAction
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import base.ConditionSelectorFragment
import clicks.SkipClickListener
import com.zenrador.fismobile.repository.model.reimbursement.ReimbursementMethod
import com.zenrador.fismobile.view.GridSelectableView
import com.flexsave.fismobile.R
import app.databinding.FragmentReimbursementMethodSelectorBinding
import dialogs.showSingleChoiceDialog
import errors.errorMessage
import permissions.FeaturePermission
import java.util.Locale
import labels.resId
import navigation.ProfileNavGraphLambda
import onboarding.OnboardingStep
import org.koin.android.ext.android.inject
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.service.Participant
import util.currentGraphId
import common.mainActivity
import app.common.navController
import util.setVisible
import app.profile.DependentProfileViewModel
import app.profile.ProfileViewModel

class ReimbursementMethodFragment : ConditionSelectorFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; every use goes through a safe call, so
     * code that runs without a view does nothing instead of crashing.
     */
    private var binding: FragmentReimbursementMethodSelectorBinding? = null
    private val permissions: Participant by inject()

    /** The participant's permissions, which decide whether direct deposit may be edited. */
    fun getPermissionChecker(): Participant = permissions

    /**
     * The owner is chosen from the current graph on first access only, since the value is lazy:
     * the onboarding graph uses ReimbursementMethodGraphLambda and any other graph uses
     * ProfileNavGraphLambda. Screens that resolve the same owner share this instance and its form.
     */
    val profileViewModel: DependentProfileViewModel by lazy {
        val owner = when (currentGraphId()) {
            R.id.onboarding_graph -> ReimbursementMethodGraphLambda(this@ReimbursementMethodFragment)
            else -> ProfileNavGraphLambda(this@ReimbursementMethodFragment)
        }
        // The owner's result is cast to ViewModelStoreOwner; anything else throws a
        // ClassCastException when the view model is first read.
        getSharedViewModel(clazz = DependentProfileViewModel::class, from = { owner() as ViewModelStoreOwner })
    }

    /**
     * Koin's sharedViewModel scopes this to the activity, so the profile it loads is shared with
     * other fragments of that activity.
     */
    private val reimbursementViewModel: ProfileViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container; the binding is kept and its root is
        // returned.
        return FragmentReimbursementMethodSelectorBinding.inflate(inflater, container, false).apply {
            binding = this
            executePendingBindings()
        }.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.submitButton?.setOnClickListener(DispatchingClickListener(9, this))

        reimbursementViewModel.userProfile.observe(
            viewLifecycleOwner,
            onLoading = mainActivity()::showSpinner,
            onFinished = mainActivity()::hideSpinner,
            onSuccess = { profileUser ->
                if (binding?.itemSelectedView != null) {
                    // Labels are uppercased with Locale.US so the result does not depend on the
                    // device locale, e.g. a label "Check" becomes "CHECK" on any device.
                    val items: List<GridSelectableView.Item> =
                        reimbursementViewModel.getAvailableReimbursementMethods().map { method ->
                            val string =
                                getString(method.resId).uppercase(Locale.US)
                            GridSelectableView.Item(
                                string = string,
                                value = method,
                                type = GridSelectableView.GridItemDisplayType.TEXT_VIEW
                            )
                        }
                    // Elements are replaced on each successful profile emission, and the selection
                    // listener below is registered again each time.
                    binding?.itemSelectedView?.setElements(items)
                }

                binding?.itemSelectedView?.setOnItemSelectedListener { item ->
                    when (item.value as ReimbursementMethod) {
                        // The cast holds because every item was built from a ReimbursementMethod
                        // above; connected cash is selected only through the dialog's callback.
                        ReimbursementMethod.CONNECTED_CASH -> {
                            // Connected cash needs a confirmation before it is selected
                            showSingleChoiceDialog(
                                null,
                                getString(R.string.edit_profile_reimb_method_connected_cash_message),
                                ReimbursementMethodSelectionLambda(this@ReimbursementMethodFragment, item)
                            )
                        }
                        else -> selectMethod(item)
                    }
                }

                if (reimbursementViewModel.getAvailableReimbursementMethods().contains(ReimbursementMethod.CARD)
                    && !isAccessAllowed()) {
                    // The notice shows only when CARD is offered and access is not allowed; the
                    // else branch hides it again on a later emission.
                    binding?.titledLayout?.setSubTitle(-1)
                    binding?.advancedDepositNotifierView?.setVisible(true)
                } else {
                    binding?.advancedDepositNotifierView?.setVisible(false)
                }
            },
            onError = {
                showError(mainActivity().errorMessage(it, null, "Error while loading user: ", it))
            }
        )

        // Registered only if access is not allowed when the view is created; in this path every
        // non-deposit result, and deposit without both permissions, goes back instead of to the
        // next onboarding step.
        if (!isAccessAllowed()) {
            profileViewModel.userProfile.observe(
                viewLifecycleOwner,
                onLoading = mainActivity()::showSpinner,
                onFinished = mainActivity()::hideSpinner,
                onSuccess = { userProfile ->
                    LiveDataKt.track(mainActivity().tracker, ObserverAction.ProfileUpdated)
                    // Acted on once: the screen opened again in this visit waits for a new choice.
                    profileViewModel.userProfile.forgetResult()
                    userProfile?.also {
                        // The profile is stored before any navigation or back press in both
                        // branches.
                        reimbursementViewModel.saveProfileDataLocally(it)
                        when (it.reimbursementMethod) {
                            ReimbursementMethod.DIRECT_DEPOSIT -> {
                                // Both UpdateDirectDepositInfo and ViewDirectDepositInfo are
                                // required; missing either one falls through to a back press.
                                if (permissions.can(
                                        FeaturePermission.UpdateDirectDepositInfo)
                                    && permissions.can(FeaturePermission.ViewDirectDepositInfo)
                                ) {
                                    mainActivity().navigate(R.id.edit_withdrawal_account_action)
                                } else {
                                    mainActivity().onBackPressed()
                                }
                            }
                            else -> {
                                mainActivity().onBackPressed()
                            }
                        }
                    }
                },
                onError = {
                    showError(mainActivity().errorMessage(it, null, "Error while updating user profile: ", it))
                }
            )
        }
    }

    /**
     * Writes the picked method into the shared form, marks the grid item selected, enables submit
     * and logs the method name as the event detail.
     */
    private fun selectMethod(item: GridSelectableView.Item) {
        val method = item.value as ReimbursementMethod
        profileViewModel.profileForm.apply {
            reimbursementMethod = method
            // refresh the bindings of the form
            notifyPropertyChanged(65)
        }
        binding?.itemSelectedView?.setSelected(item)
        binding?.submitButton?.isEnabled = true
        mainActivity().tracker.logEvent(ObserverAction.MethodSelected, EventDetails(method.toString()))
    }

    /**
     * Handles the profile result with the same save-then-route steps as the view setup, but falls
     * back to the next onboarding step instead of going back.
     */
    override fun onSubmit() {
        profileViewModel.userProfile.observe(
            viewLifecycleOwner,
            onLoading = mainActivity()::showSpinner,
            onFinished = mainActivity()::hideSpinner,
            onSuccess = { userProfile ->
                userProfile?.also {
                    reimbursementViewModel.saveProfileDataLocally(it)
                    when (it.reimbursementMethod) {
                        ReimbursementMethod.DIRECT_DEPOSIT -> {
                            // As in the view setup, both permissions must be held to edit the
                            // withdrawal account; otherwise onboarding moves on.
                            if (permissions.can(FeaturePermission.UpdateDirectDepositInfo)
                                && permissions.can(FeaturePermission.ViewDirectDepositInfo)) {
                                mainActivity().navigate(R.id.edit_withdrawal_account_action)
                            } else {
                                onboardingViewModel.goToNextStep(navController())
                            }
                        }
                        else -> onboardingViewModel.goToNextStep(navController())
                    }
                }
            },
            onError = {
                showError(mainActivity().errorMessage(it, null, "Error while updating user profile: ", it))
            }
        )
    }

    /**
     * Marks the onboarding step as SwitchToDirectDeposit before filling the header, and shows the
     * skip button with its own listener.
     */
    override fun setupHeader() {
        onboardingViewModel.setCurrentStep(OnboardingStep.SwitchToDirectDeposit, navController())
        binding?.titledLayout?.setTitle(getString(R.string.onboarding_direct_deposit_title))
        binding?.titledLayout?.setSubTitle(R.string.onboarding_reimbursement_selector_subtitle)
        binding?.skipButton?.apply {
            setVisible(true)
            setOnClickListener(SkipClickListener(9, this@ReimbursementMethodFragment))
        }
        binding?.submitButton?.setText(R.string.submit)
    }

    companion object {
        /**
         * Selects [item] on [fragment]'s form, as after a confirmation dialog
         * ([ReimbursementMethodSelectionLambda]).
         */
        @JvmStatic
        fun selectMethod(fragment: ReimbursementMethodFragment, item: GridSelectableView.Item) {
            // Delegates to the private selectMethod; @JvmStatic also exposes it as a static method
            // to Java callers.
            fragment.selectMethod(item)
        }
    }
}
