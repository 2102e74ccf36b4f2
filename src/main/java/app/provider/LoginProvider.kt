package app.provider

import com.zenrador.fismobile.api.model.ApiAnswer
import com.zenrador.fismobile.api.model.ApiAnswerRequest
import com.zenrador.fismobile.api.model.ApiChangePasswordRequest
import com.zenrador.fismobile.api.model.ApiLoginRequest
import com.zenrador.fismobile.api.model.ApiLoginResponse
import com.zenrador.fismobile.api.model.ApiUsernameRequest
import com.zenrador.fismobile.api.model.ApiVerificationResult
import com.zenrador.fismobile.api.service.ApiChallengeService
import com.zenrador.fismobile.api.service.ApiUserService
import com.zenrador.fismobile.repository.model.challenge.Question
import com.zenrador.fismobile.repository.model.common.AnalyzeParams
import com.zenrador.fismobile.repository.model.common.toApiAnalyzeParams
import com.zenrador.fismobile.repository.model.user.AnalyzeResponse
import com.zenrador.fismobile.repository.model.user.ShortUserInfo
import com.zenrador.fismobile.repository.model.user.UserInfo

/**
 * Sign-in side of the user API: analysis, sign-in, enrollment, password and username recovery,
 * and the security questions.
 */
class LoginProvider(
    private val userService: ApiUserService,
    private val challengeService: ApiChallengeService
) {
    /** The user service itself, for the calls that need no mapping (enroll). */
    val gateway: ApiUserService
        get() = userService

    suspend fun validateUserId(userId: String) = userService.validateUserId(userId)

    suspend fun analyze(userId: String, params: AnalyzeParams): AnalyzeResponse =
        userService.analyze(userId, params.toApiAnalyzeParams())

    suspend fun login(username: String, password: String, params: AnalyzeParams): ApiLoginResponse =
        userService.login(ApiLoginRequest(username, password, params.toApiAnalyzeParams()))

    suspend fun getUserInfo(): UserInfo = userService.userInfo()

    suspend fun getShortUserInfo(): ShortUserInfo = userService.shortUserInfo()

    /** The signed-in user's details the account screens keep (the short user info). */
    suspend fun getUserInfoDetails(): ShortUserInfo = getShortUserInfo()

    /** The questions [userId] answered at enrollment. */
    suspend fun challenge(userId: String): List<Question> = challengeService.challengeQuestions(userId)

    /** The questions a new user picks from. */
    suspend fun masterQuestion(userId: String): List<Question> = challengeService.masterQuestions(userId)

    /** Same as [masterQuestion]: the questions offered at sign-up. */
    suspend fun getSecurityQuestions(userId: String): List<Question> = masterQuestion(userId)

    suspend fun verifyAnswers(userId: String, answers: List<ApiAnswer>): ApiVerificationResult =
        challengeService.verifyAnswers(userId, answers)

    suspend fun analyzeAnswer(userId: String, answer: String): AnalyzeResponse =
        challengeService.analyzeAnswer(userId, ApiAnswerRequest(answer))

    suspend fun changePassword(userId: String, newPassword: String, answers: List<ApiAnswer>) =
        userService.changePassword(userId, ApiChangePasswordRequest(newPassword, answers))

    suspend fun requestUsername(email: String) = userService.requestUsername(ApiUsernameRequest(email))

    suspend fun logout() = userService.logout()
}
