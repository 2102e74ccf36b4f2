/*
 * Declares Retrofit calls for the outside bank accounts that fund an HSA: the data partners, the
 * accounts listed per partner, and adding, updating and deleting an account. The two listing calls
 * filter by dataPartnerId, while the three write calls put pan ahead of the tpaId, employerId and
 * employeeId path triple.
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ApiDataPartner
import com.zenrador.fismobile.repository.model.account.ExternalBankAccountInfo
import com.zenrador.fismobile.repository.model.payment.BankAccount
import com.zenrador.fismobile.repository.model.profile.HsaContributionAccount
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/** The bank accounts HSA contributions come from, by HSA data partner. */
interface ParticipantHsaService {

    /**
     * Lists the data partners; the two listing calls below take a dataPartnerId as their filter.
     */
    @GET("ServiceProvider/services/participant/hsa/datapartners/{tpaId}/{employerId}/{employeeId}")
    suspend fun dataPartners(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String
    ): List<ApiDataPartner>

    /**
     * Same path as the call below minus its /payment suffix, decoded as contribution accounts
     * rather than BankAccount; a null dataPartnerId sends no filter.
     */
    @GET("ServiceProvider/services/participant/hsa/bankaccounts/{tpaId}/{employerId}/{employeeId}")
    suspend fun hsaAccounts(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Query("dataPartnerId") dataPartnerId: String?
    ): List<HsaContributionAccount>

    @GET("ServiceProvider/services/participant/hsa/bankaccounts/{tpaId}/{employerId}/{employeeId}/payment")
    suspend fun bankAccounts(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Query("dataPartnerId") dataPartnerId: String?
    ): List<BankAccount>

    /**
     * This POST and the PUT below share one URL; only the HTTP method tells add from update, and
     * both send the whole account as the body.
     */
    @POST("ServiceProvider/services/participant/hsa/bankaccounts/{pan}/{tpaId}/{employerId}/{employeeId}")
    suspend fun addAccount(
        @Path("pan") pan: String,
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Body account: ExternalBankAccountInfo
    )

    @PUT("ServiceProvider/services/participant/hsa/bankaccounts/{pan}/{tpaId}/{employerId}/{employeeId}")
    suspend fun updateAccount(
        @Path("pan") pan: String,
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Body account: ExternalBankAccountInfo
    )

    /**
     * The account is named by its Int accountId as the last path segment, and no body is sent.
     */
    @DELETE("ServiceProvider/services/participant/hsa/bankaccounts/{pan}/{tpaId}/{employerId}/{employeeId}/{accountId}")
    suspend fun deleteAccount(
        @Path("pan") pan: String,
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Path("accountId") accountId: Int
    )
}
