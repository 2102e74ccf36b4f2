package app.account

import android.os.Bundle
import accountmenu.AccountState
import com.zenrador.fismobile.fragment.account.AccountAction
import com.zenrador.fismobile.repository.model.account.Account

/**
 * Arguments for opening the account menu (R.id.account_menu_fragment) on one account and page;
 * [toBundle] writes the keys that AccountState reads back.
 */
data class AccountMenuArgs(val account: Account, val action: AccountAction) {
    fun toBundle(): Bundle = AccountState(account, action).toBundle()
}
