package app.profile

import app.common.ConfigurableAdapter
import app.common.ObservableLiveData
import app.common.getTrimmedOrEmpty
import app.service.TwoFaService
import app.signup.ContactMethod
import app.signup.ContactMethodForm
import app.ui.UiUtils
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import android.os.Looper
import com.flexsave.fismobile.R
import app.viewmodel.KoinViewModel
import app.viewmodel.deliverOnce
import com.zenrador.fismobile.repository.model.mfa.OOBSmsRequest
import com.zenrador.fismobile.repository.model.mfa.OtpEmailRequest
import com.zenrador.fismobile.repository.model.mfa.toApiOOBSmsRequest
import com.zenrador.fismobile.repository.model.mfa.toApiOtpEmailRequest
import com.zenrador.fismobile.repository.model.twoFactorAuth.TwoFaResponse
import com.zenrador.fismobile.repository.model.user.AnalyzeActionName
import com.zenrador.fismobile.repository.model.user.AnalyzeRequestType
import com.zenrador.fismobile.repository.model.user.AnalyzeResponse
import com.zenrador.fismobile.repository.model.user.TwoFaAction
import java.util.regex.Pattern

class TwoFaViewModel(val twoFaService: TwoFaService) : KoinViewModel() {
    enum class OtpChannel { SMS, EMAIL }
    data class LastRequest(val type: OtpChannel, val target: String)

    @JvmField
    var lastRequest: LastRequest? = null
    private var tpaId: String? = null
    private var employerId: String? = null
    var attemptCount: Int? = null
    var pending: Boolean = false

    val userInfoLiveData = createLiveData<TwoFaUserInfoResult>()
    val actionLiveData = createLiveData<TwoFaAction>().deliverOnce()
    val emailCodeTask = createLiveData<Any>().deliverOnce()
    val smsCodeTask = createLiveData<Any>().deliverOnce()
    val responseLiveData = createLiveData<TwoFaResponse>().deliverOnce()
    val bindingState = FormValidityViewModel()
    @JvmField
    val formState = ContactMethodForm()
    @JvmField
    val stateHolder = ObservableLiveData(FormValidityViewModel())
    @JvmField
    val dismissSignal = ConfigurableAdapter<Unit>()
    @JvmField
    val actionSignal = ConfigurableAdapter<Unit>()
    @JvmField
    val resendSignal = ConfigurableAdapter<Unit>()

    /**
     * The response of the last analysis, or null before one or when it gave none; its
     * isRegistered tells the sign-in screen whether the user is enrolled for two-factor auth.
     */
    val twoFaStatus = MutableLiveData<AnalyzeResponse?>()

    /** Sets [twoFaStatus] at once on the main thread, so observers of the action see it. */
    private fun publishStatus(response: AnalyzeResponse?) {
        if (Looper.myLooper() == Looper.getMainLooper()) twoFaStatus.value = response else twoFaStatus.postValue(response)
    }

    /** The registration token of the last user-info lookup, the unlock analysis' target. */
    var registrationToken: String? = null

    /** Whether the two-factor flow runs to unlock a locked account. */
    var unlockRequested: Boolean = false
        private set

    fun setAccountUnlock(unlock: Boolean) {
        unlockRequested = unlock
    }

    suspend fun analyzeUsername(username: String, type: AnalyzeRequestType, attempt: Int): TwoFaAction {
        // Cleared first so a resend never reaches a target chosen during an earlier analysis.
        lastRequest = null
        twoFaService.authProvider.clear()
        // A null result becomes a pair with no response, which finishAnalyze turns into NONE with
        // the email field not required.
        val analyzeResult = twoFaService.analyzeWithToken(username, type) ?: Pair(null, false)
        publishStatus(analyzeResult.first)
        // BLOCK and RESTRICT return before initUserInfo, so the form, tpaId, employerId and
        // attemptCount keep their previous values.
        if (analyzeResult.first?.isBlock() == true) {
            return TwoFaAction.BLOCK
        }
        if (analyzeResult.first?.isRedirectCollect() == true) {
            return TwoFaAction.RESTRICT
        }
        initUserInfo(username, attempt)
        attemptCount = attempt
        return finishAnalyze(analyzeResult.first)
    }

    suspend fun analyzeCredentials(password: String, username: String, type: AnalyzeRequestType, attempt: Int): TwoFaAction {
        lastRequest = null
        twoFaService.authProvider.clear()
        val analyzeResult = twoFaService.analyzeUnlock(password, username, type) ?: Pair(null, false)
        publishStatus(analyzeResult.first)
        if (analyzeResult.first?.isBlock() == true) {
            return TwoFaAction.BLOCK
        }
        if (analyzeResult.first?.isRedirectCollect() == true) {
            return TwoFaAction.RESTRICT
        }
        initUserInfo(username, attempt)
        attemptCount = attempt
        return finishAnalyze(analyzeResult.first)
    }

    private fun finishAnalyze(analyzeResponse: AnalyzeResponse?): TwoFaAction {
        // When the response sets this flag, the email field is emptied and marked required.
        val isEmailRequired = analyzeResponse?.isMfaOtpSmsNeeded() ?: false
        if (isEmailRequired) {
            formState.isEmailRequired.set(true)
            formState.email.set("")
        } else {
            formState.isEmailRequired.set(false)
        }
        val actions = analyzeResponse?.actionNames
        // Only an OOB_SMS action yields SMS; a missing list or any other action gives NONE.
        if (actions != null && actions.contains(AnalyzeActionName.OOB_SMS)) {
            return TwoFaAction.SMS
        }
        return TwoFaAction.NONE
    }

    fun generateOtpCode(email: String) {
        // Recorded before the send starts, so resendLastCode can replay this address.
        lastRequest = LastRequest(OtpChannel.EMAIL, email)
        emailCodeTask.launch(UiUtils.getViewModelScope(this)) {
            val login = formState.codeInput.getTrimmedOrEmpty()
            // employerId is filled by initUserInfo and is sent as an empty string until that has
            // run.
            val newJsessionId = employerId.orEmpty()
            // The tpaId from user info wins; before initUserInfo has run, parametersProvider
            // supplies it.
            val emailRequest = OtpEmailRequest(
                email,
                newJsessionId,
                "https://portal.example",
                tpaId ?: service.tpaId()
            )
            twoFaService.mfaProvider.api.emailToUser(login, emailRequest.toApiOtpEmailRequest())
        }
    }

    fun generateSmsCode(phone: String) {
        // Recorded before the send starts, so resendLastCode replays this channel and target even
        // when the send fails.
        lastRequest = LastRequest(OtpChannel.SMS, phone)
        smsCodeTask.launch(UiUtils.getViewModelScope(this)) {
            val login = formState.codeInput.getTrimmedOrEmpty()
            // Every non-digit is stripped, so "(555) 123-4567" becomes "5551234567". An empty or
            // digit-free phone leaves "" and takes the short branch.
            val digits = Pattern.compile("\\D+").matcher(phone).replaceAll("")
            val length = digits.length
            // The split depends on the digit count. Under 10, all digits go to postfix. Exactly
            // 10, e.g. "5551234567": countryCode "555", areaCode "1", postfix "1234567". Over 10,
            // e.g. "15551234567": areaCode "1", countryCode "555", postfix "1234567".
            val smsRequest = when {
                length < 10 -> OOBSmsRequest(postfix = digits)
                length == 10 -> OOBSmsRequest(
                    countryCode = digits.substring(0, 3),
                    areaCode = "1",
                    postfix = digits.substring(3, length)
                )
                else -> OOBSmsRequest(
                    countryCode = digits.substring(1, 4),
                    areaCode = digits.substring(0, 1),
                    postfix = digits.substring(4, length)
                )
            }
            twoFaService.mfaProvider.api.smsToUser(login, smsRequest.toApiOOBSmsRequest())
        }
    }

    suspend fun initUserInfo(username: String, attempt: Int?): TwoFaUserInfoResult {
        val userInfo = twoFaService.mfaProvider.userInfo(username)
        // Kept for later OTP email requests.
        tpaId = userInfo.tpaId
        employerId = userInfo.employerId
        val email = userInfo.email.orEmpty()
        val mobilePhone = userInfo.mobileNum.orEmpty()
        val workPhone = userInfo.phone.orEmpty()

        // Reset the contact form for this login, and the screen its code leads to (none for a
        // sign-in: an earlier unlock or reset must not send the sign-in's code there)
        attemptCount = attempt
        formState.codeInput.set(username)
        formState.method = ContactMethod.NONE
        formState.previousMethod = ContactMethod.NONE
        formState.email.set("")
        formState.smsRecipients.set(emptyList())
        formState.isSmsRequired.set(false)
        formState.isEmailRequired.set(false)

        var smsAvailable = false
        // The mobile number comes before the work number, and blank numbers are dropped, so the
        // list holds one or two entries.
        if (mobilePhone.isBlank().not() || workPhone.isBlank().not()) {
            val recipients = listOf(mobilePhone, workPhone).filter { it.isBlank().not() }
            formState.smsRecipients.set(recipients)
            smsAvailable = true
        }
        var emailAvailable = false
        if (email.isBlank().not()) {
            formState.email.set(email)
            emailAvailable = true
        }
        // BOTH only when at least one phone and an email are present; with neither, the method
        // stays NONE.
        formState.method = when {
            smsAvailable && emailAvailable -> ContactMethod.BOTH
            smsAvailable -> ContactMethod.SMS
            emailAvailable -> ContactMethod.EMAIL
            else -> ContactMethod.NONE
        }

        return TwoFaUserInfoResult(userInfo, attempt)
    }

    fun emitStatus(attempt: Int, reset: String?) {
        actionLiveData.launch(UiUtils.getViewModelScope(this), EmitStatusTask(this, reset, attempt))
    }

    fun request2faUpdate(attempt: Int) {
        actionLiveData.launchWith(UiUtils.getViewModelScope(this)) { userInfo, _ ->
            analyzeUsername(userInfo.username, AnalyzeRequestType.UPDATE, attempt)
        }
    }

    fun resendLastCode() {
        // Does nothing until a code has been requested since the last analysis.
        val last = lastRequest ?: return
        when (last.type) {
            OtpChannel.EMAIL -> generateOtpCode(last.target)
            OtpChannel.SMS -> generateSmsCode(last.target)
        }
    }

    fun setSmsEnabled(enabled: Boolean) {
        stateHolder.value?.let { vm ->
            vm.submittedFlag = enabled
            // data binding property id
            vm.notifyPropertyChanged(5)
        }
    }

    internal fun setEmailEnabled(enabled: Boolean) {
        stateHolder.value?.let { vm ->
            vm.validFlag = enabled
            // data binding property id
            vm.notifyPropertyChanged(6)
        }
    }

    /** The two-factor action the last analysis decided on, under the names the screens use. */
    val action get() = actionLiveData
    val actionRequest get() = actionLiveData
    val twoFaActionRequest get() = actionLiveData

    /** The contact details loaded for the two-factor flow. */
    val userInfoRequest get() = userInfoLiveData

    /** The result of checking the entered code. */
    val sendCodeRequest get() = responseLiveData
    @JvmField val codeRequest = responseLiveData

    /** The contact and code form of the two-factor flow, as the sign-in screen reads it. */
    val twoFaState = TwoFaState(formState)

    /** The two-factor service, whose authentication provider holds the session's tokens. */
    val authRepository get() = twoFaService

    /**
     * Analyzes the user for an update of the direct deposit (reimbursement) details; [action] then
     * tells whether the reimbursement method may be chosen directly or two-factor auth comes first.
     */
    fun checkAction() = request2faUpdate(R.id.edit_profile_reimbursement_graph)

    /**
     * Loads the contact details of [username] for the two-factor flow into [userInfoRequest];
     * [attempt] (the destination that follows the flow) is handed through to the result.
     */
    fun getUserInfo(username: String, attempt: Int?) {
        val load: suspend () -> Any? = { TwoFaUserInfoRequest(this, username, attempt).invoke() }
        userInfoLiveData.fetch(viewModelScope, load)
    }

    fun fetchUserInfo(username: String, destId: Int?) = getUserInfo(username, destId)

    /** Starts the change-password flow of [username]: the same analysis as [startPasswordReset]. */
    fun navigateTo(destId: Int, username: String) = startPasswordReset(destId, username)

    /** Starts the forgot-password analysis of [username]; [destId] is the screen that follows. */
    fun startPasswordReset(destId: Int, username: String) {
        val analyze: suspend () -> Any? = { TwoFaForgotPasswordRequest(this, username, destId).invoke() }
        actionLiveData.fetch(viewModelScope, analyze)
    }

    /**
     * Starts the two-factor analysis of [username] for [type]: "ACCOUNT_UNLOCK" analyzes an account
     * unlock (with the registration token as delivery target), any other type a password reset.
     */
    fun requestTwoFa(type: String, username: String, destId: Int) {
        val analyze: suspend () -> Any? = {
            if (type == AnalyzeRequestType.ACCOUNT_UNLOCK.name) {
                TwoFaAccountUnlockRequest(this, username, registrationToken.orEmpty(), destId).invoke()
            } else {
                TwoFaForgotPasswordRequest(this, username, destId).invoke()
            }
        }
        actionLiveData.fetch(viewModelScope, analyze)
    }

    /** Sends a new code to the e-mail address of the form. */
    fun sendEmailCode() = generateOtpCode(formState.email.get().orEmpty())

    /** Sends a new code to the selected phone number of the form. */
    fun sendSmsCode() = generateSmsCode(formState.selectedSms.get().orEmpty())

    /** Sends a code by the method chosen in [form]: SMS to its selected number, else e-mail. */
    fun sendVerificationCode(form: ContactMethodForm) {
        if (form.method == ContactMethod.SMS) {
            generateSmsCode(form.selectedSms.get().orEmpty())
        } else {
            generateOtpCode(form.email.get().orEmpty())
        }
    }

    /** Sends the last code again, to the same channel and target. */
    fun requestAuthCode() = resendLastCode()

    /** Checks the entered code; [sendCodeRequest] gets the response. */
    fun submitVerificationCode() {
        val check: suspend () -> Any? = { TwoFaSendCode(this).invoke() }
        responseLiveData.fetch(viewModelScope, check)
    }

    companion object {
        /**
         * [analyzeUsername] of [viewModel]: the two-factor analysis of [username] for [type],
         * under the static name its compiled continuation ([Request2FAInternalContinuation])
         * resumes it by.
         */
        @JvmStatic
        suspend fun request2FAInternal(
            viewModel: TwoFaViewModel,
            username: String,
            type: AnalyzeRequestType,
            attempt: Int
        ): TwoFaAction = viewModel.analyzeUsername(username, type, attempt)

        /**
         * [analyzeCredentials] of [viewModel]: the analysis that unlocks [username]'s account with
         * [password], resumed by [Request2FAInternalAccountUnlockContinuation].
         */
        @JvmStatic
        suspend fun request2FAInternalAccountUnlock(
            viewModel: TwoFaViewModel,
            password: String,
            username: String,
            type: AnalyzeRequestType,
            attempt: Int
        ): TwoFaAction = viewModel.analyzeCredentials(password, username, type, attempt)
    }
}
