package app.accountactivity.details

import androidx.annotation.StringRes
import com.flexsave.fismobile.R
import com.zenrador.fismobile.repository.model.accountactivity.EClaimUIStatus

/**
 * The text of an electronic claim line's status, as the expense details of an activity item show
 * it.
 */
object EClaimStatusTexts {
    @JvmStatic
    @StringRes
    fun textRes(status: EClaimUIStatus): Int = when (status) {
        EClaimUIStatus.PENDING -> R.string.claim_status_pending
        EClaimUIStatus.APPROVED -> R.string.claim_status_approved
        EClaimUIStatus.PARTIALLY_APPROVED -> R.string.claim_status_partially_approved
        EClaimUIStatus.DENIED -> R.string.claim_status_denied
        EClaimUIStatus.PAID -> R.string.claim_status_paid
    }
}
