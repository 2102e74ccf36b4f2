package feedback

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.common.LoadableRequest
import app.provider.SendGridServiceHolder
import app.viewmodel.KoinViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * "Send feedback" screen: holds the typed feedback and mails it to the support mailbox through the
 * SendGrid service.
 */
class FeedbackViewModel(private val sendGrid: SendGridServiceHolder) : KoinViewModel() {

    /** The feedback text, bound to the screen's input. */
    @JvmField
    val feedback = ObservableField<String>("")

    /** Sending of the feedback; observe it for the result, loading and errors. */
    inner class SendRequest : LoadableRequest<Any?>() {
        /** Sends [message], or the bound [feedback] text when [message] is null. */
        fun sendRequest(message: String?) {
            val text = (message ?: feedback.get()).orEmpty().trim()
            loadInScope(viewModelScope) { submit(text) }
        }

        /** Runs [action] (e.g. a submit that calls [sendRequest]) in [scope]. */
        fun execute(scope: CoroutineScope, action: suspend () -> Unit): Job = scope.launch { action() }
    }

    @JvmField
    val sendRequest = SendRequest()

    /** The send request, under the name the submit click uses. */
    val submitter get() = sendRequest

    /** The scope the screen's actions run in. */
    val uiScope: CoroutineScope get() = viewModelScope

    private suspend fun submit(text: String): Any? {
        val user = service.userInfo
        val subject = "App feedback" + (user?.username?.let { " from $it" } ?: "")
        return sendGrid.service.sendMail(subject, text)
    }
}
