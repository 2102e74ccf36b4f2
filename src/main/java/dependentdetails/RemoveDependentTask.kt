package dependentdetails

import kotlin.coroutines.Continuation

/**
 * Removes the dependent [dependentId] through [viewModel].
 * [completion] is the caller's continuation slot, unused because the block is started by its task.
 */
class RemoveDependentTask(
    private val viewModel: DependentDetailsViewModel,
    private val dependentId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = viewModel.removeDependent(dependentId)
}
