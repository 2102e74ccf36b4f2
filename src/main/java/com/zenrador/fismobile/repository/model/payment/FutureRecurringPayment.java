/*
 * Holds one scheduled bill payment or recurring claim as a mutable, Java-serializable bean. All
 * nine fields are reference types, so any of them may be null. Equality and hashing cover every
 * field through Objects.equals and Objects.hash, so two entries with the same schedule key but,
 * for example, a different next run date are different values.
 */
package com.zenrador.fismobile.repository.model.payment;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

/**
 * A scheduled (future or recurring) bill payment or claim: its schedule key, payee, what it pays,
 * its state, next run date, how often it repeats and how many runs remain, the account it is drawn
 * from and its SCC.
 */
public final class FutureRecurringPayment implements Serializable {
	/**
	 * Fixed at 1 so that serialized copies stay readable by this class; changing it makes
	 * instances serialized earlier fail to load.
	 */
	private static final long serialVersionUID = 1L;

	private String taskScheduleKey;
	private String payee;
	private RecurringClaimType type;
	private ViewBillPayItemStatus viewBillPayItemStatus;
	/**
	 * The Date given to the constructor or setter is stored and returned as is, so callers share
	 * it. Changing it while the payment sits in a HashSet, or serves as a HashMap key, changes its
	 * hash, and the entry can then no longer be found.
	 */
	private Date nextRunDate;
	private FrequencyType frequencyType;
	/**
	 * Boxed, so null (count not given) stays distinct from 0 in equals and toString.
	 */
	private Integer remainingNumRecurrences;
	private String acctTypeDesc;
	private String scc;

	public FutureRecurringPayment() {
	}

	/**
	 * Takes the fields in declaration order; every argument may be null.
	 */
	public FutureRecurringPayment(String taskScheduleKey, String payee, RecurringClaimType type, ViewBillPayItemStatus viewBillPayItemStatus, Date nextRunDate, FrequencyType frequencyType, Integer remainingNumRecurrences, String acctTypeDesc, String scc) {
		this.taskScheduleKey = taskScheduleKey;
		this.payee = payee;
		this.type = type;
		this.viewBillPayItemStatus = viewBillPayItemStatus;
		this.nextRunDate = nextRunDate;
		this.frequencyType = frequencyType;
		this.remainingNumRecurrences = remainingNumRecurrences;
		this.acctTypeDesc = acctTypeDesc;
		this.scc = scc;
	}

	public String getTaskScheduleKey() {
		return taskScheduleKey;
	}

	public void setTaskScheduleKey(String taskScheduleKey) {
		this.taskScheduleKey = taskScheduleKey;
	}

	public String getPayee() {
		return payee;
	}

	public void setPayee(String payee) {
		this.payee = payee;
	}

	public RecurringClaimType getType() {
		return type;
	}

	public void setType(RecurringClaimType type) {
		this.type = type;
	}

	public ViewBillPayItemStatus getViewBillPayItemStatus() {
		return viewBillPayItemStatus;
	}

	public void setViewBillPayItemStatus(ViewBillPayItemStatus viewBillPayItemStatus) {
		this.viewBillPayItemStatus = viewBillPayItemStatus;
	}

	public Date getNextRunDate() {
		return nextRunDate;
	}

	public void setNextRunDate(Date nextRunDate) {
		this.nextRunDate = nextRunDate;
	}

	public FrequencyType getFrequencyType() {
		return frequencyType;
	}

	public void setFrequencyType(FrequencyType frequencyType) {
		this.frequencyType = frequencyType;
	}

	public Integer getRemainingNumRecurrences() {
		return remainingNumRecurrences;
	}

	public void setRemainingNumRecurrences(Integer remainingNumRecurrences) {
		this.remainingNumRecurrences = remainingNumRecurrences;
	}

	public String getAcctTypeDesc() {
		return acctTypeDesc;
	}

	public void setAcctTypeDesc(String acctTypeDesc) {
		this.acctTypeDesc = acctTypeDesc;
	}

	public String getScc() {
		return scc;
	}

	public void setScc(String scc) {
		this.scc = scc;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof FutureRecurringPayment)) {
			return false;
		}
		FutureRecurringPayment that = (FutureRecurringPayment) other;
		// Enum fields compare by identity through Objects.equals. Date fields compare by
		// millisecond value, so two dates for the same instant match even when they are different
		// objects.
		return Objects.equals(taskScheduleKey, that.taskScheduleKey)
				&& Objects.equals(payee, that.payee)
				&& Objects.equals(type, that.type)
				&& Objects.equals(viewBillPayItemStatus, that.viewBillPayItemStatus)
				&& Objects.equals(nextRunDate, that.nextRunDate)
				&& Objects.equals(frequencyType, that.frequencyType)
				&& Objects.equals(remainingNumRecurrences, that.remainingNumRecurrences)
				&& Objects.equals(acctTypeDesc, that.acctTypeDesc)
				&& Objects.equals(scc, that.scc);
	}

	@Override
	public int hashCode() {
		return Objects.hash(taskScheduleKey, payee, type, viewBillPayItemStatus, nextRunDate, frequencyType, remainingNumRecurrences, acctTypeDesc, scc);
	}

	@Override
	public String toString() {
		// Dates print with Date.toString, in the device's default time zone.
		return "FutureRecurringPayment(" + "taskScheduleKey=" + taskScheduleKey + ", " + "payee=" + payee + ", " + "type=" + type + ", " + "viewBillPayItemStatus=" + viewBillPayItemStatus + ", " + "nextRunDate=" + nextRunDate + ", " + "frequencyType=" + frequencyType + ", " + "remainingNumRecurrences=" + remainingNumRecurrences + ", " + "acctTypeDesc=" + acctTypeDesc + ", " + "scc=" + scc + ")";
	}
}
