package com.zenrador.fismobile.repository.model.provider;

import java.io.Serializable;
import java.util.Objects;

/**
 * A health-insurance plan recorded for the participant: its id, carrier, plan and the name shown
 * for it.
 */
public final class Insurance implements Serializable {
	private static final long serialVersionUID = 1L;

	private String id;
	private String carrierName;
	private String planName;
	private String displayName;

	public Insurance() {
	}

	public Insurance(String id, String carrierName, String planName, String displayName) {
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
		if (!(other instanceof Insurance)) {
			return false;
		}
		Insurance that = (Insurance) other;
		return Objects.equals(id, that.id)
				&& Objects.equals(carrierName, that.carrierName)
				&& Objects.equals(planName, that.planName)
				&& Objects.equals(displayName, that.displayName);
	}

	@Override
	public int hashCode() {
		return Objects.hash(id, carrierName, planName, displayName);
	}

	@Override
	public String toString() {
		return "Insurance(" + "id=" + id + ", " + "carrierName=" + carrierName + ", " + "planName=" + planName + ", " + "displayName=" + displayName + ")";
	}
}
