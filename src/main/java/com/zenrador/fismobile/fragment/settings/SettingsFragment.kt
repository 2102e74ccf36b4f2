/*
 * Builds the settings menu and drives the change-password flow from it. The list shows one row per
 * SettingsMenuItem, and the biometric row appears only when isBiometricAvailable passes. Two
 * requests on the shared TwoFaViewModel are observed. actionRequest picks a destination from the
 * TwoFaAction, and for any other action it calls getUserInfo. That result comes back through
 * userInfoRequest, which either opens the two-factor graph or shows a blocking message. Both
 * observers show the activity spinner while a request runs, hide it afterwards, and set the step
 * on the shared CredentialsViewModel before navigating, so the next screens read that state.
 */
package com.zenrador.fismobile.fragment.settings

import app.account.ClickHandler
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.biometric.BiometricManager
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.repository.model.user.TwoFaAction
import com.flexsave.fismobile.R
import app.common.BiometricSetup
import app.common.CredentialStore
import common.getBaseActivity
import app.common.navigate
import app.databinding.FragmentSettingsBinding
import app.databinding.ViewProfileAdapterItemBinding
import errors.isLockedOut
import errors.isPermanentFailure
import credentials.CredentialsViewModel
import app.dialog.MessageDialogFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.profile.ProfileViewModel
import app.profile.TwoFaUserInfoResult
import app.profile.TwoFaViewModel

/**
 * User profile menu.
 */
class SettingsFragment : Fragment(R.layout.fragment_settings) {

    /**
     * Koin's sharedViewModel gives the activity-scoped instance, so the screens this fragment
     * opens see the same state it sets here.
     */
    val settingsViewModel: CredentialsViewModel by sharedViewModel()

    val changePasswordViewModel: TwoFaViewModel by sharedViewModel()

    val accountViewModel: ProfileViewModel by sharedViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentSettingsBinding.bind(view)

        // The version shown is a fixed literal passed into the format string, not read from the
        // build.
        binding.versionText.text =
            getString(R.string.version__name, "24.03.00")

        // Holds the result of all three checks in isBiometricAvailable, not just whether a
        // credential was saved.
        val isBiometricSaved = isBiometricAvailable()

        binding.settingsList.adapter = SettingsAdapter(this, isBiometricSaved)
        // The callbacks are, in order, for the result, the request start (spinner on), the end
        // (spinner off) and an error.
        changePasswordViewModel.actionRequest.observe(
            viewLifecycleOwner,
            { mfaAction: TwoFaAction? ->
                settingsViewModel.signInMode = CredentialsViewModel.SignInMode.PASSWORD_RECOVERY
                // The sign-in mode above is set for every outcome, null included, before this
                // branch runs.
                when (mfaAction) {
                    // BLOCK shows the locked-out message, and Back closes that message screen.
                    TwoFaAction.BLOCK -> {
                        val message = getString(R.string.user_account_is_locked_out)
                        navigate(
                            this,
                            R.id.unable_proceed_change_password_fragment,
                            bundleOf(
                                "MESSAGE_KEY" to message,
                                "BACK_BUTTON_ACTION" to MessageDialogFragment.BackButtonAction.CLOSE_FRAGMENT
                            )
                        )
                    }
                    // NONE skips two-factor and goes straight to the challenge step.
                    TwoFaAction.NONE -> {
                        settingsViewModel.moveToStep(CredentialsViewModel.LoginStep.CHALLENGE)
                        navigate(this, R.id.settings_challenge_fragment)
                    }
                    TwoFaAction.RESTRICT -> {
                        navigate(this, R.id.contact_us_login_fragment)
                    }
                    else -> {
                        // Covers every other action and a null one. With no username, nothing is
                        // requested and the flow stops here.
                        settingsViewModel.moveToStep(CredentialsViewModel.LoginStep.TWO_FA)
                        val username = accountViewModel.username
                        if (username != null) {
                            // The answer arrives in userInfoRequest below, together with the
                            // destination id passed here.
                            changePasswordViewModel.getUserInfo(
                                username,
                                R.id.settings_change_password_fragment
                            )
                        }
                    }
                }
            },
            {
                // Clears the password kept in the shared view model as the request starts, so it
                // doesn't carry over to a later attempt.
                settingsViewModel.password.set("")
                getBaseActivity(this).showSpinner()
            },
            getBaseActivity(this)::hideSpinner,
            { error: ApiException? ->
                if (error != null && isPermanentFailure(error)) {
                    // The permanent-failure check runs first, so an error matching both checks
                    // gets this screen without the locked-out message.
                    navigate(
                        this,
                        R.id.unable_proceed_change_password_fragment,
                        bundleOf(
                            "BACK_BUTTON_ACTION" to MessageDialogFragment.BackButtonAction.CLOSE_FRAGMENT
                        )
                    )
                } else if (error != null && isLockedOut(error)) {
                    // Uses the same text as the BLOCK case, so both lockout paths look the same to
                    // the user.
                    val message = getString(R.string.user_account_is_locked_out)
                    navigate(
                        this,
                        R.id.unable_proceed_change_password_fragment,
                        bundleOf(
                            "MESSAGE_KEY" to message,
                            "BACK_BUTTON_ACTION" to MessageDialogFragment.BackButtonAction.CLOSE_FRAGMENT
                        )
                    )
                } else {
                    // Anything else, including a null error, goes to the activity's generic
                    // handler.
                    getBaseActivity(this).handleError(error, null)
                }
            }
        )
        changePasswordViewModel.userInfoRequest.observe(
            viewLifecycleOwner,
            { userInfo: TwoFaUserInfoResult? ->
                // Acted on once: Back to this menu does not send the user forward again.
                changePasswordViewModel.userInfoRequest.forgetResult()
                settingsViewModel.moveToStep(CredentialsViewModel.LoginStep.CHALLENGE)
                // The attempt count is null when no user info came back.
                changePasswordViewModel.attemptCount = userInfo?.outTransition
                // The shared form state decides the outcome. When it is invalid, Back forces a
                // logout, unlike the other message screens, which only close.
                if (changePasswordViewModel.formState.isValid()) {
                    navigate(this, R.id.two_fa_login_graph)
                } else {
                    val message =
                        getString(R.string.mfa_error_for_registration_and_non_registration_code)
                    navigate(
                        this,
                        R.id.unable_proceed_change_password_fragment,
                        bundleOf(
                            "MESSAGE_KEY" to message,
                            "BACK_BUTTON_ACTION" to MessageDialogFragment.BackButtonAction.FORCE_LOGOUT
                        )
                    )
                }
            },
            {
                getBaseActivity(this).showSpinner()
            },
            getBaseActivity(this)::hideSpinner,
            { error: ApiException? ->
                getBaseActivity(this).handleError(error, null)
            }
        )
    }

    /**
     * Returns true only if the device can authenticate, the key validates and SAVE_USER is set.
     * For example, if the hardware is ready but validateKey throws, the result is false whatever
     * the preference says.
     */
    private fun isBiometricAvailable(): Boolean {
        var isKeyValid = false
        val biometricManager = BiometricManager.from(requireActivity())
        // Any status other than success, such as no hardware or nothing enrolled, skips the key
        // check and leaves the result false.
        if (biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS) {
            try {
                BiometricSetup.validateKey()
                isKeyValid = true
            } catch (e: Exception) {
                // An unusable key means biometric login is unavailable
            }
        }
        // A missing SAVE_USER preference counts as false.
        return isKeyValid && CredentialStore.appPrefs.getBoolean("SAVE_USER", false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    class SettingsAdapter(
        private val fragment: SettingsFragment,
        showBiometric: Boolean
    ) :
        RecyclerView.Adapter<SettingsViewHolder>() {
        /**
         * The list is fixed when the adapter is built and follows enum declaration order. Without
         * biometric, it has three rows.
         */
        private val actions: List<SettingsMenuItem> = when {
            showBiometric -> enumValues<SettingsMenuItem>().asList()
            else -> enumValues<SettingsMenuItem>().filter { it != SettingsMenuItem.BIOMETRIC }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingsViewHolder {
            val inflater = LayoutInflater.from(fragment.requireContext())
            return SettingsViewHolder(ViewProfileAdapterItemBinding.inflate(inflater, parent, false))
        }

        override fun onBindViewHolder(holder: SettingsViewHolder, position: Int) {
            val action = actions[position]
            val fragment = fragment
            holder.binding.title.setText(action.visibleName)
            // The divider is hidden on every row.
            holder.binding.divider.dividerView.visibility = View.GONE
            // Each row's listener is a ClickHandler given the fragment and that row's menu item.
            holder.binding.root.setOnClickListener(ClickHandler(26, fragment, action))
        }

        override fun getItemCount(): Int {
            return actions.size
        }
    }

    class SettingsViewHolder(val binding: ViewProfileAdapterItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            /** The list's only row type. */
            const val viewType = 0
        }
    }

    /**
     * The declaration order here is the row order on screen. visibleName is a string resource id.
     */
    enum class SettingsMenuItem(val visibleName: Int) {
        BIOMETRIC(R.string.biometric_login_settings),
        CLEAR_USERNAME(R.string.clear_username),
        DELETE_ACC_CREDENTIALS(R.string.delete_account_credentials),
        CHANGE_PASSWORD(R.string.change_password)
    }

    companion object {
        /** Request code of the settings rows' navigation (none is awaited). */
        const val requestCode = 0
    }
}
