package com.zenrador.fismobile.repository.model.account;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenrador.fismobile.repository.model.contribution.ContributionByYear;

import java.io.Serializable;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * One benefit account of the participant (HSA, FSA, HRA, VEBA and similar): its keys, display
 * name, plan year, balance, per-pay-period amounts and the flags that decide which actions the app
 * offers for it, its investment solution, contribution summaries by year, the external bank
 * accounts it takes contributions from and its option bits. Serializable and Parcelable, so
 * navigation arguments and bundles can carry it.
 */
public final class Account implements Serializable, Parcelable {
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
	private InvestSolutionState investmentSolutionState;
	private Map<Integer, ContributionByYear> contributionSummary;
	private List<ExternalBankAccountInfo> externalBankAccounts;
	private HsaSummary hsaSummary;
	private HsaAdvance hsaAdvance;
	private long mccFlags;
	private long internalFlexAcctOptions;
	private int typeOptions;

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

	/** The account's name as lists show it (its display header). */
	public String getAccountName() {
		return displayHeader;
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

	public InvestSolutionState getInvestmentSolutionState() {
		return investmentSolutionState;
	}

	/** True when the account's investments are held with Devenir, so the app shows them itself. */
	public boolean getHasDevenir() {
		return investmentSolutionState == InvestSolutionState.DEVENIR;
	}

	public void setInvestmentSolutionState(InvestSolutionState investmentSolutionState) {
		this.investmentSolutionState = investmentSolutionState;
	}

	/** Contributions by tax year (key: the year); null when the server sent none. */
	public Map<Integer, ContributionByYear> getContributionSummary() {
		return contributionSummary;
	}

	public void setContributionSummary(Map<Integer, ContributionByYear> contributionSummary) {
		this.contributionSummary = contributionSummary;
	}

	/** The external bank accounts contributions to this account can be drawn from; empty when none. */
	public List<ExternalBankAccountInfo> getExternalBankAccounts() {
		return externalBankAccounts == null ? Collections.<ExternalBankAccountInfo>emptyList() : externalBankAccounts;
	}

	public void setExternalBankAccounts(List<ExternalBankAccountInfo> externalBankAccounts) {
		this.externalBankAccounts = externalBankAccounts;
	}

	/** The HSA totals of the account; null for other accounts. */
	public HsaSummary getHsaSummary() {
		return hsaSummary;
	}

	public void setHsaSummary(HsaSummary hsaSummary) {
		this.hsaSummary = hsaSummary;
	}

	/** The HSA Advance figures of an account eligible for it (HSA_ADVANCE page); null for others. */
	public HsaAdvance getHsaAdvance() {
		return hsaAdvance;
	}

	public void setHsaAdvance(HsaAdvance hsaAdvance) {
		this.hsaAdvance = hsaAdvance;
	}

	/** MCC flag bits of the account (see {@link AccountDetailsMccFlags}). */
	public long getMccFlags() {
		return mccFlags;
	}

	public void setMccFlags(long mccFlags) {
		this.mccFlags = mccFlags;
	}

	/** Internal flex-account option bits (see {@link InternalFlexAcctOptions}). */
	public long getInternalFlexAcctOptions() {
		return internalFlexAcctOptions;
	}

	public void setInternalFlexAcctOptions(long internalFlexAcctOptions) {
		this.internalFlexAcctOptions = internalFlexAcctOptions;
	}

	/** Type option bits of the account, sent with the coverage-period request. */
	public int getTypeOptions() {
		return typeOptions;
	}

	public void setTypeOptions(int typeOptions) {
		this.typeOptions = typeOptions;
	}

	/** The kind of the account, from its HSA / FSA / VEBA flags. */
	public Type getAccountType() {
		if (hsa) {
			return Type.HSA;
		}
		if (fsa) {
			return Type.FSA;
		}
		if (veba) {
			return Type.VEBA;
		}
		return Type.OTHER;
	}

	/**
	 * True while the account's plan year runs: today is not before the plan start and not after
	 * the plan end. A missing start or end date leaves that side open, so an account without plan
	 * dates (such as an HSA) is always current.
	 */
	public boolean isCurrent() {
		Date now = new Date();
		return (planStartDate == null || !now.before(planStartDate))
				&& (planEndDate == null || !now.after(planEndDate));
	}

	/** True when the account's plan year has not started yet: today is before the plan start. */
	public boolean isFuture() {
		return planStartDate != null && new Date().before(planStartDate);
	}

	/** True when the account's plan year is over: today is after the plan end. */
	public boolean isPrior() {
		return planEndDate != null && new Date().after(planEndDate);
	}

	/** The kind of a benefit account. */
	public enum Type {
		HSA,
		FSA,
		VEBA,
		OTHER
	}

	/** HSA Advance of an account: the advance granted, the part of it still owed, and what is left to use. */
	public static final class HsaAdvance implements Serializable {
		private static final long serialVersionUID = 1L;

		private Double limitAmount;
		private Double outstandingAmount;
		private Double availableAmount;

		public Double getLimitAmount() {
			return limitAmount;
		}

		public Double getOutstandingAmount() {
			return outstandingAmount;
		}

		public Double getAvailableAmount() {
			return availableAmount;
		}
	}

	/** HSA totals of an account: contributions made in prior years and what is available to spend. */
	public static final class HsaSummary implements Serializable {
		private static final long serialVersionUID = 1L;

		private Double totalPriorContributions;
		private Double totalAvailableToSpend;

		public HsaSummary() {
		}

		public HsaSummary(Double totalPriorContributions, Double totalAvailableToSpend) {
			this.totalPriorContributions = totalPriorContributions;
			this.totalAvailableToSpend = totalAvailableToSpend;
		}

		public Double getTotalPriorContributions() {
			return totalPriorContributions;
		}

		public void setTotalPriorContributions(Double totalPriorContributions) {
			this.totalPriorContributions = totalPriorContributions;
		}

		public Double getTotalAvailableToSpend() {
			return totalAvailableToSpend;
		}

		public void setTotalAvailableToSpend(Double totalAvailableToSpend) {
			this.totalAvailableToSpend = totalAvailableToSpend;
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) {
				return true;
			}
			if (!(other instanceof HsaSummary)) {
				return false;
			}
			HsaSummary that = (HsaSummary) other;
			return Objects.equals(totalPriorContributions, that.totalPriorContributions)
					&& Objects.equals(totalAvailableToSpend, that.totalAvailableToSpend);
		}

		@Override
		public int hashCode() {
			return Objects.hash(totalPriorContributions, totalAvailableToSpend);
		}

		@Override
		public String toString() {
			return "HsaSummary(totalPriorContributions=" + totalPriorContributions + ", totalAvailableToSpend=" + totalAvailableToSpend + ")";
		}
	}

	/** The account travels in a parcel as its serialized form. */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeSerializable(this);
	}

	public static final Creator<Account> CREATOR = new Creator<Account>() {
		@Override
		public Account createFromParcel(Parcel in) {
			return (Account) in.readSerializable();
		}

		@Override
		public Account[] newArray(int size) {
			return new Account[size];
		}
	};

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
				&& highYieldOptIn == that.highYieldOptIn
				&& investmentSolutionState == that.investmentSolutionState
				&& Objects.equals(contributionSummary, that.contributionSummary)
				&& Objects.equals(externalBankAccounts, that.externalBankAccounts)
				&& Objects.equals(hsaSummary, that.hsaSummary)
				&& mccFlags == that.mccFlags
				&& internalFlexAcctOptions == that.internalFlexAcctOptions
				&& typeOptions == that.typeOptions;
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
