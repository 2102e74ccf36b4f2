package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ApiEligibleExpense
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** The eligible-expense guide: what a plan pays for. */
interface ApiExpenseService {

    /** The expenses of the plan [planId] (all plans when null) whose name matches [query]. */
    @GET("ServiceProvider/services/expenses/{tpaId}/{employerId}")
    suspend fun eligibleExpenses(
        @Path("tpaId") tpaId: String,
        @Path("employerId") employerId: String,
        @Query("planId") planId: String?,
        @Query("query") query: String?
    ): List<ApiEligibleExpense>
}
