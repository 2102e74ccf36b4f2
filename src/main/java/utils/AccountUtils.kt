package utils

import app.common.CredentialStore

/**
 * The account the app was last used with.
 */
object AccountUtils {
    /** The most recently used remembered username; null when none is remembered. */
    @JvmStatic
    fun currentAccount(): String? = CredentialStore.savedUsernames().lastOrNull()
}
