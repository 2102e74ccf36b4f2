package com.zenrador.fismobile.repository.model.accountactivity;

import java.io.Serializable;
import java.util.Objects;

/**
 * The split of a deposit: the amount applied to the account and the amount forfeited. Either may
 * be missing (null). Serializable, so it travels inside a parcelled activity item.
 */
public final class DepositDetails implements Serializable {
	private static final long serialVersionUID = 1L;

	private Double appliedAmount;
	private Double forfeitedAmount;

	public DepositDetails() {
	}

	public DepositDetails(Double appliedAmount, Double forfeitedAmount) {
		this.appliedAmount = appliedAmount;
		this.forfeitedAmount = forfeitedAmount;
	}

	public Double getAppliedAmount() {
		return appliedAmount;
	}

	public void setAppliedAmount(Double appliedAmount) {
		this.appliedAmount = appliedAmount;
	}

	public Double getForfeitedAmount() {
		return forfeitedAmount;
	}

	public void setForfeitedAmount(Double forfeitedAmount) {
		this.forfeitedAmount = forfeitedAmount;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof DepositDetails)) {
			return false;
		}
		DepositDetails that = (DepositDetails) other;
		return Objects.equals(appliedAmount, that.appliedAmount) && Objects.equals(forfeitedAmount, that.forfeitedAmount);
	}

	@Override
	public int hashCode() {
		return Objects.hash(appliedAmount, forfeitedAmount);
	}

	@Override
	public String toString() {
		return "DepositDetails(appliedAmount=" + appliedAmount + ", forfeitedAmount=" + forfeitedAmount + ")";
	}
}
