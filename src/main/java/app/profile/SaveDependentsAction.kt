package app.profile

import com.zenrador.fismobile.repository.model.account.Account

/**
 * Saves the dependent of [viewModel]'s form with the accounts in [items] and, when [issueCard]
 * is set, a card; returns the new dependent's id and then runs the editor's save callback.
 */
class SaveDependentsAction(
    private val viewModel: DependentEditorViewModel,
    private val items: List<Account>,
    private val issueCard: Boolean
) : suspend () -> String? {
    override suspend fun invoke(): String? {
        val user = viewModel.service.requireUserInfo()
        val dependentId = viewModel.dependents.addDependent(
            user.tpaId,
            user.employerId,
            user.employeeId,
            viewModel.form,
            items.map { it.flexAccountId },
            issueCard
        )
        viewModel.onSave?.invoke()
        return dependentId
    }
}
