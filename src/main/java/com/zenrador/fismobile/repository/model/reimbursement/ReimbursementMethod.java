package com.zenrador.fismobile.repository.model.reimbursement;

/**
 * How claims are paid back to the participant. UNSPECIFIED stands for a profile that has no method
 * (or one the app does not know); NONE is an explicit "no reimbursement".
 */
public enum ReimbursementMethod {
	DIRECT_DEPOSIT,
	CHECK,
	CARD,
	CONNECTED_CASH,
	NONE,
	UNSPECIFIED
}
