package app.account

import alertdialog.AlertDialogFragment
import androidx.fragment.app.Fragment
import app.common.CurrencyFormats
import com.flexsave.fismobile.R

/**
 * The info dialog of the investments screen's Devenir section: what Devenir is, and the total of
 * the transfers to investments that have not settled yet.
 */
object DeVenirModalFragment {

    /**
     * Builds the dialog with the texts of [parent]'s resources. [pendingTotal] is the pending total
     * as a number ("75.5"); text that is no number shows as 0.
     */
    fun instantiate(parent: Fragment, pendingTotal: String): AlertDialogFragment {
        val total = CurrencyFormats.formatCurrency(pendingTotal.toDoubleOrNull() ?: 0.0)
        return AlertDialogFragment.newInstance(
            parent.getString(R.string.devenir_info_message, total),
            parent.getString(R.string.devenir_info_title),
            arrayOf(parent.getString(R.string.ok))
        )
    }
}
