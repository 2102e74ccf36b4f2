/*
 * Sends the form's user id and password value for answer analysis.
 */
package app.signup

suspend fun SignupViewModel.analyze() = loginService.analyzeAnswers(
    userId = passwordForm.userIdForm.value(),
    answer = passwordForm.passwordForm.value())
