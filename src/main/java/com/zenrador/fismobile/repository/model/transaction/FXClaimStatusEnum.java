package com.zenrador.fismobile.repository.model.transaction;

/**
 * State of the claim filed for a card transaction; NONE when there is no such claim.
 */
public enum FXClaimStatusEnum {
	NONE,
	ELIGIBLE_FOR_REIMBURSEMENT
}
