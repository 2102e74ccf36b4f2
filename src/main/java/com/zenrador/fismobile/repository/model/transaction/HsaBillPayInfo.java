/*
 * Holds the bill-pay fields of one activity item as a mutable, Serializable bean: a
 * transaction-type string, a next payment date and an error text, each possibly null. equals,
 * hashCode and toString all use these three fields.
 */
package com.zenrador.fismobile.repository.model.transaction;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

/**
 * Bill-pay data of an HSA bill-pay activity item: the IRS reporting category of the payment, the
 * next payment date and the error that stopped it, if any.
 */
public final class HsaBillPayInfo implements Serializable {
	/**
	 * Fixed so that serialized instances still read back after compatible changes to the class; an
	 * incompatible change to the fields needs a new value.
	 */
	private static final long serialVersionUID = 1L;

	private String hsaBillPayTransactionType;
	/**
	 * The Date is stored and returned as the same object, not copied, so a caller that mutates the
	 * returned Date also changes this item and its hash code.
	 */
	private Date nextPaymentDate;
	private String errorDescription;

	public HsaBillPayInfo() {
	}

	public HsaBillPayInfo(String hsaBillPayTransactionType, Date nextPaymentDate, String errorDescription) {
		this.hsaBillPayTransactionType = hsaBillPayTransactionType;
		this.nextPaymentDate = nextPaymentDate;
		this.errorDescription = errorDescription;
	}

	public String getHsaBillPayTransactionType() {
		return hsaBillPayTransactionType;
	}

	public void setHsaBillPayTransactionType(String hsaBillPayTransactionType) {
		this.hsaBillPayTransactionType = hsaBillPayTransactionType;
	}

	public Date getNextPaymentDate() {
		return nextPaymentDate;
	}

	public void setNextPaymentDate(Date nextPaymentDate) {
		this.nextPaymentDate = nextPaymentDate;
	}

	public String getErrorDescription() {
		return errorDescription;
	}

	public void setErrorDescription(String errorDescription) {
		this.errorDescription = errorDescription;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof HsaBillPayInfo)) {
			return false;
		}
		HsaBillPayInfo that = (HsaBillPayInfo) other;
		return Objects.equals(hsaBillPayTransactionType, that.hsaBillPayTransactionType)
				&& Objects.equals(nextPaymentDate, that.nextPaymentDate)
				&& Objects.equals(errorDescription, that.errorDescription);
	}

	@Override
	public int hashCode() {
		return Objects.hash(hsaBillPayTransactionType, nextPaymentDate, errorDescription);
	}

	@Override
	public String toString() {
		return "HsaBillPayInfo(" + "hsaBillPayTransactionType=" + hsaBillPayTransactionType + ", " + "nextPaymentDate=" + nextPaymentDate + ", " + "errorDescription=" + errorDescription + ")";
	}
}
