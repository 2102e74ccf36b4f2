/*
 * Carries one repayment as a mutable bean whose date, amount and status are set through its
 * constructor or setters; equality, hashing and the text form all cover the same three fields.
 */
package com.zenrador.fismobile.repository.model.repayment;

import java.util.Date;
import java.util.Objects;

/**
 * One past online repayment: when it was made, the amount and its status.
 */
public final class RepaymentHistory {
	private Date repaymentDate;
	private double amount;
	private String status;

	public RepaymentHistory() {
	}

	public RepaymentHistory(Date repaymentDate, double amount, String status) {
		this.repaymentDate = repaymentDate;
		this.amount = amount;
		this.status = status;
	}

	public Date getRepaymentDate() {
		return repaymentDate;
	}

	public void setRepaymentDate(Date repaymentDate) {
		this.repaymentDate = repaymentDate;
	}

	public double getAmount() {
		return amount;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof RepaymentHistory)) {
			return false;
		}
		RepaymentHistory that = (RepaymentHistory) other;
		// The date and status may be null and are compared with Objects.equals; the amount uses
		// Double.compare so that equal objects give equal Objects.hash values even for NaN or
		// -0.0.
		return Objects.equals(repaymentDate, that.repaymentDate)
				&& Double.compare(amount, that.amount) == 0
				&& Objects.equals(status, that.status);
	}

	@Override
	public int hashCode() {
		// Calling a setter after the object is put in a hash-based collection changes this value,
		// and the object is no longer found there.
		return Objects.hash(repaymentDate, amount, status);
	}

	@Override
	public String toString() {
		return "RepaymentHistory(" + "repaymentDate=" + repaymentDate + ", " + "amount=" + amount + ", " + "status=" + status + ")";
	}
}
