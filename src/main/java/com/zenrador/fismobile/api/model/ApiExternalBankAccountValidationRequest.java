/*
 * Packs the two deposit amounts, their total and three account ids into a mutable bean sent to
 * validate the account. The amounts are boxed Double, so each one can stay null when unset. Equals
 * and hashCode use all six fields.
 */
package com.zenrador.fismobile.api.model;

import java.util.Objects;

/**
 * Request body that validates an external bank account with the two small test deposits it
 * received (and their total), for the HSA account of a data partner and the TPA.
 */
public final class ApiExternalBankAccountValidationRequest {
	/**
	 * Boxed so that an unset amount stays null instead of becoming 0.0. totalAmount is stored as
	 * given and not derived from the two amounts, so the caller supplies all three.
	 */
	private Double amount1;
	private Double amount2;
	private Double totalAmount;
	private String dataPartnerId;
	private String extBankAcctKey;
	private String tpaId;

	public ApiExternalBankAccountValidationRequest() {
	}

	public ApiExternalBankAccountValidationRequest(Double amount1, Double amount2, Double totalAmount, String dataPartnerId, String extBankAcctKey, String tpaId) {
		this.amount1 = amount1;
		this.amount2 = amount2;
		this.totalAmount = totalAmount;
		this.dataPartnerId = dataPartnerId;
		this.extBankAcctKey = extBankAcctKey;
		this.tpaId = tpaId;
	}

	public Double getAmount1() {
		return amount1;
	}

	public void setAmount1(Double amount1) {
		this.amount1 = amount1;
	}

	public Double getAmount2() {
		return amount2;
	}

	public void setAmount2(Double amount2) {
		this.amount2 = amount2;
	}

	public Double getTotalAmount() {
		return totalAmount;
	}

	public void setTotalAmount(Double totalAmount) {
		this.totalAmount = totalAmount;
	}

	public String getDataPartnerId() {
		return dataPartnerId;
	}

	public void setDataPartnerId(String dataPartnerId) {
		this.dataPartnerId = dataPartnerId;
	}

	public String getExtBankAcctKey() {
		return extBankAcctKey;
	}

	public void setExtBankAcctKey(String extBankAcctKey) {
		this.extBankAcctKey = extBankAcctKey;
	}

	public String getTpaId() {
		return tpaId;
	}

	public void setTpaId(String tpaId) {
		this.tpaId = tpaId;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof ApiExternalBankAccountValidationRequest)) {
			return false;
		}
		ApiExternalBankAccountValidationRequest that = (ApiExternalBankAccountValidationRequest) other;
		// Objects.equals on Double uses Double.equals, which compares bit patterns. So 0.0 and
		// -0.0 differ and NaN equals NaN, unlike with ==.
		return Objects.equals(amount1, that.amount1)
				&& Objects.equals(amount2, that.amount2)
				&& Objects.equals(totalAmount, that.totalAmount)
				&& Objects.equals(dataPartnerId, that.dataPartnerId)
				&& Objects.equals(extBankAcctKey, that.extBankAcctKey)
				&& Objects.equals(tpaId, that.tpaId);
	}

	@Override
	public int hashCode() {
		// The amounts are already boxed, so Objects.hash uses their own hashes. A null amount adds
		// 0 to the hash.
		return Objects.hash(amount1, amount2, totalAmount, dataPartnerId, extBankAcctKey, tpaId);
	}

	@Override
	public String toString() {
		return "ApiExternalBankAccountValidationRequest(" + "amount1=" + amount1 + ", " + "amount2=" + amount2 + ", " + "totalAmount=" + totalAmount + ", " + "dataPartnerId=" + dataPartnerId + ", " + "extBankAcctKey=" + extBankAcctKey + ", " + "tpaId=" + tpaId + ")";
	}
}
