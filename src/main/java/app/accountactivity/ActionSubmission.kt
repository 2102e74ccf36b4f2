package app.accountactivity

/**
 * Adapter update that sets the account activity list's current action (its hint row and which
 * items can be picked); passed to AccountActivityAdapter.submitItems.
 */
class ActionSubmission(
    private val adapter: AccountActivityAdapter,
    private val action: AccountActivityAction?
) : () -> Unit {
    override fun invoke() {
        adapter.action = action
    }
}
