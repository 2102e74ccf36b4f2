package app.extensions

import androidx.annotation.StringRes
import com.flexsave.fismobile.R
import com.zenrador.fismobile.repository.model.contributions.PendingContributionYearEnumeration
import com.zenrador.fismobile.repository.model.profile.AccountType

/*
 * String resources that name enum values on screen.
 */

/** The label of a bank account type (Checking, Savings). */
@get:StringRes
val AccountType.labelRes: Int
    get() = when (this) {
        AccountType.CHECKING -> R.string.account_type_checking
        AccountType.SAVINGS -> R.string.account_type_savings
        AccountType.NONE -> R.string.account_type_none
    }

@StringRes
fun AccountType.labelRes(): Int = labelRes

/** The label of the year a contribution counts for. */
@StringRes
fun PendingContributionYearEnumeration.labelRes(): Int = when (this) {
    PendingContributionYearEnumeration.PREVIOUS_YEAR -> R.string.prior_years
    PendingContributionYearEnumeration.CURRENT_YEAR -> R.string.current_years
}
