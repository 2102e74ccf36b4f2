package accountmenu

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavArgs
import com.zenrador.fismobile.fragment.account.AccountAction
import com.zenrador.fismobile.repository.model.account.Account

/**
 * Navigation arguments of the account menu (R.id.account_menu_fragment): the account to show and
 * the page to open first. The keys are the ones AccountMenuArgs writes.
 */
data class AccountState(val account: Account, val action: AccountAction) : NavArgs {

    fun toBundle(): Bundle = bundleOf(ACCOUNT to account, ACTION to action)

    companion object {
        const val ACCOUNT = "account"
        const val ACTION = "action"

        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountState {
            bundle.classLoader = AccountState::class.java.classLoader
            @Suppress("DEPRECATION")
            val account = bundle.get(ACCOUNT) as? Account
                ?: throw IllegalArgumentException("Required argument \"$ACCOUNT\" is missing or null.")
            @Suppress("DEPRECATION")
            val action = bundle.get(ACTION) as? AccountAction ?: AccountAction.DETAILS
            return AccountState(account, action)
        }
    }
}
