package sendgrid

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.provider.SendGridServiceHolder
import app.viewmodel.KoinAndroidViewModel
import app.viewmodel.LiveState

/**
 * Sends reminder and feedback mails to the support mailbox through the mail service of
 * [holder]; [sendState] reports each send to the screen.
 */
class SendGridViewModel(
    application: Application,
    private val holder: SendGridServiceHolder
) : KoinAndroidViewModel(application) {

    val sendState: LiveState<Unit> = createLiveData()

    /** Mails [text] with [subject]; the signed-in user's name is added to the subject. */
    fun send(subject: String, text: String) {
        val user = service.userInfo?.username
        val fullSubject = if (user.isNullOrBlank()) subject else "$subject ($user)"
        sendState.launchIn(viewModelScope) {
            holder.service.sendMail(fullSubject, text.trim())
        }
    }
}
