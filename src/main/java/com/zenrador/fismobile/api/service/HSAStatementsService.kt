/*
 * Declares Retrofit calls for HSA statements: the list for an account, one statement as a base64
 * string picked by statementHistKey, and the former plan years of an account. Every call is keyed
 * by the tpaId, employerId and employeeId path triple, with the account given as flexAccountId.
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ReAssociatedAccountsInfoData
import com.zenrador.fismobile.api.model.StatementsInfoData
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** HSA statements of an account and its former plan years. */
interface HSAStatementsService {

    /**
     * When flexAccountId is null, Retrofit leaves the query parameter out, and the request goes
     * with no account filter.
     */
    @GET("ServiceProvider/services/documents/HSAStatements/{tpaId}/{employerId}/{employeeId}")
    suspend fun getStatements(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Query("flexAccountId") flexAccountId: String?
    ): StatementsInfoData

    /** The statement PDF, base64 encoded. */
    @GET("ServiceProvider/services/documents/HSAStatements/{tpaId}/{employerId}/{employeeId}/{flexAccountId}/pdf/{statementHistKey}")
    suspend fun getStatementPdf(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Path("flexAccountId") flexAccountId: String?,
        @Path("statementHistKey") statementHistKey: Int
    ): String

    /** The former plan years of the account [flexAccountId]. */
    @GET("ServiceProvider/services/documents/HSAStatements/{tpaId}/{employerId}/{employeeId}/plans")
    suspend fun getReassociatedPlans(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Path("employeeId") employeeId: String,
        @Query("flexAccountId") flexAccountId: String
    ): ReAssociatedAccountsInfoData
}
