/*
 * Validates and analyzes the form's user id, then returns its registered user info from provider.
 */
package app.signup

import com.zenrador.fismobile.repository.model.user.AnalyzeRequestType

suspend fun SignupViewModel.getRegisteredUserInfo() = run {
    loginService.validateUserId(userId = passwordForm.userIdForm.value())
    loginService.analyzeUser(passwordForm.userIdForm.value(), AnalyzeRequestType.REGISTER)
    provider.getRegisteredUserInfo(passwordForm.userIdForm.value())
}
