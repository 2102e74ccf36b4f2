package app.contact

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.service.LoginService
import app.viewmodel.KoinViewModel
import com.zenrador.fismobile.repository.model.challenge.Question
import com.zenrador.fismobile.repository.model.challenge.QuestionAnswerPair

/**
 * Security-question challenge for [username] (load two questions, verify the typed answers) and
 * the employee's contact details for the contact-us screen, all through [LoginService].
 */
class ContactViewModel(
    private val username: String?,
    private val loginService: LoginService
) : KoinViewModel() {

    /** Contact details of the employee's plan administrator. */
    data class EmployeeContact(
        val contactNotes: String?,
        val contactURL: String?,
        val contactPhone: String?
    )

    /** The questions shown to the user; the first two of the user's challenge questions. */
    var selectedQuestions: List<Question> = emptyList()
        private set

    @JvmField
    val firstAnswer = ObservableField<String>()

    @JvmField
    val secondAnswer = ObservableField<String>()

    @JvmField
    val questions = createLiveData<List<Question>>()

    /** Result of the answer check; the same request the footer submit launches. */
    @JvmField
    val contactTask = createLiveData<Any?>()

    val answersVerified
        get() = contactTask

    /** Loaded on first access, so only the contact screen triggers the request. */
    val employeeContact by lazy {
        createLiveData<EmployeeContact?>().also {
            it.launchIn(viewModelScope) { loginService.employeeContact() }
        }
    }

    private fun userId(): String = username.orEmpty().trim()

    /** Loads the user's challenge questions and keeps the two that are asked. */
    suspend fun fetchQuestions(): List<Question> {
        val loaded = loginService.challengeQuestions(userId())
        selectedQuestions = loaded.take(2)
        firstAnswer.set("")
        secondAnswer.set("")
        return selectedQuestions
    }

    /** Sends the typed answers for the selected questions; returns the server's confirmation. */
    suspend fun verifyAnswers(): Any? {
        val answers = listOf(firstAnswer, secondAnswer)
        val pairs = selectedQuestions.mapIndexed { index, question ->
            QuestionAnswerPair(question, Question(question.questionId, answers[index].get().orEmpty().trim()))
        }
        return loginService.verifyAnswers(userId(), pairs)
    }
}
