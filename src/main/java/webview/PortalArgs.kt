package webview

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the investment portal screen: the account whose portal is shown.
 */
data class PortalArgs(val accountId: String) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putString("accountId", accountId) }

    companion object {
        /** Reads the arguments; "accountId" is required. */
        @JvmStatic
        fun fromBundle(bundle: Bundle): PortalArgs {
            bundle.classLoader = PortalArgs::class.java.classLoader
            val accountId = bundle.getString("accountId")
                ?: throw IllegalArgumentException("Required argument \"accountId\" is missing and does not have an android:nullable=\"true\" attribute.")
            return PortalArgs(accountId)
        }
    }
}
