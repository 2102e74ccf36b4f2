package com.zenrador.fismobile.repository.model.transaction;

/**
 * Kind of a transaction. ALL is the "any type" choice of the transaction filter.
 */
public enum TransactionType {
	ALL,
	DEPOSIT,
	CARD,
	CLAIM,
	UNKNOWN
}
