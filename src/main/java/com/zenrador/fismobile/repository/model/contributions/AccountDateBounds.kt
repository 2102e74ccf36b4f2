package com.zenrador.fismobile.repository.model.contributions

import kotlin.ranges.ClosedRange
import org.threeten.bp.LocalDate

/**
 * The dates an HSA contribution can be scheduled on: the allowed range in the current and in the
 * previous tax year, the earliest allowed date, the last date a prior-year contribution can be
 * made, and how many days a transfer from an external account is delayed.
 */
data class AccountDateBounds(
    val currentYearRange: ClosedRange<LocalDate>? = null,
    val prevYearRange: ClosedRange<LocalDate>? = null,
    val earliestContributionDate: DateBound? = null,
    val latestPriorContributionDate: LocalDate? = null,
    val externalAccountTransferDaysToDelay: Int = 0
) {
    /** A bound of the contribution calendar. */
    data class DateBound(val bound: Bound)

    /** The date of a bound; null when the server gives none. */
    data class Bound(val date: LocalDate?)
}
