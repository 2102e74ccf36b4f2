/*
 * Edits the user's profile through a form held in a view model shared with the host activity, so
 * the form and profile outlive this fragment's view. onCreate fills the form from the stored
 * profile and starts a profile load whose results refill it. onCreateView and onViewCreated bind
 * the form to the layout, move focus to the first invalid field, and wait for the save result.
 * They also send the direct deposit section through a two-factor check. Every observer is
 * registered before the call that makes its view model emit, so no emission is missed.
 */
package com.zenrador.fismobile.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.repository.model.profile.ProfileUser
import com.zenrador.fismobile.repository.model.reimbursement.ReimbursementMethod
import com.zenrador.fismobile.repository.model.user.TwoFaAction
import com.flexsave.fismobile.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import permissions.FeaturePermission
import adapter.ReimbursementMethodGraphKeysAdapter
import analytics.AnalyticsEvent
import analytics.logEvent
import app.dialog.MessageDialogFragment.BackButtonAction
import app.common.LastFourVisibleTransformation
import app.common.PasswordMaskTransformation
import app.common.ValidatedField
import app.common.baseActivity
import common.goBack
import util.mainHandler
import app.common.navigateTo
import app.common.requireBaseActivity
import app.databinding.EditProfileBinding
import app.ui.showOkDialog
import errors.isLockedOut
import zenvilio.ui.handlers.FocusChangeDispatcher
import app.ui.actions.PasswordVisibilityFocusListener
import logging.logMessage
import extensions.setResultListener
import users.isDirectDepositEditable
import app.profile.DependentProfileViewModel
import app.profile.ProfileError as ProfileFormError
import app.profile.ProfileViewModel
import app.profile.TwoFaViewModel

class EditProfileFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView. Every use goes through ?., so a callback
     * that arrives while no view exists changes nothing.
     */
    @JvmField var binding: EditProfileBinding? = null

    /**
     * Shared through Koin's sharedViewModel, so it is the same instance other screens of the host
     * activity use. It holds the stored profile and its permissions.
     */
    val profileViewModel: ProfileViewModel by sharedViewModel()

    /**
     * The editor's form and save state, shared the same way, so edits survive moving to the method
     * or code screens and back.
     */
    val editProfileViewModel: DependentProfileViewModel by sharedViewModel()

    private val twoFaViewModel: TwoFaViewModel by sharedViewModel()

    /** The shared two-factor view model, for the reimbursement graph coroutine. */
    fun requireTwoFaViewModel(): TwoFaViewModel = twoFaViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The form is filled here, before any view exists, so the binding created in onCreateView
        // already shows the stored profile. It is filled again each time profileState emits a new
        // profile.
        editProfileViewModel.populateForm(
            profileViewModel.currentProfile,
            resources.getStringArray(R.array.states)
        )
        // The four callbacks are success, loading start, loading end and error. Each success fills
        // the form again from the current profile. Observed for the fragment's life, not its
        // view's, and loaded once here: the view rebuilt on Back from the code or method screens
        // gets only a profile published meanwhile (a saved method), so unsaved edits stay.
        profileViewModel.profileState.observe(
            this,
            { profileUser: ProfileUser? ->
                editProfileViewModel.populateForm(
                    profileViewModel.currentProfile,
                    resources.getStringArray(R.array.states)
                )
                // The method is taken from the emitted user rather than from currentProfile. A
                // null emission resets it to UNSPECIFIED.
                val profileForm = editProfileViewModel.form
                profileForm.reimbursementMethod =
                    profileUser?.reimbursementMethod ?: ReimbursementMethod.UNSPECIFIED
                // Refresh the bindings of the reimbursement method
                profileForm.notifyPropertyChanged(65)
            },
            baseActivity()::showSpinner,
            baseActivity()::hideSpinner,
            { executionError: ApiException? ->
                baseActivity().handleApiError(executionError, null)
            }
        )
        // After the observer is registered, so the profileState emission is not missed.
        profileViewModel.loadData()
        // A result carrying restartMfaFlow = true closes this screen. A missing key reads as
        // false, so such a result does nothing.
        setResultListener { _: String, bundle: Bundle ->
            val restartMfaFlow = bundle.getBoolean("restartMfaFlow", false)
            // launchWhenResumed suspends until the fragment is resumed, so goBack is never called
            // while it is paused or stopped behind another screen.
            lifecycleScope.launchWhenResumed {
                if (restartMfaFlow) {
                    goBack()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is not attached to the container here; the fragment manager adds the
        // returned root view.
        return EditProfileBinding.inflate(inflater, container, false).apply {
            binding = this
            viewModel = editProfileViewModel
            // Binding right away lets the first frame show the form values instead of empty
            // fields.
            executePendingBindings()
        }.root
    }

    override fun onDestroyView() {
        // Cleared before super so nothing reaches the views while they are being torn down.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.stateSpinner?.adapter = ReimbursementMethodGraphKeysAdapter(requireBaseActivity())
        binding?.shippingStateSpinner?.adapter = ReimbursementMethodGraphKeysAdapter(requireBaseActivity())
        val form = editProfileViewModel.form
        ValidatedField.bindFormText(
            form.email,
            binding?.email,
            editProfileViewModel.form
        )
        // listOfNotNull gives an empty list when the binding or field is missing, so the loop body
        // is skipped rather than failing.
        for (autoSizeFontEditText in listOfNotNull(binding?.email)) {
            autoSizeFontEditText.hint = null
            autoSizeFontEditText.setTransformationMethod(PasswordMaskTransformation.instance)
            autoSizeFontEditText.setOnFocusChangeListener(FocusChangeDispatcher(1, autoSizeFontEditText))
        }
        for (autoSizeFontEditText2 in listOfNotNull(
            binding?.phone,
            binding?.mobilePhone
        )) {
            autoSizeFontEditText2.hint = null
            autoSizeFontEditText2.setTransformationMethod(LastFourVisibleTransformation.instance)
            autoSizeFontEditText2.setOnFocusChangeListener(
                PasswordVisibilityFocusListener(autoSizeFontEditText2, 1)
            )
        }
        ValidatedField.bindFormText(
            form.phone,
            binding?.phone,
            editProfileViewModel.form
        )
        ValidatedField.bindFormText(
            form.mobilePhone,
            binding?.mobilePhone,
            editProfileViewModel.form
        )
        ValidatedField.bindText(form.addressLine1, binding?.addressLine1)
        ValidatedField.bindText(form.addressLine2, binding?.addressLine2)
        ValidatedField.bindText(form.city, binding?.city)
        ValidatedField.bindText(form.zip, binding?.zip)
        ValidatedField.bindText(form.shippingAddressLine1, binding?.shippingAddressLine1)
        ValidatedField.bindText(form.shippingAddressLine2, binding?.shippingAddressLine2)
        ValidatedField.bindText(form.shippingCity, binding?.shippingCity)
        ValidatedField.bindText(form.shippingZip, binding?.shippingZip)
        // Select the saved states once the spinners are laid out
        mainHandler.post {
            val states = resources.getStringArray(R.array.states)
            // A negative index, such as -1, is raised to 0 and selects the first entry.
            // setSelection therefore never gets a negative position.
            binding?.stateSpinner?.setSelection(form.billingStateIndex.coerceAtLeast(0))
            binding?.shippingStateSpinner?.setSelection(
                form.shippingStateIndex.coerceAtLeast(0)
            )
        }
        // The first form error moves focus to its field. No error or an unlisted one moves focus nowhere.
        editProfileViewModel.errors.observe(viewLifecycleOwner) { errors: Collection<ProfileFormError>? -> val error = errors?.firstOrNull()
            // Only the first element in the collection's iteration order picks the field. An empty
            // or null collection gives null and reaches the else branch.
            val field: View? = when (error) {
                ProfileFormError.PHONE_ERROR -> binding?.phone
                ProfileFormError.MOB_PHONE_ERROR -> binding?.mobilePhone
                ProfileFormError.EMAIL_ERROR -> binding?.email
                ProfileFormError.ADDRESS_ERROR -> binding?.addressLine1
                ProfileFormError.CITY_ERROR -> binding?.city
                ProfileFormError.STATE_ERROR -> binding?.stateSpinner
                ProfileFormError.ZIP_ERROR -> binding?.zip
                ProfileFormError.SHIPPING_ADDRESS_ERROR -> binding?.shippingAddressLine1
                ProfileFormError.SHIPPING_CITY_ERROR -> binding?.shippingCity
                ProfileFormError.SHIPPING_STATE_ERROR -> binding?.shippingStateSpinner
                ProfileFormError.SHIPPING_ZIP_ERROR -> binding?.shippingZip
                else -> null
            }
            field?.requestFocus()
        }
        binding?.backButton?.setOnClickListener {
            goBack()
        }
        binding?.buttonSave?.setOnClickListener(ui.click.ClickHandler(7, this))
        editProfileViewModel.profileState.observe(
            viewLifecycleOwner,
            { updatedUser: ProfileUser? ->
                logEvent(baseActivity().analytics, AnalyticsEvent.PROFILE_UPDATED)
                binding?.executePendingBindings()
                // The comparison uses the profile stored before this save, because updateProfile
                // runs only afterwards. If the two steps were swapped, the new number would be
                // compared with itself and the dialog would never show. For example, a stored
                // 5551234567 and a typed (555) 123-4567 filter to the same digits, so no dialog
                // appears.
                val currentMobile = profileViewModel.currentProfile?.mobileNumber
                // Only the digits of the edited number are compared with the stored one
                val editedMobile = editProfileViewModel.form.mobilePhone.value?.filter { it.isDigit() }
                if (currentMobile != editedMobile) {
                    showOkDialog(
                        R.string.personal_info_mob_number_update,
                        R.string.personal_info_mob_number_header_update
                    )
                }
                // A null result skips the update but still forgets the result and leaves the
                // screen.
                if (updatedUser != null) {
                    profileViewModel.updateProfile(updatedUser)
                }
                // Acted on once: the editor opened again is not sent back by this save.
                editProfileViewModel.profileState.forgetResult()
                goBack()
            },
            baseActivity()::showSpinner,
            baseActivity()::hideSpinner,
            { executionError: ApiException? ->
                requireBaseActivity().handleApiError(executionError, null)
                // After an error the fragment stays open with the user's edits intact, so Save can
                // be pressed again.
                logMessage("Error while loading user: $executionError")
            }
        )
        twoFaViewModel.action.observe(
            viewLifecycleOwner,
            { twoFaAction: TwoFaAction? ->
                when (twoFaAction) {
                    TwoFaAction.BLOCK -> navigateTo(
                        R.id.cannot_proceed_action,
                        bundleOf(
                            "MESSAGE_KEY" to getString(R.string.user_account_is_locked_out),
                            "BACK_BUTTON_ACTION" to BackButtonAction.FORCE_LOGOUT
                        )
                    )
                    TwoFaAction.NONE -> navigateTo(R.id.select_reimb_method)
                    TwoFaAction.RESTRICT -> navigateTo(
                        R.id.cannot_proceed_action,
                        bundleOf("BACK_BUTTON_ACTION" to BackButtonAction.CLOSE_FRAGMENT)
                    )
                    else -> navigateTo(R.id.two_fa_graph_action)
                }
            },
            baseActivity()::showSpinner,
            baseActivity()::hideSpinner,
            { e: ApiException? ->
                logMessage("Error while updating user profile: $e")
                // 401 is tested first, so a 401 that isLockedOut would also match forces logout
                // without the locked-out message. A null error skips both branches and goes to
                // handleApiError.
                if (e?.errorResponse?.code == 401) {
                    navigateTo(
                        R.id.cannot_proceed_action,
                        bundleOf("BACK_BUTTON_ACTION" to BackButtonAction.FORCE_LOGOUT)
                    )
                } else if (e != null && isLockedOut(e)) {
                    navigateTo(
                        R.id.cannot_proceed_action,
                        bundleOf(
                            "MESSAGE_KEY" to getString(R.string.user_account_is_locked_out),
                            "BACK_BUTTON_ACTION" to BackButtonAction.FORCE_LOGOUT
                        )
                    )
                } else {
                    baseActivity().handleApiError(e, null)
                }
            }
        )
        // Computed once per view from the profile held when the view is created. A profile that
        // arrives later changes the arrow only after the view is rebuilt.
        val isDirectDepositEditingAllowed =
            isDirectDepositEditable(profileViewModel.currentProfile) &&
                profileViewModel.permissions.has(FeaturePermission.UpdateDirectDepositInfo)
        // The click calls checkAction whatever the flag's value; the flag only decides whether the
        // arrow shows. The check's outcome is routed by the action observer above.
        binding?.directDepositContainer?.setOnClickListener {
            twoFaViewModel.checkAction()
        }
        binding?.directDepositContainer?.setArrowVisible(isDirectDepositEditingAllowed)
        // Without the permission the section takes no space.
        binding?.directDepositSection?.visibility =
            if (profileViewModel.permissions.has(FeaturePermission.ViewDirectDepositInfo)) View.VISIBLE else View.GONE
    }

    companion object {
        /** The index the profile editor's coroutines start from. */
        const val DEFAULT_INDEX = 0
    }
}
