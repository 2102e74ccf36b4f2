package app.accountactivity.details

import androidx.annotation.StringRes
import com.flexsave.fismobile.R
import com.zenrador.fismobile.repository.model.account.Account
import java.io.Serializable

/**
 * One per-pay-period contribution to an account: who pays it ([labelRes]) and how much.
 * Serializable, so navigation arguments can carry it.
 */
data class ContributionDetail(
    val id: Int,
    @StringRes val labelRes: Int,
    val amount: Double
) : Serializable {
    companion object {
        const val EMPLOYEE = 1
        const val EMPLOYER = 2
        private const val serialVersionUID = 1L
    }
}

/**
 * The account's per-pay-period contributions: the employee's and the employer's, each only when
 * it is above zero.
 */
fun Account.detailsFor(): List<ContributionDetail> = listOfNotNull(
    employeePerPayPeriodAmt.takeIf { it > 0.0 }?.let {
        ContributionDetail(ContributionDetail.EMPLOYEE, R.string.contribution_detail_employee, it)
    },
    employerPerPayPeriodAmt.takeIf { it > 0.0 }?.let {
        ContributionDetail(ContributionDetail.EMPLOYER, R.string.contribution_detail_employer, it)
    }
)
