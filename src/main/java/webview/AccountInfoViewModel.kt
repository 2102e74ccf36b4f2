package webview

import androidx.lifecycle.ViewModel
import com.zenrador.fismobile.repository.model.account.Account

/**
 * Holds the account a web portal screen shows.
 */
class AccountInfoViewModel(val account: Account) : ViewModel()
