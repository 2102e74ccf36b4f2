package billpay

/**
 * Adapter update that turns the bill pay list's cancel mode on or off (in cancel mode scheduled
 * payments show a remove button); passed to BillPayListAdapter.update.
 */
class SetLoading(
    private val adapter: BillPayListAdapter,
    private val loading: Boolean
) : () -> Unit {
    override fun invoke() {
        adapter.loading = loading
    }
}
