package com.zenrador.fismobile.repository.model.repayment;

import java.util.Date;
import java.util.Objects;

/**
 * An alert that card purchases left a balance due to be repaid: the amount due and when it has to
 * be repaid.
 */
public final class BalanceAlert {
	private double balanceDue;
	private Date dueDate;

	public BalanceAlert() {
	}

	public BalanceAlert(double balanceDue, Date dueDate) {
		this.balanceDue = balanceDue;
		this.dueDate = dueDate;
	}

	public double getBalanceDue() {
		return balanceDue;
	}

	/** True when an amount is owed. */
	public boolean hasBalanceDue() {
		return balanceDue > 0;
	}

	public void setBalanceDue(double balanceDue) {
		this.balanceDue = balanceDue;
	}

	public Date getDueDate() {
		return dueDate;
	}

	public void setDueDate(Date dueDate) {
		this.dueDate = dueDate;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof BalanceAlert)) {
			return false;
		}
		BalanceAlert that = (BalanceAlert) other;
		return Double.compare(balanceDue, that.balanceDue) == 0
				&& Objects.equals(dueDate, that.dueDate);
	}

	@Override
	public int hashCode() {
		return Objects.hash(balanceDue, dueDate);
	}

	@Override
	public String toString() {
		return "BalanceAlert(" + "balanceDue=" + balanceDue + ", " + "dueDate=" + dueDate + ")";
	}
}
