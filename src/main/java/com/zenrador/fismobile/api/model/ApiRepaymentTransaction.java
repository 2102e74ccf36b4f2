/*
 * Identifies one transaction by a sequence-number string and a java.util.Date in a mutable bean.
 * Equals and hashCode use both fields.
 */
package com.zenrador.fismobile.api.model;

import java.util.Date;
import java.util.Objects;

/**
 * Request form of one card transaction to repay, identified by its settlement sequence number and
 * settlement date.
 */
public final class ApiRepaymentTransaction {
	private String setlSeqNum;
	/**
	 * The Date is stored and returned by reference. Calling setTime on it later changes this
	 * object's equality and hash, which can lose the object inside a HashSet.
	 */
	private Date settlementDate;

	public ApiRepaymentTransaction() {
	}

	public ApiRepaymentTransaction(String setlSeqNum, Date settlementDate) {
		this.setlSeqNum = setlSeqNum;
		this.settlementDate = settlementDate;
	}

	public String getSetlSeqNum() {
		return setlSeqNum;
	}

	public void setSetlSeqNum(String setlSeqNum) {
		this.setlSeqNum = setlSeqNum;
	}

	public Date getSettlementDate() {
		return settlementDate;
	}

	public void setSettlementDate(Date settlementDate) {
		this.settlementDate = settlementDate;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof ApiRepaymentTransaction)) {
			return false;
		}
		ApiRepaymentTransaction that = (ApiRepaymentTransaction) other;
		// Date.equals compares milliseconds, so two dates on the same day but at different times
		// do not match.
		return Objects.equals(setlSeqNum, that.setlSeqNum)
				&& Objects.equals(settlementDate, that.settlementDate);
	}

	@Override
	public int hashCode() {
		return Objects.hash(setlSeqNum, settlementDate);
	}

	@Override
	public String toString() {
		return "ApiRepaymentTransaction(" + "setlSeqNum=" + setlSeqNum + ", " + "settlementDate=" + settlementDate + ")";
	}
}
