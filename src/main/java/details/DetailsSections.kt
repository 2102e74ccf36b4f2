package details

import android.content.Context
import app.accountactivity.details.AccountActivityDetailsKt
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem
import com.zenrador.fismobile.repository.model.accountactivity.DetailsSection

/**
 * The detail sections of an activity item in display order, leaving out the sections that have
 * nothing to show.
 */
fun getDetailsSections(item: AccountActivityItem, context: Context): List<DetailsSection> =
    (AccountActivityDetailsKt.buildDetailsSections(item, context) as List<DetailsSection?>).filterNotNull()
