package login

import android.app.Application
import app.provider.LoginProvider
import app.viewmodel.KoinAndroidViewModel

/**
 * Application-scoped sign-in view model; it gives login screens the [LoginProvider] of the session.
 */
class LoginViewModel(
    application: Application,
    val loginProvider: LoginProvider
) : KoinAndroidViewModel(application)
