/*
 * Holds one family member's yearly cost figure as a mutable bean, keyed by a nullable dependent
 * id. Equality treats the double through Double.compare, so it agrees with the boxed hash.
 */
package com.zenrador.fismobile.repository.model.opportunity;

import java.util.Objects;

/**
 * The funding calculator's estimate of one family member's yearly care costs (dependent id null
 * for the participant).
 */
public final class CostEstimate {
	private String dependentId;
	private double oneYearEstimate;

	/**
	 * The dependent id starts null, which here also reads as the participant, and the estimate
	 * starts at 0.0.
	 */
	public CostEstimate() {
	}

	public CostEstimate(String dependentId, double oneYearEstimate) {
		this.dependentId = dependentId;
		this.oneYearEstimate = oneYearEstimate;
	}

	public String getDependentId() {
		return dependentId;
	}

	public void setDependentId(String dependentId) {
		this.dependentId = dependentId;
	}

	public double getOneYearEstimate() {
		return oneYearEstimate;
	}

	public void setOneYearEstimate(double oneYearEstimate) {
		this.oneYearEstimate = oneYearEstimate;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof CostEstimate)) {
			return false;
		}
		CostEstimate that = (CostEstimate) other;
		// Double.compare rather than == makes NaN equal to NaN and 0.0 unequal to -0.0. For
		// example, 0.0 against -0.0 gives a nonzero compare, so the result is false, which matches
		// their different Double hashes.
		return Objects.equals(dependentId, that.dependentId)
				&& Double.compare(oneYearEstimate, that.oneYearEstimate) == 0;
	}

	@Override
	public int hashCode() {
		// Objects.hash boxes the double, so its hash follows Double.hashCode, which is consistent
		// with the Double.compare test in equals.
		return Objects.hash(dependentId, oneYearEstimate);
	}

	@Override
	public String toString() {
		return "CostEstimate(" + "dependentId=" + dependentId + ", " + "oneYearEstimate=" + oneYearEstimate + ")";
	}
}
