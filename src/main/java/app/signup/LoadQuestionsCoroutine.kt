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

/**
 * The loading block of [SecurityQuestionsViewModel.securityQuestions]: runs [loadQuestions] for
 * [viewModel]. The last constructor argument is the unused continuation slot of the original block.
 */
class LoadQuestionsCoroutine(
    private val viewModel: SecurityQuestionsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend () -> List<com.zenrador.fismobile.repository.model.challenge.Question> {
    override suspend fun invoke(): List<com.zenrador.fismobile.repository.model.challenge.Question> =
        viewModel.loadQuestions().filterIsInstance<com.zenrador.fismobile.repository.model.challenge.Question>()
}
