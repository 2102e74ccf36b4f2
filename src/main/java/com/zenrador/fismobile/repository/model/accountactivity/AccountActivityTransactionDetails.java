/*
 * Carries a card transaction's merchant and three amounts as mutable fields. The approved amount
 * is a primitive that defaults to 0.0. The posted and ineligible amounts are boxed and stay null
 * until set, so readers must null-check them before unboxing. equals, hashCode and toString each
 * use all five fields.
 */
package com.zenrador.fismobile.repository.model.accountactivity;

import java.io.Serializable;
import java.util.Objects;

/**
 * Card data of a card-transaction activity item: merchant name and type, and the approved, posted
 * and ineligible amounts.
 */
public final class AccountActivityTransactionDetails implements Serializable {
	private static final long serialVersionUID = 1L;

	private String merchantName;
	private String merchantType;
	private double approvedAmount;
	/**
	 * Boxed so that "not reported" (null) differs from 0.0; unboxing a null into a double throws
	 * NullPointerException.
	 */
	private Double postedAmount;
	private Double ineligibleAmount;

	public AccountActivityTransactionDetails() {
	}

	public AccountActivityTransactionDetails(String merchantName, String merchantType, double approvedAmount, Double postedAmount, Double ineligibleAmount) {
		this.merchantName = merchantName;
		this.merchantType = merchantType;
		this.approvedAmount = approvedAmount;
		this.postedAmount = postedAmount;
		this.ineligibleAmount = ineligibleAmount;
	}

	public String getMerchantName() {
		return merchantName;
	}

	public void setMerchantName(String merchantName) {
		this.merchantName = merchantName;
	}

	public String getMerchantType() {
		return merchantType;
	}

	public void setMerchantType(String merchantType) {
		this.merchantType = merchantType;
	}

	public double getApprovedAmount() {
		return approvedAmount;
	}

	public void setApprovedAmount(double approvedAmount) {
		this.approvedAmount = approvedAmount;
	}

	public Double getPostedAmount() {
		return postedAmount;
	}

	public void setPostedAmount(Double postedAmount) {
		this.postedAmount = postedAmount;
	}

	public Double getIneligibleAmount() {
		return ineligibleAmount;
	}

	public void setIneligibleAmount(Double ineligibleAmount) {
		this.ineligibleAmount = ineligibleAmount;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof AccountActivityTransactionDetails)) {
			return false;
		}
		AccountActivityTransactionDetails that = (AccountActivityTransactionDetails) other;
		// Boxed amounts go through Objects.equals, which is null-safe and treats two nulls as
		// equal. Like Double.compare, it works on the bit pattern, so 0.1 + 0.2
		// (0.30000000000000004) is unequal to 0.3.
		return Objects.equals(merchantName, that.merchantName)
				&& Objects.equals(merchantType, that.merchantType)
				&& Double.compare(approvedAmount, that.approvedAmount) == 0
				&& Objects.equals(postedAmount, that.postedAmount)
				&& Objects.equals(ineligibleAmount, that.ineligibleAmount);
	}

	@Override
	public int hashCode() {
		// Stays consistent with equals, since Double hashes by the same bits that equals compares.
		// Mutating a field after putting the object in a hash set changes its hash.
		return Objects.hash(merchantName, merchantType, approvedAmount, postedAmount, ineligibleAmount);
	}

	@Override
	public String toString() {
		return "AccountActivityTransactionDetails(" + "merchantName=" + merchantName + ", " + "merchantType=" + merchantType + ", " + "approvedAmount=" + approvedAmount + ", " + "postedAmount=" + postedAmount + ", " + "ineligibleAmount=" + ineligibleAmount + ")";
	}
}
