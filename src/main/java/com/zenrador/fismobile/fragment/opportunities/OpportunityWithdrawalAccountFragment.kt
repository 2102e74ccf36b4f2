/*
 * Shows a direct-deposit bank account form for a participant withdrawal, filled from the profile
 * in a ProfileViewModel shared with the host activity. onCreateView inflates the binding and hands
 * it that view model. onViewCreated then sets the titles, the account type choices and the field
 * behaviour, and subscribes to two view model streams. profileState fills the account fields;
 * profileEvents picks the next screen after an update. Both subscriptions pass the app spinner's
 * show and hide handlers and report ApiException failures through showError.
 */
package com.zenrador.fismobile.fragment.opportunities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.repository.model.profile.AccountType
import com.zenrador.fismobile.repository.model.profile.ProfileUser
import com.flexsave.fismobile.R
import app.common.LastFourVisibleTransformation
import common.applyTextStyle
import app.common.bindText
import app.common.navigate
import common.requireAppRuntime
import databinding.OpportunityWithdrawalAccountBinding
import dialogs.createDialog
import errors.handleApiError
import app.account.PasswordVisibilityFocusListener
import model.AccountUiModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import permissions.FeaturePermission
import profile.isDirectDepositEligible
import profile.labelFor
import alerts.showError
import app.profile.ProfileViewModel

/**
 * Fragment for creating bank account for participant withdrawal.
 */
class OpportunityWithdrawalAccountFragment : Fragment() {
    /**
     * Set only between onCreateView and onDestroyView, so later code uses safe calls and does
     * nothing once the view is gone.
     */
    private var binding: OpportunityWithdrawalAccountBinding? = null

    // Shared with the hosting activity
    private val viewModel: ProfileViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = OpportunityWithdrawalAccountBinding.inflate(inflater, container)

        // The binding was assigned on the line above, so the assertion holds here; the layout's
        // binding expressions can then read the view model.
        binding!!.viewModel = viewModel

        return binding!!.root
    }

    override fun onDestroyView() {
        // Cleared before the super call so the fragment, which can outlive its view, stops holding
        // view references.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set title and subtitle
        binding?.titleLayout?.let {
            it.title = getString(R.string.direct_deposit_title)
            it.subtitle = getString(R.string.direct_deposit_subtitle)
        }

        // Apply text style
        binding?.titleText?.also {
            applyTextStyle(it)
        }

        // Account type radio buttons
        binding?.accountTypeSection?.radioButton?.setValue(
            listOf(
                AccountType.CHECKING.let { type -> Pair(getString(type.labelFor), type) },
                AccountType.SAVINGS.let { type -> Pair(getString(type.labelFor), type) }
            )
        )

        // Fields show no hints
        binding?.accountInfoSection?.routingField?.hint = null
        // filterNotNull drops fields that are missing when the binding is gone, so each of the
        // four account and name fields present gets the same setup; the routing field only loses
        // its hint.
        listOf(
            binding?.accountInfoSection?.accountField,
            binding?.accountInfoSection?.confirmAccountField,
            binding?.accountInfoSection?.nameField,
            binding?.accountInfoSection?.confirmNameField
        ).filterNotNull().forEach { field ->
            field.hint = null
            field.transformationMethod = LastFourVisibleTransformation.instance
            // Each field gets its own listener built around it, while the transformation is one
            // shared instance.
            field.onFocusChangeListener = PasswordVisibilityFocusListener(field)
        }

        // Displaying loading spinner during profile retrieving
        viewModel.profileState.observe(viewLifecycleOwner,
            { user: ProfileUser? ->
                if (user != null) {
                    // A null user skips this block and leaves the fields unchanged.
                    val accountDetails = AccountUiModel.from(user)
                    binding?.user = accountDetails
                    // Applies the new user binding now rather than later, so the direct bindText
                    // writes below come after it.
                    binding?.executePendingBindings()

                    bindText(accountDetails.routing, binding?.accountInfoSection?.routingField)
                    bindText(accountDetails.account, binding?.accountInfoSection?.accountField)
                    bindText(accountDetails.confirmAccount, binding?.accountInfoSection?.confirmAccountField)
                    bindText(accountDetails.name, binding?.accountInfoSection?.nameField)
                    bindText(accountDetails.confirmName, binding?.accountInfoSection?.confirmNameField)
                }
            },
            requireAppRuntime(this)::showSpinner,
            requireAppRuntime(this)::hideSpinner,
            { e: ApiException ->
                showError(this, handleApiError(requireAppRuntime(this), e, null, "Error loading user: ", e))
            }
        )

        // Called after the participant attempts to update a verification account.
        // If the participant is permitted to update direct deposit info and is eligible,
        // a dialog is shown; otherwise we navigate to the home page.
        viewModel.profileEvents.observe(viewLifecycleOwner,
            { user: ProfileUser? ->
                if (user != null) {
                    // Both checks must pass to show the dialog. A participant with the
                    // UpdateDirectDepositInfo permission who fails isDirectDepositEligible goes
                    // home instead.
                    if (viewModel.participant.isPermitted(FeaturePermission.UpdateDirectDepositInfo) &&
                        isDirectDepositEligible(user)
                    ) {
                        // Navigation to the direct deposit info screen is passed to createDialog
                        // as a callback instead of being done here.
                        requireAppRuntime(this)
                            .showDialog(createDialog(requireContext()) {
                                navigate(
                                    R.id.opportunity_idv_direct_deposit_info_fragment,
                                    this,
                                    true
                                )
                            }, true)
                    } else {
                        // The final argument is false here and true for the dialog's navigation.
                        navigate(R.id.home_fragment, this, false)
                    }
                }
            },
            requireAppRuntime(this)::showSpinner,
            requireAppRuntime(this)::hideSpinner,
            { e: ApiException ->
                showError(
                    this,
                    handleApiError(requireAppRuntime(this), e, null, "Error during updating an employee profile: ", e)
                )
            }
        )
    }

    companion object {
        /** Flag the shared focus handler (PasswordVisibilityFocusListener) reads with this screen's case. */
        const val DEFAULT_FLAG = 0
    }
}
