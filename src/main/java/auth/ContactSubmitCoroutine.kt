package auth

import app.contact.ContactViewModel
import kotlin.coroutines.Continuation

/**
 * Submits the challenge answers held by [viewModel]; launched from the challenge screen's footer.
 * [completion] is the caller's continuation slot, unused because the block is started by its task.
 */
class ContactSubmitCoroutine(
    private val viewModel: ContactViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = viewModel.verifyAnswers()
}
