package app.signup

import app.accountactivity.calc.logDebug
import com.zenrador.fismobile.repository.model.user.AnalyzeRequestType

suspend fun SecurityQuestionsViewModel.loadQuestions(): List<*> {
    // Validation and REGISTER analysis are awaited, in this order, before the questions are
    // fetched.
    loginService.validateUserId(userId)
    loginService.analyzeUser(userId, AnalyzeRequestType.REGISTER)
    return loginService.securityQuestionService.getSecurityQuestions(userId).also {
        logDebug("Master question response: $it")
    }
}
