package com.zenrador.fismobile.repository.model.payment;

/** How often a scheduled (recurring) bill payment repeats. */
public enum FrequencyType {
	ONCE,
	DAILY,
	WEEKLY,
	BIWEEKLY,
	SEMIMONTHLY,
	MONTHLY,
	BIMONTHLY,
	QUARTERLY,
	YEARLY
}
