package app.repository.continuation

import com.zenrador.fismobile.api.model.ApiAutoSettingRequest
import com.zenrador.fismobile.api.model.ApiCoveragePeriod
import com.zenrador.fismobile.api.model.ApiHighYieldOptInRequest
import com.zenrador.fismobile.api.model.ApiHighYieldStatus
import com.zenrador.fismobile.api.model.ApiHsaInvestments
import com.zenrador.fismobile.api.model.ApiInvestmentTransferRequest
import com.zenrador.fismobile.api.model.ApiPendingTransferResponse
import com.zenrador.fismobile.api.service.ApiAccountsService
import com.zenrador.fismobile.api.service.ApiHighYieldService
import com.zenrador.fismobile.api.sma_service.SmaAccountsService
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.account.AccountsFilterType
import com.zenrador.fismobile.repository.model.account.AutoPaymentType
import com.zenrador.fismobile.repository.model.account.AutoReimbursementType
import com.zenrador.fismobile.repository.model.user.UserInfo

/**
 * The participant's benefit accounts: lists and balances, coverage, HSA investments and
 * transfers, high-yield savings and the automatic payment and reimbursement settings.
 * [supportsCarryover] tells whether carryover accounts are listed with the plan year they came
 * from.
 */
class AccountRepository(
    apiService: ApiAccountsService,
    val smaAccountsService: SmaAccountsService,
    val highYieldService: ApiHighYieldService,
    val supportsCarryover: Boolean
) : AccountsRepository(apiService) {

    /** All valid accounts of [userInfo]. */
    suspend fun getAccounts(userInfo: UserInfo): List<Account> = getAccounts(userInfo, null)

    /** The accounts of [userInfo] passing [filterType]; null means all. */
    suspend fun getAccounts(userInfo: UserInfo, filterType: AccountsFilterType?): List<Account> =
        apiService.accounts(userInfo.tpaId, userInfo.employerId, userInfo.employeeId, filterType?.name, false)

    suspend fun loadAccounts(userInfo: UserInfo, filterType: AccountsFilterType?): List<Account> =
        getAccounts(userInfo, filterType)

    /** The coverage periods of the account [flexKey]. */
    suspend fun getCoveragePeriod(
        tpaId: String,
        employerId: String,
        employeeId: String,
        flexKey: Int,
        typeOptions: Number?
    ): List<ApiCoveragePeriod>? =
        coveragePeriodInfo(tpaId, employerId, employeeId, flexKey.toLong(), typeOptions?.toInt() ?: 0)

    /** Holdings and balances of the investments of the HSA [account]. */
    suspend fun getHsaInvestments(tpaId: String, employerId: String, employeeId: String, account: Account): ApiHsaInvestments? =
        smaAccountsService.hsaInvestments(tpaId, employerId, employeeId, account.flexAccountId)

    /** Transfers to the investments of [flexAccountId] that have not settled. */
    suspend fun loadPendingTransfers(userInfo: UserInfo, flexAccountId: String): List<ApiPendingTransferResponse> =
        smaAccountsService.pendingTransfers(userInfo.tpaId, userInfo.employerId, userInfo.employeeId, flexAccountId)

    /** Moves [amount] of the HSA [account] to its investments; returns the confirmation text. */
    suspend fun transferToInvestments(userInfo: UserInfo, account: Account, amount: Double): String {
        val response = smaAccountsService.transferToInvestments(
            userInfo.tpaId, userInfo.employerId, userInfo.employeeId,
            ApiInvestmentTransferRequest(account.flexAccountId, amount)
        )
        return response.message ?: response.confirmationNumber.orEmpty()
    }

    suspend fun updateAutoReimbursement(userInfo: UserInfo, account: Account, type: AutoReimbursementType) =
        apiService.updateAutoReimbursement(
            userInfo.pan, userInfo.tpaId, userInfo.employerId, userInfo.employeeId,
            ApiAutoSettingRequest(account.flexKey, type.name)
        )

    suspend fun updateAutoPayment(userInfo: UserInfo, account: Account, type: AutoPaymentType) =
        apiService.updateAutoPayment(
            userInfo.pan, userInfo.tpaId, userInfo.employerId, userInfo.employeeId,
            ApiAutoSettingRequest(account.flexKey, type.name)
        )

    /** The high-yield savings offer of [account]. */
    suspend fun getHighYieldStatus(userInfo: UserInfo, account: Account): ApiHighYieldStatus =
        highYieldService.status(userInfo.tpaId, userInfo.employerId, userInfo.employeeId, account.flexAccountId)

    /** Opts [account] in to (or out of) high-yield savings. */
    suspend fun setHighYieldOptIn(userInfo: UserInfo, account: Account, optIn: Boolean) =
        highYieldService.optIn(
            userInfo.tpaId, userInfo.employerId, userInfo.employeeId,
            ApiHighYieldOptInRequest(account.flexAccountId, optIn)
        )
}
