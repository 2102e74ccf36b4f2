/*
 * Holds two transaction-type strings for one HSA activity item as a mutable, Serializable bean;
 * both can be null, and equals, hashCode and toString use the pair.
 */
package com.zenrador.fismobile.repository.model.transaction;

import java.io.Serializable;
import java.util.Objects;

/**
 * HSA data of an HSA-transaction activity item: the IRS reporting category (HSA transaction type)
 * and the transaction type.
 */
public final class HsaTransactionDetail implements Serializable {
	/**
	 * Pinned so that serialized copies of this class stay readable as long as its fields change
	 * only in compatible ways.
	 */
	private static final long serialVersionUID = 1L;

	private String hsaTransactionType;
	private String transactionType;

	public HsaTransactionDetail() {
	}

	public HsaTransactionDetail(String hsaTransactionType, String transactionType) {
		this.hsaTransactionType = hsaTransactionType;
		this.transactionType = transactionType;
	}

	public String getHsaTransactionType() {
		return hsaTransactionType;
	}

	public void setHsaTransactionType(String hsaTransactionType) {
		this.hsaTransactionType = hsaTransactionType;
	}

	public String getTransactionType() {
		return transactionType;
	}

	public void setTransactionType(String transactionType) {
		this.transactionType = transactionType;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof HsaTransactionDetail)) {
			return false;
		}
		HsaTransactionDetail that = (HsaTransactionDetail) other;
		// Both fields are compared by content with Objects.equals, so two details with the same
		// pair of types are equal even when built separately; hashCode uses the same pair.
		return Objects.equals(hsaTransactionType, that.hsaTransactionType)
				&& Objects.equals(transactionType, that.transactionType);
	}

	@Override
	public int hashCode() {
		return Objects.hash(hsaTransactionType, transactionType);
	}

	@Override
	public String toString() {
		return "HsaTransactionDetail(" + "hsaTransactionType=" + hsaTransactionType + ", " + "transactionType=" + transactionType + ")";
	}
}
