/*
 * Holds one carrier plan as a mutable, serializable bean made of four strings, and compares and
 * hashes it by all four. The class is not final, and equals compares runtime classes rather than
 * using instanceof. An instance of a subclass therefore never equals a base instance, even when
 * all four fields match.
 */
package com.zenrador.fismobile.repository.model.findcare;

import java.io.Serializable;
import java.util.Objects;

/**
 * A health-insurance carrier plan the participant can add: its id, the carrier and plan names and
 * the name shown for it. The participant's recorded insurance is the same record ({@code provider.Insurance}).
 */
public class InsuranceCarrier implements Serializable {
	/**
	 * A fixed id stops Java serialization from computing one from the class layout.
	 */
	private static final long serialVersionUID = 1L;

	private String id;
	private String carrierName;
	private String planName;
	private String displayName;

	public InsuranceCarrier() {
	}

	public InsuranceCarrier(String id, String carrierName, String planName, String displayName) {
		this.id = id;
		this.carrierName = carrierName;
		this.planName = planName;
		this.displayName = displayName;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getCarrierName() {
		return carrierName;
	}

	public void setCarrierName(String carrierName) {
		this.carrierName = carrierName;
	}

	public String getPlanName() {
		return planName;
	}

	public void setPlanName(String planName) {
		this.planName = planName;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		// Comparing getClass() keeps equals symmetric if the class is subclassed, and a null
		// argument returns false before the cast.
		if (other == null || other.getClass() != getClass()) {
			return false;
		}
		InsuranceCarrier that = (InsuranceCarrier) other;
		return Objects.equals(id, that.id)
				&& Objects.equals(carrierName, that.carrierName)
				&& Objects.equals(planName, that.planName)
				&& Objects.equals(displayName, that.displayName);
	}

	@Override
	public int hashCode() {
		// Hashes the same four fields that equals compares.
		return Objects.hash(id, carrierName, planName, displayName);
	}

	@Override
	public String toString() {
		// getSimpleName makes a subclass print its own name, not InsuranceCarrier.
		return getClass().getSimpleName() + "(" + "id=" + id + ", " + "carrierName=" + carrierName + ", " + "planName=" + planName + ", " + "displayName=" + displayName + ")";
	}
}
