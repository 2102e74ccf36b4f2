package credentials

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.common.CredentialStore
import app.service.LoginService
import app.viewmodel.KoinViewModel
import com.zenrador.fismobile.repository.model.challenge.QuestionAnswerPair
import com.zenrador.fismobile.repository.model.user.AnalyzeRequestStatus
import com.zenrador.fismobile.repository.model.user.AnalyzeRequestType
import com.zenrador.fismobile.repository.model.user.AnalyzeResponse

/**
 * Holds the sign-in form (username, password, remember-me) and runs the login, analyze, password
 * recovery, password change and forgotten-username requests through [LoginService].
 * Shared by the login activity's screens.
 */
class CredentialsViewModel(private val loginService: LoginService) : KoinViewModel() {

    /** Which flow the shared sign-in screens are running. */
    enum class SignInMode { CREDENTIALS_LOGIN, BIOMETRIC_LOGIN, PASSWORD_RECOVERY, RESET_QUESTIONS_RESET_PASSWORD }

    /** Verification step the login is in: security questions or a two-factor code. */
    enum class LoginStep { CHALLENGE, TWO_FA }

    /** The password text field; a separate type so it is never mixed up with the username. */
    class PasswordField : ObservableField<String>()

    /**
     * Outcome of an analyze request: whether it succeeded, the server response, and for a failed
     * one the server's error text.
     */
    class AnalyzeResult(val isSuccessful: Boolean, val response: AnalyzeResponse, val errorMessage: String? = null)

    @JvmField
    val username = ObservableField<String>()

    @JvmField
    val password = PasswordField()

    /** The login typed on the sign-in screen: the same field as [username]. */
    @JvmField
    val login: ObservableField<String> = username

    /** The username of the last sign-in, kept while the fields are cleared. */
    @JvmField
    val rememberedUsername = ObservableField<String>()

    /**
     * The user a settings flow (change password) runs for: set, it becomes [username], which the
     * questions read, and [rememberedUsername], which the password change sends (its screen clears
     * [username] when it opens).
     */
    @JvmField
    val selectedUsername: ObservableField<String> = object : ObservableField<String>() {
        override fun get(): String? = username.get()

        override fun set(value: String?) {
            username.set(value)
            rememberedUsername.set(value)
        }
    }

    /** The security-question code or OTP entered in the confirmation step. */
    @JvmField
    val confirmationCode = ObservableField<String>()

    /** Whether the user asked to keep the username on this device. */
    @JvmField
    val rememberUser = ObservableBoolean(false)

    @JvmField
    val errorMessage = ObservableField<CharSequence>("")

    @JvmField
    val isPasswordFilled = ObservableBoolean(false)

    /** Whether the last analysis asked for a second factor; a retried sign-in goes through MFA again. */
    @JvmField
    val isMfaRequired = ObservableBoolean(false)

    /** Access token of the last successful login. */
    @JvmField
    val token = ObservableField<String>()

    @JvmField
    var signInMode: SignInMode? = null

    @JvmField
    var loginStep: LoginStep? = null

    /** Answered security questions, sent with the password change. */
    var pairs: List<QuestionAnswerPair> = emptyList()

    var loginAttempts: Int = 0

    var isBiometricLoginAvailable: Boolean = false

    /** Registration token handed over by sign-up; dropped when a new sign-up starts. */
    var pendingAuthToken: String? = null

    /** The saved user picked in the remembered-users list, if any. */
    var selectedUser: String? = null

    @JvmField
    val analyzeRequest = createLiveData<AnalyzeResult>()

    @JvmField
    val loginRequest = createLiveData<LoginService.LoginResult>()

    @JvmField
    val loginEvent = createLiveData<LoginService.LoginResult>()

    @JvmField
    val passwordRecovery = createLiveData<AnalyzeResponse?>()

    @JvmField
    val changeRequest = createLiveData<Unit>()

    @JvmField
    val retrySignal = createLiveData<AnalyzeResult>()

    @JvmField
    val signInTask = createLiveData<LoginService.LoginResult>()

    @JvmField
    val twoFactorTask = createLiveData<Unit>()

    @JvmField
    val usernameRequest = createLiveData<Unit>()

    val savedUsername: ObservableField<String>
        get() = rememberedUsername

    val passwordObservable: ObservableField<String>
        get() = password

    val rememberMe: ObservableBoolean
        get() = rememberUser

    val saveUser: ObservableBoolean
        get() = rememberUser

    var mode: SignInMode?
        get() = signInMode
        set(value) {
            signInMode = value
        }

    val attempts: Int
        get() = loginAttempts

    /** The login service, which also holds the authentication headers of the session. */
    val authRepository: LoginService
        get() = loginService

    fun setLoginStep(step: LoginStep) {
        loginStep = step
    }

    fun moveToStep(step: LoginStep) {
        setLoginStep(step)
        errorMessage.set("")
    }

    private fun trimmedUsername(): String = username.get().orEmpty().trim()

    /** Clears the error, the verification state and the cached questions before a new attempt. */
    fun resetState() {
        errorMessage.set("")
        confirmationCode.set(null)
        loginStep = null
        pairs = emptyList()
    }

    /** Like [resetState], and also forgets the typed password and the current token. */
    fun clearState() {
        resetState()
        password.set("")
        token.set(null)
        isPasswordFilled.set(false)
    }

    /** Like [clearState], and also leaves the current sign-in flow; used when the user goes to recover the username. */
    fun reset() {
        clearState()
        signInMode = null
    }

    /** Analyzes the typed username and password; the result drives the sign-in screen. */
    fun analyzeUser() {
        analyzeRequest.launchIn(viewModelScope) { analyze() }
    }

    private suspend fun analyze(): AnalyzeResult {
        val response = loginService.analyzeLogin(trimmedUsername(), password.get().orEmpty())
        val locked = response.analyzeRequestStatus == AnalyzeRequestStatus.USER_LOCKED
        if (!locked) {
            loginAttempts++
        }
        // A user the analysis lets through with no second factor signs in with the password here,
        // so the sign-in screen can go straight on to the main screen; a wrong password fails the
        // request with the server's error.
        if (response.userExist && !response.twoFaRequired &&
            response.analyzeRequestStatus == AnalyzeRequestStatus.SHOW_PASSWORD
        ) {
            val result = loginService.completeLogin(trimmedUsername(), password.get().orEmpty(), response)
            if (result.success && result.isSignedIn) {
                token.set(loginService.authenticationProvider.accessToken)
                rememberedUsername.set(trimmedUsername())
            }
        }
        // The analysis fails only for a user ID the server does not know, which the server words
        // "Invalid User ID"; the sign-in screen shows its localized text for it.
        return AnalyzeResult(response.userExist, response, if (response.userExist) null else "Invalid User ID")
    }

    /** Logs in with the current username and password and keeps the session token. */
    suspend fun login(): LoginService.LoginResult {
        val name = trimmedUsername()
        val result = loginService.login(name, password.get().orEmpty())
        isMfaRequired.set(result.response.twoFaRequired)
        if (result.success) {
            token.set(loginService.authenticationProvider.accessToken)
            rememberedUsername.set(name)
        }
        return result
    }

    /**
     * Starts [login] from code that is not in a coroutine; the result arrives in [loginRequest]. A
     * credential sign-in, as the sign-in screen's: the challenge screen signs in again in this mode.
     */
    fun startLogin() {
        signInMode = SignInMode.CREDENTIALS_LOGIN
        loginRequest.launchIn(viewModelScope) { login() }
    }

    /** Prepares a fresh credential sign-in after the password was changed or a retry was asked for. */
    fun startSignIn(context: Context?) {
        signInMode = SignInMode.CREDENTIALS_LOGIN
        loginStep = null
        errorMessage.set("")
        if (context != null) {
            rememberUser.set(CredentialStore.savedUsernames().contains(rememberedUsername.get()))
        }
    }

    /** Signs in again with the remembered username and the current password. */
    suspend fun signIn(): LoginService.LoginResult {
        username.set(rememberedUsername.get())
        loginAttempts = 0
        return login()
    }

    /** Retries the sign-in without clearing state; counts the attempt. */
    suspend fun retrySignIn(): LoginService.LoginResult {
        username.set(rememberedUsername.get())
        loginAttempts++
        return login()
    }

    /** Checks that the username exists before the forgotten-password flow. */
    suspend fun verifyRecovery(): AnalyzeResponse? {
        val response = loginService.analyzeUser(trimmedUsername(), AnalyzeRequestType.FORGOT_PASSWORD)
        if (response?.userExist == true) {
            rememberedUsername.set(trimmedUsername())
        }
        return response
    }

    /** Sends the new password with the answered security questions. */
    suspend fun changePassword() {
        val name = rememberedUsername.get()?.takeIf { it.isNotBlank() } ?: trimmedUsername()
        loginService.changePassword(name, password.get().orEmpty(), pairs)
        password.set("")
        isPasswordFilled.set(false)
    }

    /** Submits the new password; the outcome arrives in [changeRequest]. */
    fun confirm() {
        changeRequest.launchIn(viewModelScope) { changePassword() }
    }

    /** Analyzes the remembered user again; the outcome arrives in [retrySignal]. */
    fun simpleRetry() {
        retrySignal.launchIn(viewModelScope) {
            username.set(rememberedUsername.get())
            analyze()
        }
    }

    /** E-mails the username of the account registered to [email]; the outcome arrives in [usernameRequest]. */
    fun requestUsername(email: String) {
        usernameRequest.launchIn(viewModelScope) { loginService.requestUsername(email.trim()) }
    }
}
