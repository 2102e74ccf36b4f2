package app.profile

import app.common.ConfigurableAdapter
import app.common.ObservableLiveData
import app.common.getTrimmedOrEmpty
import app.service.TwoFaService
import app.signup.ContactMethod
import app.signup.ContactMethodForm
import app.ui.UiUtils
import app.viewmodel.KoinViewModel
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

    private var lastRequest: LastRequest? = null
    private var tpaId: String? = null
    private var employerId: String? = null
    private var attemptCount: Int? = null
    private var pending: Boolean = false

    val userInfoLiveData = createLiveData<TwoFaUserInfoResult>()
    val actionLiveData = createLiveData<TwoFaAction>()
    val emailCodeTask = createLiveData<Any>()
    val smsCodeTask = createLiveData<Any>()
    val responseLiveData = createLiveData<TwoFaResponse>()
    val bindingState = FormValidityViewModel()
    val formState = ContactMethodForm()
    val stateHolder = ObservableLiveData(FormValidityViewModel())
    val dismissSignal = ConfigurableAdapter<Unit>()
    val actionSignal = ConfigurableAdapter<Unit>()
    val resendSignal = ConfigurableAdapter<Unit>()

    private suspend fun analyzeUsername(username: String, type: AnalyzeRequestType, attempt: Int): TwoFaAction {
        // Cleared first so a resend never reaches a target chosen during an earlier analysis.
        lastRequest = null
        twoFaService.authProvider.clear()
        // A null result becomes a pair with no response, which finishAnalyze turns into NONE with
        // the email field not required.
        val analyzeResult = twoFaService.analyzeWithToken(username, type) ?: Pair(null, false)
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

    private suspend fun analyzeCredentials(password: String, username: String, type: AnalyzeRequestType, attempt: Int): TwoFaAction {
        lastRequest = null
        twoFaService.authProvider.clear()
        val analyzeResult = twoFaService.analyzeUnlock(password, username, type) ?: Pair(null, false)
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
            val login = formState.login.getTrimmedOrEmpty()
            // employerId is filled by initUserInfo and is sent as an empty string until that has
            // run.
            val newJsessionId = employerId.orEmpty()
            // The tpaId from user info wins; before initUserInfo has run, parametersProvider
            // supplies it.
            val emailRequest = OtpEmailRequest(
                email,
                newJsessionId,
                "https://portal.example",
                tpaId ?: parametersProvider.tpaId
            )
            twoFaService.mfaProvider.api.emailToUser(login, emailRequest.toApiOtpEmailRequest())
        }
    }

    fun generateSmsCode(phone: String) {
        // Recorded before the send starts, so resendLastCode replays this channel and target even
        // when the send fails.
        lastRequest = LastRequest(OtpChannel.SMS, phone)
        smsCodeTask.launch(UiUtils.getViewModelScope(this)) {
            val login = formState.login.getTrimmedOrEmpty()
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

        // Reset the contact form for this login
        formState.login.set(username)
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

    internal fun setSmsEnabled(enabled: Boolean) {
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
}
