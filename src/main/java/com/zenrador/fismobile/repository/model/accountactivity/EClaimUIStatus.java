package com.zenrador.fismobile.repository.model.accountactivity;

/**
 * Status of one line of an electronic claim (explanation of benefits), as the activity details
 * show it.
 */
public enum EClaimUIStatus {
	PENDING,
	APPROVED,
	PARTIALLY_APPROVED,
	DENIED,
	PAID
}
