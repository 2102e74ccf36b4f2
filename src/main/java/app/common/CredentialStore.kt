/*
 * Stores the user's tokens, saved usernames and per-user credential settings in several
 * SharedPreferences files, and reads the language code. The username set and the map of user
 * settings are turned into JSON with GSON and passed through g_2.b.e before they are written. On
 * reading they pass through g_2.b.d. Older plain-JSON forms kept under other keys are moved to the
 * new keys the first time they are loaded. saveUserCredentials encrypts credentials with an AES
 * key from KeystoreCipher, merges the result into the settings map and, when biometrics can be
 * used, moves the username to the end of the saved list.
 */
package app.common

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import androidx.biometric.BiometricManager
import ch.g_2
import com.zenrador.fismobile.SmartHsaApplication
import com.zenrador.fismobile.repository.model.InternalCredentials
import com.zenrador.fismobile.repository.model.SavedUsernames
import com.zenrador.fismobile.repository.model.UserSettings
import com.zenrador.fismobile.repository.model.user.UserInfo
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec

object CredentialStore {
    private const val ENCRYPTED_CREDENTIALS_KEY = "ENCRYPTED_CREDENTIALS"
    private const val CREDENTIALS_KEY = "CREDENTIALS"

    /**
     * A getter, so getSharedPreferences runs on every access; the other preference fields are
     * fetched once, when the object is first initialized.
     */
    val appPrefs: SharedPreferences get() = SmartHsaApplication.get()
            .getSharedPreferences("APPSETTINGS", Context.MODE_PRIVATE)
    val userPrefs: SharedPreferences = SmartHsaApplication.get()
            .getSharedPreferences("user_preferences", Context.MODE_PRIVATE)
    private val usersPrefs: SharedPreferences = SmartHsaApplication.get()
            .getSharedPreferences("USERS_SETTINGS", Context.MODE_PRIVATE)
    private val rateUsPrefs = SmartHsaApplication.get()
            .getSharedPreferences("RATE_US_HISTORY", Context.MODE_PRIVATE)
    private val languagePrefs = SmartHsaApplication.get()
            .getSharedPreferences("LANGUAGE_CODE", Context.MODE_PRIVATE)

    private val userInfoProvider by lazy { userPrefs.preferenceDelegate("USER_INFO", UserInfo::class.java) }
    @JvmField val accessTokenProvider: Lazy<SharedPrefsProperty<String>> = lazy { userPrefs.preferenceDelegate("ACCESS_TOKEN", String::class.java) }
    @JvmField val authHeaderProvider: Lazy<SharedPrefsProperty<String>> = lazy { userPrefs.preferenceDelegate("AUTH_HEADER", String::class.java) }
    @JvmField val rsaKeyProvider: Lazy<SharedPrefsProperty<String>> = lazy { userPrefs.preferenceDelegate("RSA", String::class.java) }
    @JvmField val twoFaAccessTokenProvider: Lazy<SharedPrefsProperty<String>> = lazy { userPrefs.preferenceDelegate("TWO_FA_ACCESS_TOKEN", String::class.java) }
    @JvmField val twoAuthHeaderProvider: Lazy<SharedPrefsProperty<String>> = lazy { userPrefs.preferenceDelegate("TWO_AUTH_HEADER", String::class.java) }
    @JvmField val twoFaRsaProvider: Lazy<SharedPrefsProperty<String>> = lazy { userPrefs.preferenceDelegate("TWO_FA_RSA", String::class.java) }

    /**
     * A member extension, so it can only be called with this object in scope; it wraps the
     * receiver, the key and the type in a SharedPrefsProperty.
     */
    fun <T : Any> SharedPreferences.preferenceDelegate(name: String, type: Class<T>): SharedPrefsProperty<T> {
        return SharedPrefsProperty(this, name, type)
    }

    @JvmStatic
    fun savePreferenceString(preferences: SharedPreferences, name: String, stringValue: String) {
        val editor = preferences.edit()
        editor.putString(name, stringValue)
        editor.apply()
        editor.apply()
    }

    /**
     * Returns an empty set when neither the current key nor the old user_ud key holds data. The
     * old list is stored reversed, so [a, b, c] becomes {c, b, a}. user_ud is deleted only when
     * saveUsernames reports success; otherwise it stays, and the next load tries the move again.
     */
    private fun loadSavedUsernames(): SavedUsernames {
        val prefs = userPrefs
        val encUsers = prefs.getString("encrypted_users", "")!!
        if (encUsers.isEmpty()) {
            // migrate the usernames stored in the old, unencrypted format
            val existingUsers = prefs.getString("user_ud", "")!!
            if (existingUsers.isEmpty()) {
                return SavedUsernames(linkedSetOf())
            }

            val oldSavedUsernames: SavedUsernames = GSON.fromJson(existingUsers, object : TypeToken<SavedUsernames>() {}.type)

            if (oldSavedUsernames.mIdList.isNotEmpty()) {
                val newSavedUsernames = SavedUsernames(LinkedHashSet(oldSavedUsernames.mIdList.reversed()))

                if (saveUsernames(newSavedUsernames)) {
                    val editor = prefs.edit()
                    editor.remove("user_ud")
                    editor.apply()
                    editor.apply()
                }

                return newSavedUsernames
            } else {
                return SavedUsernames(linkedSetOf())
            }
        } else {
            // A null or empty result from g_2.b.d gives an empty set instead of being handed to
            // GSON.
            val decrypted = g_2.b.d(encUsers)

            return if (decrypted.isNullOrEmpty()) {
                SavedUsernames(linkedSetOf())
            } else {
                GSON.fromJson(decrypted, object : TypeToken<SavedUsernames>() {}.type)
            }
        }
    }

    /**
     * Returns the ids in the LinkedHashSet's insertion order.
     */
    fun savedUsernames(): List<String> {
        return loadSavedUsernames().mIdList.toList()
    }

    @JvmStatic
    fun loadUserSettings(id: String, tryLegacyAsWell: Boolean): UserSettings? {
        val prefs = usersPrefs
        val usersEnc = prefs.getString(ENCRYPTED_CREDENTIALS_KEY, "")!!

        if (usersEnc.isEmpty()) {
            // Loader for the old credential storage format
            val oldFormat = prefs.getString(CREDENTIALS_KEY, "")!!

            if (oldFormat.isNotEmpty()) {
                // The old map is written back under ENCRYPTED_CREDENTIALS_KEY as plain GSON JSON,
                // without going through g_2.b.e, and CREDENTIALS_KEY is removed. Later calls
                // therefore take the else branch, where the tryLegacyAsWell fallback can parse
                // that plain JSON directly.
                val settings = GsonBuilder().create().fromJson<MutableMap<String, UserSettings>>(oldFormat, object : TypeToken<MutableMap<String, UserSettings>>() {}.type) ?: mutableMapOf()

                val editor = prefs.edit()
                editor.putString(ENCRYPTED_CREDENTIALS_KEY, GSON.toJson(settings))
                editor.remove(CREDENTIALS_KEY)
                editor.apply()
                editor.apply()

                return settings[id]
            } else {
                return null
            }
        } else {
            var userSettings: UserSettings? = null
            val decrypted = g_2.b.d(usersEnc)

            if (decrypted != null) {
                userSettings = (GSON.fromJson<MutableMap<String, UserSettings>>(decrypted,
                        object : TypeToken<MutableMap<String, UserSettings>>() {}.type) ?: mutableMapOf())[id]
            }

            // The raw stored string is parsed only when the g_2.b.d path found no entry. A parse
            // failure here is swallowed, and null is returned.
            if (userSettings == null && tryLegacyAsWell) {
                // try the raw (non-decrypted) usersEnc as a fallback
                try {
                    userSettings = (GSON.fromJson<MutableMap<String, UserSettings>>(usersEnc,
                            object : TypeToken<MutableMap<String, UserSettings>>() {}.type) ?: mutableMapOf())[id]
                } catch (ex: Exception) {
                }

            }
            return userSettings
        }
    }

    /**
     * When the key is absent, both strings are null and GSON returns null for a null input, so the
     * result is an empty, writable map.
     */
    private fun loadAllUserSettings(): MutableMap<String, UserSettings> {
        val usersEnc = usersPrefs.getString(ENCRYPTED_CREDENTIALS_KEY, null)
        val decrypted = usersEnc?.let { g_2.b.d(it) }

        return GSON.fromJson<MutableMap<String, UserSettings>>(decrypted, object : TypeToken<MutableMap<String, UserSettings>>() {}.type)
                ?: mutableMapOf()
    }

    /**
     * Writes nothing and returns false when g_2.b.e returns null; loadSavedUsernames relies on
     * this result before it deletes the old key.
     */
    private fun saveUsernames(savedUsernames: SavedUsernames): Boolean {
        val json = GSON.toJson(savedUsernames)
        val encrypted = g_2.b.e(json)

        if (encrypted != null) {
            val editor = userPrefs.edit()
            editor.putString("encrypted_users", encrypted)
            editor.apply()
            editor.apply()

            return true
        } else {
            return false
        }
    }

    /**
     * Returns null, and stores nothing, when g_2.b.e returns null.
     */
    private fun saveAllUserSettings(settings: MutableMap<String, UserSettings>): Unit? {
        val json = GSON.toJson(settings)
        val encrypted = g_2.b.e(json)
        return encrypted?.let { enc ->
            savePreferenceString(usersPrefs, ENCRYPTED_CREDENTIALS_KEY, enc)
        }
    }

    @JvmStatic
    fun getSavedUsernameList(): List<String> = savedUsernames()

    @JvmStatic
    fun removeUserSettings(id: String) {
        val allUserSettings = loadAllUserSettings()

        // remove returns the previous value, so a missing id causes no write.
        if (allUserSettings.remove(id) != null) {
            // save only if a value with this ID was actually removed
            saveAllUserSettings(allUserSettings)
        }
    }

    /**
     * Has three outcomes. With null credentials and an existing entry, the stored iv and
     * ciphertext are kept and only the biometric flag is updated. With null credentials and no
     * entry, an empty InternalCredentials is encrypted with the flag set to false. With non-null
     * credentials, they are encrypted with the computed flag.
     */
    fun saveUserCredentials(context: Context, id: String, credentials: InternalCredentials?, rememberUsername: Boolean) {
        // biometric use needs device support and a successfully created key
        var useBiometric = false
        // Biometrics are considered only when the username is remembered. If
        // BiometricSetup.createKey throws, useBiometric stays false.
        if (rememberUsername && BiometricManager.from(context).canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS) {
            var keyCreationSuccess = false
            try {
                BiometricSetup.createKey()
                keyCreationSuccess = true
            } catch (e: Exception) {
            }

            useBiometric = keyCreationSuccess
        }

        // The existing map is read here only when there are no new credentials to encrypt.
        val oldSettings = if (credentials == null) loadAllUserSettings()[id] else null

        var userSettings: UserSettings? = null

        if (credentials == null && oldSettings != null) {
            userSettings = UserSettings(
                    oldSettings.iv,
                    oldSettings.encryptedCredentials,
                    useBiometric
            )
        }

        // encrypt the credentials (or empty ones) when there are no existing settings to reuse
        if (credentials != null || userSettings == null) {
            val jsonCredentials = GSON.toJson(credentials ?: InternalCredentials(""))

            // the biometric flag is only stored together with real credentials
            val storedBiometric = if (credentials != null) useBiometric else false

            // Initializing the cipher without an IV makes it generate one; that IV is read back
            // from cipher.parameters and stored, wrapped by BiometricSetup.wrapIv, next to the
            // Base64 ciphertext. userSettings is always null on entry to this block, so if any
            // step throws, nothing is saved below.
            try {
                val keyStore = KeystoreCipher.keyStore
                keyStore.load(null)
                KeystoreCipher.ensureKey()
                val secretKey = keyStore.getKey("aes_keys_com.flexsave.fismobile", null) as SecretKey
                val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
                cipher.init(Cipher.ENCRYPT_MODE, secretKey)
                val ivParams = cipher.parameters.getParameterSpec(IvParameterSpec::class.java)
                val iv = BiometricSetup.wrapIv(Base64.encodeToString(ivParams.iv, Base64.NO_WRAP))
                val encrypted = Base64.encodeToString(cipher.doFinal(jsonCredentials.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
                userSettings = UserSettings(iv, encrypted, storedBiometric)
            } catch (e: Exception) {
                KeystoreCipher.logException(e)
                KeystoreCipher.logError("Error while encryption")
            }
        }

        // Reads the whole map, replaces any earlier entry for id, and writes the whole map back.
        userSettings?.let {
            val credentialsStores = loadAllUserSettings()
            credentialsStores[id] = it
            saveAllUserSettings(credentialsStores)
        }

        // Removing and then re-adding moves id to the end of the insertion order: saving a into
        // [a, b] gives [b, a].
        if (useBiometric) {
            val savedUsernames = loadSavedUsernames()
            savedUsernames.mIdList.remove(id)
            savedUsernames.mIdList.add(id)

            saveUsernames(savedUsernames)
        }
    }

    @JvmStatic
    fun removeSavedUsername(id: String) {
        // remove reports whether id was present, which decides whether anything is written.
        val savedUsernames = loadSavedUsernames()
        val removed = savedUsernames.mIdList.remove(id)

        if (removed) {
            // need to update the shared prefs only if the ID was actually in the list
            saveUsernames(savedUsernames)
            // Settings are removed only for ids that were in the username list.
            removeUserSettings(id)
        }
    }

    /**
     * Falls back to "en" when no code has been stored.
     */
    val languageCode: String
        get() = languagePrefs.getString("LANGUAGE_CODE", null) ?: "en"

}
