/*
 * Holds one linked bank account as plain mutable fields. They are filled either by the no-argument
 * constructor and setters or all at once by the ten-argument constructor. Equality, hash and text
 * form each cover all ten fields, so two instances match only when every field agrees, nulls
 * included.
 */
package com.zenrador.fismobile.repository.model.account;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

/**
 * An external bank account linked to an HSA for contributions: status, account type code, key,
 * account and routing numbers, custodian, name, the product partner of the HSA, the date it was
 * confirmed and the TPA. Serializable, so navigation arguments can carry it.
 */
public final class ExternalBankAccountInfo implements Serializable {
	/**
	 * Account parcels itself with writeSerializable and holds a list of these, so this class must
	 * stay Serializable. Changing this id makes instances written under the old id fail to read
	 * back.
	 */
	private static final long serialVersionUID = 1L;

	private String status;
	private String accountType;
	private String extBankAcctKey;
	private String accountNumber;
	private String routingNumber;
	private String custodian;
	private String name;
	private String productPartnerId;
	private Date confirmDate;
	private String tpaId;

	/**
	 * Leaves every field null for the setters to fill.
	 */
	public ExternalBankAccountInfo() {
	}

	/**
	 * Arguments are taken in field order, and since nine of them are Strings, swapping two
	 * compiles without complaint.
	 */
	public ExternalBankAccountInfo(String status, String accountType, String extBankAcctKey, String accountNumber, String routingNumber, String custodian, String name, String productPartnerId, Date confirmDate, String tpaId) {
		this.status = status;
		this.accountType = accountType;
		this.extBankAcctKey = extBankAcctKey;
		this.accountNumber = accountNumber;
		this.routingNumber = routingNumber;
		this.custodian = custodian;
		this.name = name;
		this.productPartnerId = productPartnerId;
		this.confirmDate = confirmDate;
		this.tpaId = tpaId;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getAccountType() {
		return accountType;
	}

	public void setAccountType(String accountType) {
		this.accountType = accountType;
	}

	public String getExtBankAcctKey() {
		return extBankAcctKey;
	}

	public void setExtBankAcctKey(String extBankAcctKey) {
		this.extBankAcctKey = extBankAcctKey;
	}

	public String getAccountNumber() {
		return accountNumber;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public String getRoutingNumber() {
		return routingNumber;
	}

	public void setRoutingNumber(String routingNumber) {
		this.routingNumber = routingNumber;
	}

	public String getCustodian() {
		return custodian;
	}

	public void setCustodian(String custodian) {
		this.custodian = custodian;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getProductPartnerId() {
		return productPartnerId;
	}

	public void setProductPartnerId(String productPartnerId) {
		this.productPartnerId = productPartnerId;
	}

	/**
	 * Returns the stored Date itself, so a caller that changes it changes this account's date and
	 * its equality.
	 */
	public Date getConfirmDate() {
		return confirmDate;
	}

	public void setConfirmDate(Date confirmDate) {
		this.confirmDate = confirmDate;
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
		if (!(other instanceof ExternalBankAccountInfo)) {
			return false;
		}
		ExternalBankAccountInfo that = (ExternalBankAccountInfo) other;
		// Objects.equals makes two null fields match, and confirmDate is compared with
		// Date.equals, down to the millisecond.
		return Objects.equals(status, that.status)
				&& Objects.equals(accountType, that.accountType)
				&& Objects.equals(extBankAcctKey, that.extBankAcctKey)
				&& Objects.equals(accountNumber, that.accountNumber)
				&& Objects.equals(routingNumber, that.routingNumber)
				&& Objects.equals(custodian, that.custodian)
				&& Objects.equals(name, that.name)
				&& Objects.equals(productPartnerId, that.productPartnerId)
				&& Objects.equals(confirmDate, that.confirmDate)
				&& Objects.equals(tpaId, that.tpaId);
	}

	@Override
	public int hashCode() {
		// Hashes the same ten fields that equals compares, so equal instances hash alike. Changing
		// a field while the instance is in a hash set or is a map key leaves it filed under its
		// old hash.
		return Objects.hash(status, accountType, extBankAcctKey, accountNumber, routingNumber, custodian, name, productPartnerId, confirmDate, tpaId);
	}

	@Override
	public String toString() {
		return "ExternalBankAccountInfo(" + "status=" + status + ", " + "accountType=" + accountType + ", " + "extBankAcctKey=" + extBankAcctKey + ", " + "accountNumber=" + accountNumber + ", " + "routingNumber=" + routingNumber + ", " + "custodian=" + custodian + ", " + "name=" + name + ", " + "productPartnerId=" + productPartnerId + ", " + "confirmDate=" + confirmDate + ", " + "tpaId=" + tpaId + ")";
	}
}
