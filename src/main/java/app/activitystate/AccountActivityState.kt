package app.activitystate

import androidx.databinding.BaseObservable
import app.accountactivity.AccountActivityAction
import app.filter.FilterGroup
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem

/**
 * What the account activity screen shows: the filter groups (with the values the user chose), the
 * action in progress (such as marking items as paid) and the items selected for it.
 */
class AccountActivityState(
    @JvmField var groups: List<FilterGroup>,
    @JvmField var action: AccountActivityAction? = null
) : BaseObservable() {

    /** The items chosen for [action]; empty when nothing is chosen. */
    @JvmField
    var selectedItems: List<AccountActivityItem> = emptyList()
}
