/*
 * Holds two doubles, a current balance and a projected one, as a mutable bean that is compared and
 * hashed by both values.
 */
package com.zenrador.fismobile.repository.model.opportunity;

import java.util.Objects;

/**
 * The funding calculator's view of one HSA: its current balance and the balance expected in a
 * year.
 */
public final class HsaBalanceEstimates {
	private double hsaBalance;
	private double oneYearEstimate;

	/**
	 * Both amounts start at 0.0.
	 */
	public HsaBalanceEstimates() {
	}

	public HsaBalanceEstimates(double hsaBalance, double oneYearEstimate) {
		this.hsaBalance = hsaBalance;
		this.oneYearEstimate = oneYearEstimate;
	}

	public double getHsaBalance() {
		return hsaBalance;
	}

	public void setHsaBalance(double hsaBalance) {
		this.hsaBalance = hsaBalance;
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
		if (!(other instanceof HsaBalanceEstimates)) {
			return false;
		}
		HsaBalanceEstimates that = (HsaBalanceEstimates) other;
		// Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0. For example, a
		// balance of -0.0 does not equal one of 0.0, and this keeps equals consistent with the
		// boxed hash below.
		return Double.compare(hsaBalance, that.hsaBalance) == 0
				&& Double.compare(oneYearEstimate, that.oneYearEstimate) == 0;
	}

	@Override
	public int hashCode() {
		// Boxing through Objects.hash uses Double.hashCode, which agrees with the Double.compare
		// test in equals.
		return Objects.hash(hsaBalance, oneYearEstimate);
	}

	@Override
	public String toString() {
		return "HsaBalanceEstimates(" + "hsaBalance=" + hsaBalance + ", " + "oneYearEstimate=" + oneYearEstimate + ")";
	}
}
