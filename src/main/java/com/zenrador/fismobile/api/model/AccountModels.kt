package com.zenrador.fismobile.api.model

import com.zenrador.fismobile.repository.model.account.Investment
import java.util.Date

/** One period of the interval tracker: how much of an account's limit the period used. */
data class ApiIntervalTrackerInfo(
    val intervalName: String? = null,
    val startDate: Date? = null,
    val endDate: Date? = null,
    val limitAmount: Double? = null,
    val usedAmount: Double? = null,
    val remainingAmount: Double? = null
)

/** A transfer to the HSA investments that has not settled yet. */
data class ApiPendingTransferResponse(
    val totalDepositAmount: Double? = null,
    val dateRequested: Date? = null,
    val dateAvailableInInvestmentAccount: Date? = null
)

/** One coverage period of an account. */
data class ApiCoveragePeriod(
    val coverageType: String? = null,
    val description: String? = null,
    val startDate: Date? = null,
    val endDate: Date? = null
)

/** The HSA's investment side: cash, invested and total balance, and the holdings. */
data class ApiHsaInvestments(
    val cashBalance: Double? = null,
    val investedBalance: Double? = null,
    val totalBalance: Double? = null,
    val investments: List<Investment> = emptyList()
) {
    /** What the holdings are worth: the invested balance, or the holdings' market values summed when absent. */
    val portfolioBalance: Double
        get() = investedBalance ?: investments.sumOf { it.marketValue }
}

/** Body of a transfer from the HSA cash to its investments. */
data class ApiInvestmentTransferRequest(
    val flexAccountId: String?,
    val amount: Double
)

/** Outcome of an investment transfer: the confirmation to show. */
data class ApiInvestmentTransferResponse(
    val confirmationNumber: String? = null,
    val message: String? = null
)

/** Body of an automatic payment or reimbursement setting change. */
data class ApiAutoSettingRequest(
    val flexKey: Int,
    val type: String
)

/** HSA summary: the account, its balances and the HSA custodian's account number. */
data class ApiHSAAccountInfo(
    val flexAccountId: String? = null,
    val accountNumber: String? = null,
    val accountHolderName: String? = null,
    val availableBalance: Double? = null,
    val investedBalance: Double? = null,
    val totalBalance: Double? = null,
    /** The account's id at the HSA custodian; present once beneficiaries can be designated. */
    val externalAcctId: String? = null
)

/** The high-yield savings offer of an account. */
data class ApiHighYieldStatus(
    val eligible: Boolean = false,
    val optedIn: Boolean = false,
    val interestRate: Double? = null,
    val termsUrl: String? = null
)

/** Body of the high-yield savings opt-in. */
data class ApiHighYieldOptInRequest(
    val flexAccountId: String?,
    val optIn: Boolean
)

/** The single sign-on link to an outside portal. */
data class ApiSsoUrl(val url: String? = null)

/** Body of a lost or stolen card report; [reissue] asks for a replacement. */
data class ApiCardActionRequest(
    val card: com.zenrador.fismobile.repository.model.cards.Card,
    val reissue: Boolean
)
