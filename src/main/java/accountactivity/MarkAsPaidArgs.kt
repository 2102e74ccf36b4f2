package accountactivity

import android.os.Bundle
import androidx.core.os.bundleOf
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItems

/**
 * Arguments of R.id.mark_as_paid_fragment: the activity items selected to be marked as paid,
 * under the key "items".
 */
data class MarkAsPaidArgs(val items: AccountActivityItems) {
    fun toBundle(): Bundle = bundleOf(ITEMS to items)

    companion object {
        const val ITEMS = "items"
    }
}
