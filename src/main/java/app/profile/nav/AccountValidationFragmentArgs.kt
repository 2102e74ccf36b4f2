package app.profile.nav

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavArgs
import com.zenrador.fismobile.repository.model.profile.HsaContributionAccount

/**
 * Navigation arguments of the external account validation screen (R.id.fragment_account_validation):
 * the account to validate, if one was picked, and whether a success should also leave the screen
 * that opened it (returning to the profile).
 */
data class AccountValidationFragmentArgs(
    val account: HsaContributionAccount? = null,
    val returnToProfile: Boolean = false
) : NavArgs {

    /** The account data handed to the validation view model. */
    val accountData: HsaContributionAccount?
        get() = account

    fun toBundle(): Bundle = bundleOf(ACCOUNT to account, RETURN_TO_PROFILE to returnToProfile)

    companion object {
        const val ACCOUNT = "account"
        const val RETURN_TO_PROFILE = "returnToProfile"

        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountValidationFragmentArgs {
            bundle.classLoader = AccountValidationFragmentArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            val account = bundle.get(ACCOUNT) as? HsaContributionAccount
            return AccountValidationFragmentArgs(account, bundle.getBoolean(RETURN_TO_PROFILE, false))
        }
    }
}
