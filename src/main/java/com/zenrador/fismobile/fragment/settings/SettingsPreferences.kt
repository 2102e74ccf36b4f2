package com.zenrador.fismobile.fragment.settings

import android.content.SharedPreferences
import app.common.CredentialStore
import app.signup.ContactMethodForm

/** The app's user preferences (e.g. SAVE_USER), under the name the settings screens read them by. */
val CredentialStore.preferences: SharedPreferences
    get() = appPrefs

/** True when the chosen contact method and the entered code are complete. */
fun ContactMethodForm.isValid(): Boolean = isFormValid()
