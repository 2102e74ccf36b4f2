package com.zenrador.fismobile.repository.model.account;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

/**
 * One benefit account of the participant (HSA, FSA, HRA, VEBA and similar): its keys, display
 * name, plan year, balance, per-pay-period amounts and the flags that decide which actions the app
 * offers for it. Serializable, so navigation arguments can carry it.
 */
public final class Account implements Serializable {
	private static final long serialVersionUID = 1L;

	private int flexKey;
	private String flexAccountId;
	private String displayHeader;
	private Date planStartDate;
	private Date planEndDate;
	private Integer priority;
	private String productPartnerAcctStatus;
	private String productPartnerId;
	private Double balance;
	private double employeePerPayPeriodAmt;
	private double employerPerPayPeriodAmt;
	private String reassociationAcct;
	private Boolean isEmprPlanMonthlyLimit;
	private boolean valid;
	private boolean hsa;
	private boolean fsa;
	private boolean veba;
	private boolean dormant;
	private boolean hsaAdvanceEligible;
	private boolean investmentAvailable;
	private boolean autoPayEnabled;
	private boolean autoReimbursementEnabled;
	private boolean highYieldEligibility;
	private boolean highYieldOptIn;

	public Account() {
	}

	public int getFlexKey() {
		return flexKey;
	}

	public void setFlexKey(int flexKey) {
		this.flexKey = flexKey;
	}

	public String getFlexAccountId() {
		return flexAccountId;
	}

	public void setFlexAccountId(String flexAccountId) {
		this.flexAccountId = flexAccountId;
	}

	public String getDisplayHeader() {
		return displayHeader;
	}

	public void setDisplayHeader(String displayHeader) {
		this.displayHeader = displayHeader;
	}

	public Date getPlanStartDate() {
		return planStartDate;
	}

	public void setPlanStartDate(Date planStartDate) {
		this.planStartDate = planStartDate;
	}

	public Date getPlanEndDate() {
		return planEndDate;
	}

	public void setPlanEndDate(Date planEndDate) {
		this.planEndDate = planEndDate;
	}

	public Integer getPriority() {
		return priority;
	}

	public void setPriority(Integer priority) {
		this.priority = priority;
	}

	public String getProductPartnerAcctStatus() {
		return productPartnerAcctStatus;
	}

	public void setProductPartnerAcctStatus(String productPartnerAcctStatus) {
		this.productPartnerAcctStatus = productPartnerAcctStatus;
	}

	public String getProductPartnerId() {
		return productPartnerId;
	}

	public void setProductPartnerId(String productPartnerId) {
		this.productPartnerId = productPartnerId;
	}

	public Double getBalance() {
		return balance;
	}

	public void setBalance(Double balance) {
		this.balance = balance;
	}

	public double getEmployeePerPayPeriodAmt() {
		return employeePerPayPeriodAmt;
	}

	public void setEmployeePerPayPeriodAmt(double employeePerPayPeriodAmt) {
		this.employeePerPayPeriodAmt = employeePerPayPeriodAmt;
	}

	public double getEmployerPerPayPeriodAmt() {
		return employerPerPayPeriodAmt;
	}

	public void setEmployerPerPayPeriodAmt(double employerPerPayPeriodAmt) {
		this.employerPerPayPeriodAmt = employerPerPayPeriodAmt;
	}

	public String getReassociationAcct() {
		return reassociationAcct;
	}

	public void setReassociationAcct(String reassociationAcct) {
		this.reassociationAcct = reassociationAcct;
	}

	public Boolean getIsEmprPlanMonthlyLimit() {
		return isEmprPlanMonthlyLimit;
	}

	public void setIsEmprPlanMonthlyLimit(Boolean isEmprPlanMonthlyLimit) {
		this.isEmprPlanMonthlyLimit = isEmprPlanMonthlyLimit;
	}

	public boolean isValid() {
		return valid;
	}

	public void setValid(boolean valid) {
		this.valid = valid;
	}

	public boolean isHSA() {
		return hsa;
	}

	public void setHSA(boolean hsa) {
		this.hsa = hsa;
	}

	public boolean isFSA() {
		return fsa;
	}

	public void setFSA(boolean fsa) {
		this.fsa = fsa;
	}

	public boolean isVEBA() {
		return veba;
	}

	public void setVEBA(boolean veba) {
		this.veba = veba;
	}

	public boolean isDormant() {
		return dormant;
	}

	public void setDormant(boolean dormant) {
		this.dormant = dormant;
	}

	public boolean isHSAAdvanceEligible() {
		return hsaAdvanceEligible;
	}

	public void setHSAAdvanceEligible(boolean hsaAdvanceEligible) {
		this.hsaAdvanceEligible = hsaAdvanceEligible;
	}

	public boolean isInvestmentAvailable() {
		return investmentAvailable;
	}

	public void setInvestmentAvailable(boolean investmentAvailable) {
		this.investmentAvailable = investmentAvailable;
	}

	public boolean isAutoPayEnabled() {
		return autoPayEnabled;
	}

	public void setAutoPayEnabled(boolean autoPayEnabled) {
		this.autoPayEnabled = autoPayEnabled;
	}

	public boolean isAutoReimbursementEnabled() {
		return autoReimbursementEnabled;
	}

	public void setAutoReimbursementEnabled(boolean autoReimbursementEnabled) {
		this.autoReimbursementEnabled = autoReimbursementEnabled;
	}

	public boolean getHighYieldEligibility() {
		return highYieldEligibility;
	}

	public void setHighYieldEligibility(boolean highYieldEligibility) {
		this.highYieldEligibility = highYieldEligibility;
	}

	public boolean getHighYieldOptIn() {
		return highYieldOptIn;
	}

	public void setHighYieldOptIn(boolean highYieldOptIn) {
		this.highYieldOptIn = highYieldOptIn;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof Account)) {
			return false;
		}
		Account that = (Account) other;
		return flexKey == that.flexKey
				&& Objects.equals(flexAccountId, that.flexAccountId)
				&& Objects.equals(displayHeader, that.displayHeader)
				&& Objects.equals(planStartDate, that.planStartDate)
				&& Objects.equals(planEndDate, that.planEndDate)
				&& Objects.equals(priority, that.priority)
				&& Objects.equals(productPartnerAcctStatus, that.productPartnerAcctStatus)
				&& Objects.equals(productPartnerId, that.productPartnerId)
				&& Objects.equals(balance, that.balance)
				&& Double.compare(employeePerPayPeriodAmt, that.employeePerPayPeriodAmt) == 0
				&& Double.compare(employerPerPayPeriodAmt, that.employerPerPayPeriodAmt) == 0
				&& Objects.equals(reassociationAcct, that.reassociationAcct)
				&& Objects.equals(isEmprPlanMonthlyLimit, that.isEmprPlanMonthlyLimit)
				&& valid == that.valid
				&& hsa == that.hsa
				&& fsa == that.fsa
				&& veba == that.veba
				&& dormant == that.dormant
				&& hsaAdvanceEligible == that.hsaAdvanceEligible
				&& investmentAvailable == that.investmentAvailable
				&& autoPayEnabled == that.autoPayEnabled
				&& autoReimbursementEnabled == that.autoReimbursementEnabled
				&& highYieldEligibility == that.highYieldEligibility
				&& highYieldOptIn == that.highYieldOptIn;
	}

	@Override
	public int hashCode() {
		return Objects.hash(flexKey, flexAccountId, displayHeader, planStartDate, planEndDate, priority, productPartnerAcctStatus, productPartnerId, balance, employeePerPayPeriodAmt, employerPerPayPeriodAmt, reassociationAcct);
	}

	@Override
	public String toString() {
		return "Account(flexKey=" + flexKey + ", flexAccountId=" + flexAccountId + ", displayHeader=" + displayHeader + ")";
	}
}
