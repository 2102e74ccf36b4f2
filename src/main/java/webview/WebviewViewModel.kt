package webview

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.common.ApiAuthenticationProvider
import app.repository.continuation.AccountRepository

/**
 * View model of the embedded web pages: the app context, the provider of the signed-in user's
 * tokens handed to the page, and the accounts the page links to.
 */
class WebviewViewModel(
    application: Application,
    val authenticationProvider: ApiAuthenticationProvider,
    val accountRepository: AccountRepository,
) : AndroidViewModel(application)
