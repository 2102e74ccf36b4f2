package com.zenrador.fismobile.fragment.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import app.callbacks.AppRuntime
import com.zenrador.fismobile.repository.model.user.TwoFaAction
import com.flexsave.fismobile.R
import common.activityOf
import common.navigateToAction
import app.databinding.OnboardingReimbursementSelectorBinding
import app.dialog.MessageDialogFragment
import androidx.core.os.bundleOf
import extensions.setFragmentResultListener
import ie.OnboardingErrorChecks
import onboarding.ProfileViewModel
import app.profile.TwoFaViewModel
import app.accountactivity.calc.ensureNotBlank
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class OnboardingReimbursementFragment : Fragment() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    var binding: OnboardingReimbursementSelectorBinding? = null
    /**
     * The owner lambda casts the hosting activity, so both models are shared with that activity's
     * other fragments; reading either before attach, while activity is null, fails the cast. NONE
     * assumes main-thread access only.
     */
    val reimbursementViewModel: ProfileViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getSharedViewModel(
            ProfileViewModel::class,
            null,
            { activity as ViewModelStoreOwner },
            null
        )
    }
    val onboardingViewModel: TwoFaViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getSharedViewModel(
            TwoFaViewModel::class,
            null,
            { activity as ViewModelStoreOwner },
            null
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate rather than with the view, so results still arrive across view
        // recreation. A missing flag reads as false and does nothing.
        setFragmentResultListener(this) { _, bundle: Bundle ->
            val restartFlow = bundle.getBoolean("restartMfaFlow", false)
            // The 2FA request waits until the fragment is at least STARTED, so a result delivered
            // while stopped is acted on later, not immediately.
            lifecycleScope.launchWhenStarted {
                if (restartFlow) {
                    onboardingViewModel.request2faUpdate(R.id.edit_profile_reimbursement_graph)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return OnboardingReimbursementSelectorBinding.inflate(inflater, container, false).also {
            this.binding = it
            it.executePendingBindings()
        }.root
    }

    override fun onDestroyView() {
        // The fragment outlives its view; clearing the binding stops it retaining the old view
        // tree, hence the ?. access elsewhere.
        this.binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        this.binding
            ?.selectReimbursementButton?.let {
                it.setOnClickListener {
                    if (!AppRuntime.instance.environment.isFusionEnv()) {
                        navigateToAction(destinationId = R.id.pick_reimb_method_graph_bam)
                    } else {
                        navigateToAction(destinationId = R.id.pick_reimb_method_graph)
                    }
                }
            }

        val skipBtn = binding
            ?.skipButton
        skipBtn
            ?.setVisible(true)
        skipBtn
            ?.setOnClickListener {
                if (!AppRuntime.instance.environment.isFusionEnv())
                    navigateToAction(destinationId = R.id.bam_dashboard_action)
                else (activityOf(this).offsetPrimaryDestination())
            }

        onboardingViewModel
            .actionLiveData
            .observe(
                this.viewLifecycleOwner, { action ->
                    when (action) {
                        TwoFaAction.BLOCK -> {
                            navigateToAction(
                                destinationId = R.id.cannot_proceed_action,
                                args = bundleOf(
                                    "MESSAGE_KEY" to getString(R.string.user_account_is_locked_out),
                                    "BACK_BUTTON_ACTION" to MessageDialogFragment.BackButtonAction.FORCE_LOGOUT
                                )
                            )
                        }
                        TwoFaAction.NONE -> {
                            navigateToAction(
                                destinationId = R.id.select_reimb_method
                            )
                        }
                        // Unlike BLOCK, this passes no message and closes the fragment instead of
                        // forcing logout.
                        TwoFaAction.RESTRICT -> {
                            navigateToAction(
                                destinationId = R.id.cannot_proceed_action,
                                args = bundleOf(
                                    "BACK_BUTTON_ACTION" to MessageDialogFragment.BackButtonAction.CLOSE_FRAGMENT
                                )
                            )
                        }
                        else -> {
                            // Any other action, including values added later, falls through to the
                            // two-factor flow.
                            navigateToAction(destinationId = R.id.two_fa_graph_action)
                        }
                    }
                },
                activityOf(this)::showSpinner,
                activityOf(this)::hideSpinner,
                {
                    val errorMessage = "Error while updating user profile: $it"
                    ensureNotBlank(this, errorMessage)
                    // 401 is checked first, so an expired session forces logout without the
                    // locked-out message; a null error skips both checks and reaches the generic
                    // handler.
                    if (it?.errorResponse?.code == 401)
                        navigateToAction(
                            destinationId = R.id.cannot_proceed_action,
                            args = bundleOf(
                                "BACK_BUTTON_ACTION" to MessageDialogFragment.BackButtonAction.FORCE_LOGOUT
                            )
                        )
                    else if (it != null && OnboardingErrorChecks.isLockedOut(it))
                        navigateToAction(
                            destinationId = R.id.cannot_proceed_action,
                            args = bundleOf(
                                "MESSAGE_KEY" to getString(R.string.user_account_is_locked_out),
                                "BACK_BUTTON_ACTION" to MessageDialogFragment.BackButtonAction.FORCE_LOGOUT
                            )
                        )
                    else activityOf(this)
                        .handleError(it, null)
                })
    }
}
