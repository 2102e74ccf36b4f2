package app.accountactivity

import app.filter.FilterGroup

/**
 * Adapter update that replaces the active filter groups of the account activity list; passed to
 * AccountActivityAdapter.submitItems, which rebuilds the rows afterwards.
 */
class FilteredItemsList(
    private val adapter: AccountActivityAdapter,
    private val selectedGroups: List<FilterGroup>
) : () -> Unit {
    override fun invoke() {
        adapter.footers = selectedGroups
    }
}
