/*
 * Shows the biometric login switch for the current user, but only when several conditions hold.
 * The view model is shared through the app_settings_graph back stack entry and is resolved lazily
 * on first use. onViewCreated returns early, leaving the container as the layout defines it, in
 * four cases: no username, the device cannot authenticate, BiometricSetup.initialize throws, or
 * the SAVE_USER preference is false. Otherwise it reveals the container and sets the switch from
 * the stored user settings before attaching the change handler.
 */
package com.zenrador.fismobile.fragment.settings

import android.os.Bundle
import android.view.View
import androidx.biometric.BiometricManager
import androidx.fragment.app.Fragment
import app.common.BiometricSetup
import app.common.CredentialStore
import app.common.nullSafeSetVisibility
import app.databinding.FragmentClearBiometricBinding
import androidx.navigation.fragment.findNavController
import app.settings.AppSettingsViewModel
import app.ui.events.CheckChangeHandler
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import com.flexsave.fismobile.R

class ClearBiometricFragment : Fragment(R.layout.fragment_clear_biometric) {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * This is a lambda so the back stack entry is looked up only when the view model is first
     * requested. At that point the fragment must be hosted where app_settings_graph is on the back
     * stack.
     */
    private val navGraphProvider = {
        findNavController().getBackStackEntry(R.id.app_settings_graph)
    }

    val viewModel: AppSettingsViewModel by lazy {
        getSharedViewModel(AppSettingsViewModel::class, null, navGraphProvider, null)
    }


    private var binding: FragmentClearBiometricBinding? = null

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.binding = FragmentClearBiometricBinding.bind(view)

        // The username is read once, so a later change does not refresh this screen.
        val username = viewModel.username.value
        val binding = this.binding!!
        if (username == null) return

        val status = BiometricManager.from(requireActivity()).canAuthenticate()
        // biometrics count as usable only when the device supports them and the biometric setup succeeds
        val canEnableBiometrics = if (status == BiometricManager.BIOMETRIC_SUCCESS) {
            try {
                BiometricSetup.initialize()
                true
            } catch (e: Exception) {
                false
            }
        } else {
            false
        }
        // A missing SAVE_USER entry counts as false.
        if (!(canEnableBiometrics && CredentialStore.preferences.getBoolean("SAVE_USER", false))) return

        binding.useBiometricContainer.nullSafeSetVisibility(true)
        val userSettings = CredentialStore.loadUserSettings(username, false)
        // Missing settings are treated as biometrics disabled.
        val isBiometricEnabled = userSettings?.useBiometric ?: false
        binding.useBiometricSwitch.isChecked = isBiometricEnabled
        // The listener is attached after isChecked is set, so loading the stored state does not
        // trigger the handler.
        binding.useBiometricSwitch.setOnCheckedChangeListener(CheckChangeHandler(1, this))
    }
}
