package com.zenrador.fismobile.repository.model.profile;

/**
 * Validation state of the participant's direct-deposit bank account (micro-deposit check).
 */
public enum BankAccountValidationStatus {
	ACTIVE,
	PENDING_VALIDATION,
	VALIDATION_REQUIRED,
	VALIDATION_FAILED
}
