/*
 * Enrolls the user after validating and analyzing the lowercased user id.
 */
package app.signup

import com.zenrador.fismobile.repository.model.challenge.Answer
import com.zenrador.fismobile.repository.model.user.AnalyzeRequestType
import java.util.Locale

suspend fun SignupViewModel.enroll() {
    // Locale.US keeps lowercasing fixed, e.g. "JDoe" becomes "jdoe", and this value is used for
    // every later call.
    val login = passwordForm.userIdForm.value().lowercase(Locale.US)
    loginService.validateUserId(userId = login)
    loginService.analyzeUser(login, AnalyzeRequestType.REGISTER)
    val password = passwordForm.passwordForm.value()

    userService.enrollUser(
        userId = login,
        password = password,
        securityAnswers = securityAnswers.map { it.get() ?: Answer("", "") }
    )
}
