package com.zenrador.fismobile.repository.model.provider;

import com.zenrador.fismobile.repository.model.findcare.InsuranceCarrier;

/**
 * A health-insurance plan recorded for the participant: its id, carrier, plan and the name shown
 * for it, as the carrier plan it was added from ({@link InsuranceCarrier}) has them.
 */
public final class Insurance extends InsuranceCarrier {
	private static final long serialVersionUID = 1L;

	public Insurance() {
	}

	public Insurance(String id, String carrierName, String planName, String displayName) {
		super(id, carrierName, planName, displayName);
	}
}
