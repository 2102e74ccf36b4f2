/*
 * Records one payment against a claim line as mutable fields. Apart from the int claim line, every
 * amount, text and date is a reference and may be null, so readers null-check before unboxing or
 * formatting. equals and hashCode cover all eight fields, and toString prints them in declaration
 * order.
 */
package com.zenrador.fismobile.repository.model.accountactivity;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

/**
 * One payment made for a claim line: the claim line, amount paid and previously paid, whom it was
 * paid to, the method, check number, payment date and the date the check cleared.
 */
public final class ReimbursementDetails implements Serializable {
	private static final long serialVersionUID = 1L;

	private int claimLine;
	/**
	 * Boxed, so an unknown amount (null) stays distinct from 0.0; unboxing a null throws
	 * NullPointerException.
	 */
	private Double amount;
	private Double previouslyPaidAmount;
	private String paidTo;
	private String method;
	private String checkNumber;
	/**
	 * The constructor and setters keep the Date object they are given, and the getters return that
	 * same object. Changing it from outside therefore also changes this payment and its hash.
	 */
	private Date date;
	private Date checkClearedDate;

	public ReimbursementDetails() {
	}

	/**
	 * Arguments are positional, and the two Double amounts and the three Strings sit side by side,
	 * so a swap of paidTo, method and checkNumber still compiles. The order matches the fields.
	 */
	public ReimbursementDetails(int claimLine, Double amount, Double previouslyPaidAmount, String paidTo, String method, String checkNumber, Date date, Date checkClearedDate) {
		this.claimLine = claimLine;
		this.amount = amount;
		this.previouslyPaidAmount = previouslyPaidAmount;
		this.paidTo = paidTo;
		this.method = method;
		this.checkNumber = checkNumber;
		this.date = date;
		this.checkClearedDate = checkClearedDate;
	}

	public int getClaimLine() {
		return claimLine;
	}

	public void setClaimLine(int claimLine) {
		this.claimLine = claimLine;
	}

	public Double getAmount() {
		return amount;
	}

	public void setAmount(Double amount) {
		this.amount = amount;
	}

	public Double getPreviouslyPaidAmount() {
		return previouslyPaidAmount;
	}

	public void setPreviouslyPaidAmount(Double previouslyPaidAmount) {
		this.previouslyPaidAmount = previouslyPaidAmount;
	}

	public String getPaidTo() {
		return paidTo;
	}

	public void setPaidTo(String paidTo) {
		this.paidTo = paidTo;
	}

	public String getMethod() {
		return method;
	}

	public void setMethod(String method) {
		this.method = method;
	}

	public String getCheckNumber() {
		return checkNumber;
	}

	public void setCheckNumber(String checkNumber) {
		this.checkNumber = checkNumber;
	}

	public Date getDate() {
		return date;
	}

	public void setDate(Date date) {
		this.date = date;
	}

	public Date getCheckClearedDate() {
		return checkClearedDate;
	}

	public void setCheckClearedDate(Date checkClearedDate) {
		this.checkClearedDate = checkClearedDate;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof ReimbursementDetails)) {
			return false;
		}
		ReimbursementDetails that = (ReimbursementDetails) other;
		// claimLine compares with ==; every other field goes through Objects.equals. Two nulls
		// match, amounts compare by bits like Double.equals, and dates match when their
		// millisecond times are equal.
		return claimLine == that.claimLine
				&& Objects.equals(amount, that.amount)
				&& Objects.equals(previouslyPaidAmount, that.previouslyPaidAmount)
				&& Objects.equals(paidTo, that.paidTo)
				&& Objects.equals(method, that.method)
				&& Objects.equals(checkNumber, that.checkNumber)
				&& Objects.equals(date, that.date)
				&& Objects.equals(checkClearedDate, that.checkClearedDate);
	}

	@Override
	public int hashCode() {
		return Objects.hash(claimLine, amount, previouslyPaidAmount, paidTo, method, checkNumber, date, checkClearedDate);
	}

	@Override
	public String toString() {
		return "ReimbursementDetails(" + "claimLine=" + claimLine + ", " + "amount=" + amount + ", " + "previouslyPaidAmount=" + previouslyPaidAmount + ", " + "paidTo=" + paidTo + ", " + "method=" + method + ", " + "checkNumber=" + checkNumber + ", " + "date=" + date + ", " + "checkClearedDate=" + checkClearedDate + ")";
	}
}
