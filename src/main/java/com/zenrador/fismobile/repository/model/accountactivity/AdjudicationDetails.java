/*
 * Splits one claim amount across nine adjudication buckets. Each is a primitive double that reads
 * 0.0 until set, so an unset bucket looks like a reported zero. Nothing here checks that the
 * buckets add up to any total or are non-negative; callers get exactly what was stored. equals
 * compares all nine with Double.compare, hashCode hashes the same nine, and toString prints them
 * in declaration order.
 */
package com.zenrador.fismobile.repository.model.accountactivity;

import java.io.Serializable;
import java.util.Objects;

/**
 * How the amount of a claim was adjudicated: the parts pended, denied, excluded, eligible, applied
 * to the deductible, offset, on hold, held for low funds and approved.
 */
public final class AdjudicationDetails implements Serializable {
	private static final long serialVersionUID = 1L;

	private double pended;
	private double denied;
	private double excluded;
	private double eligible;
	private double deductible;
	private double offset;
	private double onHold;
	private double lowFunds;
	private double approved;

	public AdjudicationDetails() {
	}

	/**
	 * Arguments are positional and all of type double, so the compiler cannot catch a swap. The
	 * order is pended, denied, excluded, eligible, deductible, offset, onHold, lowFunds, approved,
	 * matching the fields and toString.
	 */
	public AdjudicationDetails(double pended, double denied, double excluded, double eligible, double deductible, double offset, double onHold, double lowFunds, double approved) {
		this.pended = pended;
		this.denied = denied;
		this.excluded = excluded;
		this.eligible = eligible;
		this.deductible = deductible;
		this.offset = offset;
		this.onHold = onHold;
		this.lowFunds = lowFunds;
		this.approved = approved;
	}

	public double getPended() {
		return pended;
	}

	public void setPended(double pended) {
		this.pended = pended;
	}

	public double getDenied() {
		return denied;
	}

	public void setDenied(double denied) {
		this.denied = denied;
	}

	public double getExcluded() {
		return excluded;
	}

	public void setExcluded(double excluded) {
		this.excluded = excluded;
	}

	public double getEligible() {
		return eligible;
	}

	public void setEligible(double eligible) {
		this.eligible = eligible;
	}

	public double getDeductible() {
		return deductible;
	}

	public void setDeductible(double deductible) {
		this.deductible = deductible;
	}

	public double getOffset() {
		return offset;
	}

	public void setOffset(double offset) {
		this.offset = offset;
	}

	public double getOnHold() {
		return onHold;
	}

	public void setOnHold(double onHold) {
		this.onHold = onHold;
	}

	public double getLowFunds() {
		return lowFunds;
	}

	public void setLowFunds(double lowFunds) {
		this.lowFunds = lowFunds;
	}

	public double getApproved() {
		return approved;
	}

	public void setApproved(double approved) {
		this.approved = approved;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof AdjudicationDetails)) {
			return false;
		}
		AdjudicationDetails that = (AdjudicationDetails) other;
		// Each bucket must match exactly. Double.compare treats NaN as equal to NaN and -0.0 as
		// unequal to 0.0, and a rounding difference such as 0.1 + 0.2 against 0.3 makes two
		// otherwise identical records unequal.
		return Double.compare(pended, that.pended) == 0
				&& Double.compare(denied, that.denied) == 0
				&& Double.compare(excluded, that.excluded) == 0
				&& Double.compare(eligible, that.eligible) == 0
				&& Double.compare(deductible, that.deductible) == 0
				&& Double.compare(offset, that.offset) == 0
				&& Double.compare(onHold, that.onHold) == 0
				&& Double.compare(lowFunds, that.lowFunds) == 0
				&& Double.compare(approved, that.approved) == 0;
	}

	@Override
	public int hashCode() {
		// Boxes all nine values into an array for hashing. It agrees with equals because Double
		// hashes by the same bits that Double.compare uses.
		return Objects.hash(pended, denied, excluded, eligible, deductible, offset, onHold, lowFunds, approved);
	}

	@Override
	public String toString() {
		return "AdjudicationDetails(" + "pended=" + pended + ", " + "denied=" + denied + ", " + "excluded=" + excluded + ", " + "eligible=" + eligible + ", " + "deductible=" + deductible + ", " + "offset=" + offset + ", " + "onHold=" + onHold + ", " + "lowFunds=" + lowFunds + ", " + "approved=" + approved + ")";
	}
}
