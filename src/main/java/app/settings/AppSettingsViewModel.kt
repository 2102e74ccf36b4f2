package app.settings

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.common.CredentialStore
import app.viewmodel.LiveState
import credentials.ClearUsernameViewModel

/**
 * Shared by the app settings screens (R.id.app_settings_graph): the signed-in user's name and the
 * removal of everything the device stores for that user.
 */
class AppSettingsViewModel(application: Application) : ClearUsernameViewModel(application) {

    /** Outcome of [deleteAccount]. */
    @JvmField
    val deleteAccountState: LiveState<Unit> = createLiveData()

    /**
     * Removes the signed-in user's saved username and stored credentials (biometric settings
     * included) from this device.
     */
    fun deleteAccount() {
        val id = username.value ?: return
        deleteAccountState.load(viewModelScope) { _, _ ->
            CredentialStore.removeUserSettings(id)
            CredentialStore.removeSavedUsername(id)
        }
    }
}
