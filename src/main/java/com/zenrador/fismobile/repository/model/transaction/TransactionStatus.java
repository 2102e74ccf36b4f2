package com.zenrador.fismobile.repository.model.transaction;

/**
 * Processing state of a transaction.
 */
public enum TransactionStatus {
	NEW,
	PENDING,
	INSUFFICIENT_DOCUMENTATION,
	APPROVED,
	PAID,
	DENIED,
	UNKNOWN
}
