/*
 * Declares Retrofit calls for paying back card swipes online: the balance alert, the swipes to
 * repay, the bank accounts to pay from, past repayments, the legal texts to show, and two ways to
 * pay. The authorization and confirmation texts take the chosen amount as a query, so they are
 * fetched for a payment already picked. submit pays an amount through ApiRepaymentRequest, while
 * repay sends a list of chosen transactions. Each call is a suspend function keyed by the tpaId,
 * employerId and employeeId path triple.
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ApiRepaymentRequest
import com.zenrador.fismobile.api.model.ApiRepaymentTransaction
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem
import com.zenrador.fismobile.repository.model.payment.BankAccount
import com.zenrador.fismobile.repository.model.repayment.BalanceAlert
import com.zenrador.fismobile.repository.model.repayment.RepaymentHistory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Online repayment of card swipes that turned out ineligible: the balance due, the swipes, the
 * bank accounts to pay from, the legal texts and the payment itself.
 */
interface RepaymentService {

    /**
     * Returns one alert object rather than a list, and takes no query.
     */
    @GET("ServiceProvider/services/repayment/balancealert/{tpaId}/{employerId}/{employeeId}")
    suspend fun balanceAlert(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String
    ): BalanceAlert

    /**
     * Differs from the HSA bank account calls: this path sits under repayment and takes no data
     * partner filter.
     */
    @GET("ServiceProvider/services/repayment/bankaccounts/{tpaId}/{employerId}/{employeeId}")
    suspend fun bankAccounts(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String
    ): List<BankAccount>

    /**
     * Decodes into the same AccountActivityItem type as the employee activity listing, but this
     * path takes no year or claim filters.
     */
    @GET("ServiceProvider/services/repayment/activity/{tpaId}/{employerId}/{employeeId}")
    suspend fun accountActivity(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String
    ): List<AccountActivityItem>

    @GET("ServiceProvider/services/repayment/history/{tpaId}/{employerId}/{employeeId}")
    suspend fun repaymentHistory(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String
    ): List<RepaymentHistory>

    /** The authorization text for paying [amount] from [bankAccountName]. */
    @GET("ServiceProvider/services/repayment/authtext/{tpaId}/{employerId}/{employeeId}")
    suspend fun authText(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Query("bankAccountName") bankAccountName: String,
        @Query("amount") amount: Double
    ): String

    /**
     * amount is a Double written into the query in its decimal form, so 12.5 goes out as
     * amount=12.5.
     */
    @GET("ServiceProvider/services/repayment/confirmationtext/{tpaId}/{employerId}/{employeeId}")
    suspend fun confirmationText(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Query("amount") amount: Double
    ): String

    /**
     * The result is declared String?, so callers must handle null.
     */
    @GET("ServiceProvider/services/repayment/avoidoverpaymenttext/{tpaId}/{employerId}/{employeeId}")
    suspend fun avoidOverpaymentText(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String
    ): String?

    /** Pays an amount. */
    @POST("ServiceProvider/services/repayment/submit/{tpaId}/{employerId}/{employeeId}")
    suspend fun submit(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Body request: ApiRepaymentRequest
    )

    /** Pays the chosen swipes. */
    @POST("ServiceProvider/services/repayment/repay/{tpaId}/{employerId}/{employeeId}")
    suspend fun repay(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Body transactions: List<ApiRepaymentTransaction>
    )
}
