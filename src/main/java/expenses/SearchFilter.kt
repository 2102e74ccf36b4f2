package expenses

/**
 * Adapter update that sets the eligible expenses search text; passed to
 * EligibleExpensesAdapter.update, which then shows only the matching expenses.
 */
class SearchFilter(
    private val adapter: EligibleExpensesAdapter,
    private val query: String
) : () -> Unit {
    override fun invoke() {
        adapter.query = query
    }
}
