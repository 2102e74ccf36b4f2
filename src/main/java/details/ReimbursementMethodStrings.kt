package details

import androidx.annotation.StringRes
import com.zenrador.fismobile.repository.model.reimbursement.ReimbursementMethod
import reimbursement.ReimbursementBindingAdapters

/**
 * Title strings of reimbursement methods, as shown on the transaction details screen.
 */
object ReimbursementMethodStrings {
    /** The method's title; null counts as unspecified. */
    @JvmStatic
    @StringRes
    fun titleRes(method: ReimbursementMethod?): Int = ReimbursementBindingAdapters.titleRes(method)
}
