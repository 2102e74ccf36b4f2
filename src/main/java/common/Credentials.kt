package common

import android.content.Context
import android.content.SharedPreferences
import app.common.CredentialStore
import app.common.SharedPrefsProperty
import ch.g_2
import com.google.gson.Gson
import com.zenrador.fismobile.SmartHsaApplication
import com.zenrador.fismobile.repository.model.SavedUsernames
import com.zenrador.fismobile.repository.model.UserSettings
import com.zenrador.fismobile.repository.model.user.UserInfo

/*
 * The stored login data: the app and rate-us preferences, the encrypted session values and the
 * list of remembered usernames, kept in the same preferences and format as CredentialStore.
 */

/** App settings such as SAVE_USER. */
val appPrefs: SharedPreferences
    get() = SmartHsaApplication.get().getSharedPreferences("APPSETTINGS", Context.MODE_PRIVATE)

/** The rate-us history: APP_VERSION and LOGIN_COUNT. */
val rateUsPrefs: SharedPreferences
    get() = SmartHsaApplication.get().getSharedPreferences("RATE_US_HISTORY", Context.MODE_PRIVATE)

/** The signed-in user's info, stored encrypted. */
val userInfoProvider: Lazy<SharedPrefsProperty<UserInfo>> = lazy {
    SharedPrefsProperty<UserInfo>(CredentialStore.userPrefs, "USER_INFO", UserInfo::class.java)
}

/** The session's access token, stored encrypted. */
val accessTokenProvider: Lazy<SharedPrefsProperty<String>> = lazy {
    SharedPrefsProperty<String>(CredentialStore.userPrefs, "ACCESS_TOKEN", String::class.java)
}

/** The RSA session key, stored encrypted. */
val rsaKeyProvider: Lazy<SharedPrefsProperty<String>> = lazy {
    SharedPrefsProperty<String>(CredentialStore.userPrefs, "RSA", String::class.java)
}

/** The remembered usernames in the order they were last used, the most recent last. */
fun getSavedUsernameList(): List<String> = CredentialStore.savedUsernames()

/** The remembered usernames as the stored set, ready to be changed and saved again. */
fun loadSavedUsernames(): SavedUsernames = SavedUsernames(LinkedHashSet(CredentialStore.savedUsernames()))

/** Stores the usernames encrypted; false (and nothing written) when encryption fails. */
fun saveUsernames(savedUsernames: SavedUsernames): Boolean {
    val encrypted = g_2.b.e(Gson().toJson(savedUsernames)) ?: return false
    CredentialStore.userPrefs.edit().putString("encrypted_users", encrypted).apply()
    return true
}

/** Forgets the username and the settings stored for it. */
fun removeSavedUsername(id: String) = CredentialStore.removeSavedUsername(id)

/** The stored settings of the user; null when none are stored. */
fun loadUserSettings(id: String, tryLegacyAsWell: Boolean): UserSettings? =
    CredentialStore.loadUserSettings(id, tryLegacyAsWell)
