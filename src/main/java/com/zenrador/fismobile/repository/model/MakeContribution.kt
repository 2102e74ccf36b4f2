package com.zenrador.fismobile.repository.model

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.account.ExternalBankAccountInfo
import com.zenrador.fismobile.repository.model.contributions.PendingContributionYearEnumeration
import org.threeten.bp.LocalDate

/**
 * The HSA contribution being entered: the account it goes to, the external bank account it is
 * drawn from (and those to choose from), the amount in cents, the date, the tax year, and whether
 * the account may be changed and a prior-year contribution made.
 */
class MakeContribution {
    val account = ObservableField<Account>()
    val withdrawalAccount = ObservableField<ExternalBankAccountInfo>()
    val withdrawalAccountList = ObservableField<List<ExternalBankAccountInfo>>()
    val contributionAmount = Amount()
    val contributionDate = ObservableField<LocalDate>()
    val hasPriorYearContribution = ObservableBoolean(false)
    var contributionYear: PendingContributionYearEnumeration = PendingContributionYearEnumeration.CURRENT_YEAR
    var accountSelectionEnabled: Boolean = true

    /** The contribution amount in cents (null while nothing is entered). */
    class Amount : ObservableField<Long?>() {
        /** The amount in cents. */
        val value: Long?
            get() = get()

        /** The field holding the amount. */
        val amount: ObservableField<Long?>
            get() = this
    }
}
