package app.settings

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.common.CredentialStore

/**
 * State of the biometric sign-in switch: the username remembered on this device, whose stored
 * settings the switch turns biometric login on or off for. The app-settings view model extends it.
 */
open class ClearBiometricViewModel(application: Application) : AndroidViewModel(application) {

    /** The remembered username, or null when no username is saved on this device. */
    @JvmField
    val savedUsername = MutableLiveData<String>(CredentialStore.savedUsernames().firstOrNull())
}
