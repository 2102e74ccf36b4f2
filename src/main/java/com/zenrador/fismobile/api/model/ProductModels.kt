package com.zenrador.fismobile.api.model

import com.zenrador.fismobile.repository.model.eligibility.ProductCode

/** Whether a product (by UPC) is an eligible expense, with its name and an explanation. */
data class ApiProductEligibility(
    val upc: String? = null,
    val code: ProductCode? = null,
    val title: String? = null,
    val description: String? = null
)

/** One entry of the eligible-expense guide: the expense, whether the plan covers it and the rule. */
data class ApiEligibleExpense(
    val expenseId: String? = null,
    override val name: String? = null,
    val category: String? = null,
    val eligibility: String? = null,
    override val description: String? = null,
    /** The plan the expense was looked up for; set by the app, not sent by the server. */
    override val planFlexKey: Int? = null
) : expenses.EligibleExpense
