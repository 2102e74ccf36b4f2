package billpay

import app.filter.FilterGroup

/**
 * Adapter update that applies [groups] to the bill pay list; passed to BillPayListAdapter.update,
 * which then shows only the payments passing every group.
 */
class ApplyFilters(
    private val adapter: BillPayListAdapter,
    private val groups: List<FilterGroup>
) : () -> Unit {
    override fun invoke() {
        adapter.filters = groups
    }
}
