package com.zenrador.fismobile.repository.model.accountactivity;

/**
 * Kind of an account activity item. The details screen builds its sections by kind (claims with
 * their payments, card transactions, manual claims, expenses, explained (FX) claims, pending
 * claims, deposits and their relatives, HSA transactions and bill payments).
 */
public enum AccountActivityItemType {
	CLAIM,
	CARD_TRANSACTION,
	MANUAL_CLAIM,
	EXPENSE,
	FX_CLAIM,
	PENDING_CLAIM,
	DEPOSIT,
	HSA_TRANSACTION,
	HSA_BILLPAY,
	INTEREST,
	FORFEITURE,
	REFUND,
	RECURRING_CLAIM
}
