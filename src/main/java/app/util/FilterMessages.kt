package app.util

import androidx.annotation.StringRes
import com.flexsave.fismobile.R
import com.zenrador.fismobile.repository.model.account.AccountsFilterType

/** The message shown when the account list of this filter is empty. */
@StringRes
fun AccountsFilterType.emptyListMessage(): Int =
    if (this == AccountsFilterType.ALL) R.string.accounts_list_empty else R.string.accounts_list_empty_filtered
