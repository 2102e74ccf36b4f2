package com.zenrador.fismobile.repository.model.contributions;

/** The tax year a new HSA contribution counts for: the current or the previous year. */
public enum PendingContributionYearEnumeration {
	PREVIOUS_YEAR,
	CURRENT_YEAR
}
