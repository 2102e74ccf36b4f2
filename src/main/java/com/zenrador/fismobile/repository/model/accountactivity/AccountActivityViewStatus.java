package com.zenrador.fismobile.repository.model.accountactivity;

/**
 * The status an account activity item shows (label and colour): approved, paid, denied, pending,
 * action required or no action; UNKNOWN has no label.
 */
public enum AccountActivityViewStatus {
	APPROVED,
	PAID,
	DENIED,
	PENDING,
	ACTION_REQUIRED,
	NO_ACTION,
	UNKNOWN
}
