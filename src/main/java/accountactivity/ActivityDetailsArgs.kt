package accountactivity

import android.os.Bundle
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem

/**
 * Arguments for opening R.id.account_activity_details_graph on one activity item.
 */
data class ActivityDetailsArgs(val item: AccountActivityItem) {
    fun toBundle(): Bundle = AccountActivityDetailsFragmentArgs(item).toBundle()
}
