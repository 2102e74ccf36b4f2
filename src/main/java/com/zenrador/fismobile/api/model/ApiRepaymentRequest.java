/*
 * Holds a repayment amount and the bank account's key and name in a mutable bean. The amount is a
 * primitive double, so it is never null and starts at 0.0.
 */
package com.zenrador.fismobile.api.model;

import java.util.Objects;

/**
 * Request body of an online repayment of a given amount from the participant's bank account (key
 * and name).
 */
public final class ApiRepaymentRequest {
	/**
	 * As a primitive double, a value like 10.10 is held as the nearest binary fraction. No
	 * rounding or conversion to cents happens here.
	 */
	private double amount;
	private String bankAccountKey;
	private String bankAccountName;

	public ApiRepaymentRequest() {
	}

	public ApiRepaymentRequest(double amount, String bankAccountKey, String bankAccountName) {
		this.amount = amount;
		this.bankAccountKey = bankAccountKey;
		this.bankAccountName = bankAccountName;
	}

	public double getAmount() {
		return amount;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public String getBankAccountKey() {
		return bankAccountKey;
	}

	public void setBankAccountKey(String bankAccountKey) {
		this.bankAccountKey = bankAccountKey;
	}

	public String getBankAccountName() {
		return bankAccountName;
	}

	public void setBankAccountName(String bankAccountName) {
		this.bankAccountName = bankAccountName;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof ApiRepaymentRequest)) {
			return false;
		}
		ApiRepaymentRequest that = (ApiRepaymentRequest) other;
		// Double.compare treats NaN as equal to itself and 0.0 as different from -0.0. This
		// matches the boxed Double that Objects.hash uses, so equal requests hash alike.
		return Double.compare(amount, that.amount) == 0
				&& Objects.equals(bankAccountKey, that.bankAccountKey)
				&& Objects.equals(bankAccountName, that.bankAccountName);
	}

	@Override
	public int hashCode() {
		return Objects.hash(amount, bankAccountKey, bankAccountName);
	}

	@Override
	public String toString() {
		return "ApiRepaymentRequest(" + "amount=" + amount + ", " + "bankAccountKey=" + bankAccountKey + ", " + "bankAccountName=" + bankAccountName + ")";
	}
}
