package viewmodel

import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem
import kotlin.coroutines.Continuation

/**
 * The request of the mark-as-paid screen: changes [items] through [viewModel] and returns whether
 * the server accepted it. The last constructor argument is the unused continuation slot of the
 * original block.
 */
class MarkAsPaidCall(
    private val items: List<AccountActivityItem>,
    private val viewModel: MarkAsPaidViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Boolean {
    override suspend fun invoke(): Boolean = viewModel.markAsPaid(viewModel.user(), items)
}
