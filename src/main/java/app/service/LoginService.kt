package app.service

import app.common.ApiAuthenticationProvider
import app.common.CharCodeStrings
import app.contact.ContactViewModel
import app.provider.EmployeeProvider
import app.provider.HandshakeServiceHolder
import app.provider.LoginProvider
import app.repository.continuation.SessionRepository
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.api.model.ApiAnswer
import com.zenrador.fismobile.api.model.ApiHandshakeRequest
import com.zenrador.fismobile.api.util.getAuthHeader
import com.zenrador.fismobile.repository.model.challenge.QuestionAnswerPair
import com.zenrador.fismobile.repository.model.common.AnalyzeParams
import com.zenrador.fismobile.repository.model.user.AnalyzeRequestStatus
import com.zenrador.fismobile.repository.model.user.AnalyzeRequestType
import com.zenrador.fismobile.repository.model.user.AnalyzeResponse
import com.zenrador.fismobile.repository.model.user.UserInfo

/**
 * Signs users in and out. Every flow starts with the app handshake, whose access code signs the
 * calls after it; the risk analysis then decides whether the password sign-in may go ahead or
 * the user has to answer questions, unlock, reset or finish registering first.
 */
class LoginService(
    private val parametersProvider: ParametersProvider,
    val authenticationProvider: ApiAuthenticationProvider,
    private val handshakeServiceHolder: HandshakeServiceHolder,
    private val loginProvider: LoginProvider,
    private val sessionRepository: SessionRepository,
    private val employeeProvider: EmployeeProvider
) {

    /**
     * Outcome of a sign-in: [success] when the calls went through, [response] the analysis that
     * tells what comes next, [message] a server note for the user, [userInfo] the signed-in user
     * when the password sign-in took place.
     */
    class LoginResult(
        val success: Boolean,
        val response: AnalyzeResponse,
        val message: String? = null,
        val userInfo: UserInfo? = null
    ) {
        val isSignedIn: Boolean
            get() = userInfo != null
    }

    /** The security questions a new user picks from. */
    val securityQuestionService: LoginProvider
        get() = loginProvider

    /** Opens a session for [userId] and signs the following calls with its access code. */
    suspend fun performHandshake(userId: String) {
        val response = handshakeServiceHolder.service.handshake(
            ApiHandshakeRequest(
                userId.lowercase(),
                parametersProvider.appId(),
                parametersProvider.appVersion(),
                parametersProvider.deviceId()
            )
        )
        response.accessCode?.let {
            authenticationProvider.accessToken = it.getAuthHeader(CharCodeStrings.primaryText)
        }
        response.rsa?.let { authenticationProvider.rsa = it }
    }

    private fun analyzeParams(type: String) = AnalyzeParams(
        type,
        parametersProvider.appId(),
        parametersProvider.deviceId(),
        CharCodeStrings.secondaryText
    )

    /** Fails with an ApiException when [userId] is not a known user id. */
    suspend fun validateUserId(userId: String) {
        loginProvider.validateUserId(userId)
    }

    /** Risk analysis of [userId] for the flow [type]. */
    suspend fun analyzeUser(userId: String, type: AnalyzeRequestType): AnalyzeResponse? {
        performHandshake(userId)
        return loginProvider.analyze(userId, analyzeParams(type.type))
    }

    /** Risk analysis of a password sign-in. */
    suspend fun analyzeLogin(username: String, password: String): AnalyzeResponse {
        performHandshake(username)
        return loginProvider.analyze(username, analyzeParams(LOGIN_TYPE))
    }

    /**
     * Signs in when the analysis lets the user through; otherwise returns the analysis alone
     * (locked, blocked, questions to answer, registration to finish).
     */
    suspend fun login(username: String, password: String): LoginResult =
        completeLogin(username, password, analyzeLogin(username, password))

    /**
     * The password sign-in after [analysis] (the analysis of this handshake): signs in when the
     * analysis lets the user through; otherwise returns the analysis alone.
     */
    suspend fun completeLogin(username: String, password: String, analysis: AnalyzeResponse): LoginResult {
        val stop = analysis.isBlock || analysis.isRedirectCollect || analysis.isChallengeNeeded ||
            analysis.analyzeRequestStatus == AnalyzeRequestStatus.USER_LOCKED
        if (stop) {
            return LoginResult(true, analysis)
        }
        val response = loginProvider.login(username, password, analyzeParams(LOGIN_TYPE))
        val user = response.userInfo ?: loginProvider.getUserInfo()
        // The session token replaces the handshake code in the Authorization header.
        response.accessToken?.takeIf { it.isNotEmpty() }?.let { authenticationProvider.accessToken = "Bearer $it" }
        parametersProvider.userInfo = user
        parametersProvider.parameters = ParametersProvider.ParticipantParameters(
            response.findPharmacyVisible,
            response.drugSearchVisible,
            response.locationTrackingEnabled,
            response.zenviLioVisible
        )
        sessionRepository.start(user)
        // The profile only fills defaults of later screens; they load it again if this fails.
        try {
            parametersProvider.employee =
                employeeProvider.getProfile(user.tpaId, user.employerId, user.employeeId, true)
        } catch (e: ApiException) {
            parametersProvider.employee = null
        }
        return LoginResult(true, analysis, null, user)
    }

    /** Checks one answer to the master question of [userId]. */
    suspend fun analyzeAnswers(userId: String, answer: String): AnalyzeResponse =
        loginProvider.analyzeAnswer(userId, answer)

    /** The challenge questions of [userId]. */
    suspend fun challengeQuestions(userId: String) = loginProvider.challenge(userId)

    /** Checks the typed answers; each pair's answer holds the question id and the typed text. */
    suspend fun verifyAnswers(userId: String, pairs: List<QuestionAnswerPair>): Any? =
        loginProvider.verifyAnswers(userId, pairs.map { it.toApiAnswer() })

    /** Sets a new password after the questions in [pairs] were answered. */
    suspend fun changePassword(userId: String, newPassword: String, pairs: List<QuestionAnswerPair>) {
        loginProvider.changePassword(userId, newPassword, pairs.map { it.toApiAnswer() })
    }

    /** E-mails the username registered to [email]. */
    suspend fun requestUsername(email: String) {
        loginProvider.requestUsername(email)
    }

    /** Contact details of the signed-in employee's plan administrator. */
    suspend fun employeeContact(): ContactViewModel.EmployeeContact? {
        val user = parametersProvider.userInfo ?: return null
        val notes = employeeProvider.employeeNotes(user.tpaId, user.employerId, user.employeeId)
        return ContactViewModel.EmployeeContact(notes.contactNotes, notes.contactURL, notes.contactPhone)
    }

    /** Ends the session on the server and forgets it here. */
    suspend fun logout() {
        try {
            loginProvider.logout()
        } finally {
            sessionRepository.end()
            parametersProvider.clear()
            authenticationProvider.clear()
        }
    }

    private fun QuestionAnswerPair.toApiAnswer() =
        ApiAnswer(question?.questionId ?: answer?.questionId, answer?.content.orEmpty())

    companion object {
        /** Analysis type code of a password sign-in. */
        const val LOGIN_TYPE = "LOGIN"
    }
}
