package com.zenrador.fismobile.repository.model.opportunity;

/**
 * Kind of an opportunity (a suggestion card in the notification center), one per flow it opens:
 * add an e-mail address, add a mobile phone, add the health-insurance carrier, set up direct
 * deposit, move to a high-yield account, max out contributions, save on a prescription.
 */
public enum OpportunityType {
	ADD_EMAIL_ADDRESS,
	ADD_MOBILE_PHONE,
	ADD_INSURANCE_CARRIER,
	DIRECT_DEPOSIT,
	HIGH_YIELD_OPPORTUNITY,
	MAX_OUT_CONTRIBUTION,
	PRESCRIPTION_SAVINGS
}
