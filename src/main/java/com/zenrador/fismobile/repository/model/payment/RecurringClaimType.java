package com.zenrador.fismobile.repository.model.payment;

/**
 * What a scheduled payment pays: an HSA online (bill) payment or a recurring claim; NONE when it is
 * neither.
 */
public enum RecurringClaimType {
	HSA_ONLINE_PAYMENT,
	RECURRING_CLAIM,
	NONE
}
