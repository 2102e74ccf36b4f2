package webview

import androidx.lifecycle.ViewModel
import com.zenrador.fismobile.repository.model.account.Account

/**
 * Holds the account whose investment portal page is shown; its flexAccountId selects the page.
 */
class PortalModel(val account: Account) : ViewModel()
