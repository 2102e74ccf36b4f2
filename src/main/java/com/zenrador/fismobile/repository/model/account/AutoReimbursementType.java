package com.zenrador.fismobile.repository.model.account;

/** Whom automatic reimbursements of an account go to: the participant or the provider. */
public enum AutoReimbursementType {
	MYSELF,
	PROVIDER
}
