package app.accountactivity.details

import androidx.annotation.StringRes
import com.flexsave.fismobile.R
import com.zenrador.fismobile.repository.model.account.AccountsFilterType

/**
 * Tab titles of the accounts filter (current, future, previous plan years and all accounts).
 */
object FilterTypeResources {
    @JvmStatic
    @StringRes
    fun getResId(type: AccountsFilterType): Int = when (type) {
        AccountsFilterType.CURRENT -> R.string.accounts_tab_current
        AccountsFilterType.FUTURE -> R.string.accounts_tab_future
        AccountsFilterType.PREVIOUS -> R.string.accounts_tab_previous
        AccountsFilterType.ALL -> R.string.accounts_tab_all
    }
}
