package com.zenrador.fismobile.repository.model.contribution

import java.io.Serializable

/**
 * The HSA contributions of one tax year: what the employee and the employer put in, the total,
 * the yearly limit and what can still be contributed.
 */
data class ContributionByYear(
    val year: Int,
    val employeeContributions: Double = 0.0,
    val employerContributions: Double = 0.0,
    val totalContributions: Double = 0.0,
    val contributionLimit: Double = 0.0
) : Serializable {

    /** What can still be contributed this year; never below zero. */
    val remainingContribution: Double
        get() = (contributionLimit - totalContributions).coerceAtLeast(0.0)

    companion object {
        /** The summary of a year without any contributions. */
        @JvmStatic
        fun createEmptyObject(year: Int): ContributionByYear = ContributionByYear(year)
    }
}
