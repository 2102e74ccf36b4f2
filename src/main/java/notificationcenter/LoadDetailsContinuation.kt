package notificationcenter

import com.zenrador.fismobile.repository.model.communications.CommunicationItem
import kotlin.coroutines.Continuation

/**
 * Loads the full text of [message] for the message screen.
 * [completion] is the caller's continuation slot, unused because the block is started by its task.
 */
class LoadDetailsContinuation(
    private val viewModel: NotificationCenterViewModel,
    private val message: CommunicationItem,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = viewModel.loadDetails(message)
}
