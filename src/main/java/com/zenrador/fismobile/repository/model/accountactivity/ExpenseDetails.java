/*
 * Holds one explanation-of-benefits line as sixteen mutable fields: two int identifiers, a status
 * enum and thirteen double amounts. Every amount is a primitive, so a line built with the no-arg
 * constructor shows 0.0 for each, and a missing amount cannot be told from zero. The class does no
 * arithmetic; each amount is stored and returned exactly as given. equals, hashCode and toString
 * all cover the sixteen fields in the same order.
 */
package com.zenrador.fismobile.repository.model.accountactivity;

import java.io.Serializable;
import java.util.Objects;

/**
 * One line of an explanation of benefits attached to an activity item: its claim line, origin code
 * and status, and the amounts charged, allowed, covered, the patient's share (co-pay, co-
 * insurance, deductible, above reasonable charge, RBB excess, not covered, total), the benefit
 * paid from the accounts, the out-of-pocket and offset amounts.
 */
public final class ExpenseDetails implements Serializable {
	/**
	 * Fixed at 1, so Java serialization accepts streams written by a build with different fields.
	 * Added fields read as their default 0 or null, and fields no longer declared are dropped.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Both int fields read 0 when the no-arg constructor is used, so 0 is both the unset default
	 * and a value that looks real.
	 */
	private int claimLine;
	private int originCde;
	/**
	 * The only reference-typed field, hence the only one that can be null; equals handles that
	 * through Objects.equals.
	 */
	private EClaimUIStatus eClaimUiStatus;
	private double providerChargedAmount;
	private double allowedAmount;
	private double coveredAmount;
	private double totalResponsibilityAmount;
	private double coPayAmt;
	private double coinsAmt;
	private double deductibleAmt;
	private double aboveRcAmount;
	private double rbbExcessAmount;
	private double notCoveredAmount;
	private double benefitAmount;
	private double outOfPocketAmount;
	private double offsetAmount;

	public ExpenseDetails() {
	}

	/**
	 * Sixteen positional arguments, thirteen of them doubles in a run, so the compiler cannot
	 * catch two amounts swapped. The order matches the field declarations and toString.
	 */
	public ExpenseDetails(int claimLine, int originCde, EClaimUIStatus eClaimUiStatus, double providerChargedAmount, double allowedAmount, double coveredAmount, double totalResponsibilityAmount, double coPayAmt, double coinsAmt, double deductibleAmt, double aboveRcAmount, double rbbExcessAmount, double notCoveredAmount, double benefitAmount, double outOfPocketAmount, double offsetAmount) {
		this.claimLine = claimLine;
		this.originCde = originCde;
		this.eClaimUiStatus = eClaimUiStatus;
		this.providerChargedAmount = providerChargedAmount;
		this.allowedAmount = allowedAmount;
		this.coveredAmount = coveredAmount;
		this.totalResponsibilityAmount = totalResponsibilityAmount;
		this.coPayAmt = coPayAmt;
		this.coinsAmt = coinsAmt;
		this.deductibleAmt = deductibleAmt;
		this.aboveRcAmount = aboveRcAmount;
		this.rbbExcessAmount = rbbExcessAmount;
		this.notCoveredAmount = notCoveredAmount;
		this.benefitAmount = benefitAmount;
		this.outOfPocketAmount = outOfPocketAmount;
		this.offsetAmount = offsetAmount;
	}

	public int getClaimLine() {
		return claimLine;
	}

	public void setClaimLine(int claimLine) {
		this.claimLine = claimLine;
	}

	public int getOriginCde() {
		return originCde;
	}

	public void setOriginCde(int originCde) {
		this.originCde = originCde;
	}

	public EClaimUIStatus getEClaimUiStatus() {
		return eClaimUiStatus;
	}

	public void setEClaimUiStatus(EClaimUIStatus eClaimUiStatus) {
		this.eClaimUiStatus = eClaimUiStatus;
	}

	public double getProviderChargedAmount() {
		return providerChargedAmount;
	}

	public void setProviderChargedAmount(double providerChargedAmount) {
		this.providerChargedAmount = providerChargedAmount;
	}

	public double getAllowedAmount() {
		return allowedAmount;
	}

	public void setAllowedAmount(double allowedAmount) {
		this.allowedAmount = allowedAmount;
	}

	public double getCoveredAmount() {
		return coveredAmount;
	}

	public void setCoveredAmount(double coveredAmount) {
		this.coveredAmount = coveredAmount;
	}

	/**
	 * Stored as given and never derived from the co-pay, co-insurance, deductible and other share
	 * fields. For example, setting coPayAmt from 20.0 to 30.0 leaves a stored total of 50.0 at
	 * 50.0.
	 */
	public double getTotalResponsibilityAmount() {
		return totalResponsibilityAmount;
	}

	public void setTotalResponsibilityAmount(double totalResponsibilityAmount) {
		this.totalResponsibilityAmount = totalResponsibilityAmount;
	}

	public double getCoPayAmt() {
		return coPayAmt;
	}

	public void setCoPayAmt(double coPayAmt) {
		this.coPayAmt = coPayAmt;
	}

	public double getCoinsAmt() {
		return coinsAmt;
	}

	public void setCoinsAmt(double coinsAmt) {
		this.coinsAmt = coinsAmt;
	}

	public double getDeductibleAmt() {
		return deductibleAmt;
	}

	public void setDeductibleAmt(double deductibleAmt) {
		this.deductibleAmt = deductibleAmt;
	}

	public double getAboveRcAmount() {
		return aboveRcAmount;
	}

	public void setAboveRcAmount(double aboveRcAmount) {
		this.aboveRcAmount = aboveRcAmount;
	}

	public double getRbbExcessAmount() {
		return rbbExcessAmount;
	}

	public void setRbbExcessAmount(double rbbExcessAmount) {
		this.rbbExcessAmount = rbbExcessAmount;
	}

	public double getNotCoveredAmount() {
		return notCoveredAmount;
	}

	public void setNotCoveredAmount(double notCoveredAmount) {
		this.notCoveredAmount = notCoveredAmount;
	}

	public double getBenefitAmount() {
		return benefitAmount;
	}

	public void setBenefitAmount(double benefitAmount) {
		this.benefitAmount = benefitAmount;
	}

	public double getOutOfPocketAmount() {
		return outOfPocketAmount;
	}

	public void setOutOfPocketAmount(double outOfPocketAmount) {
		this.outOfPocketAmount = outOfPocketAmount;
	}

	public double getOffsetAmount() {
		return offsetAmount;
	}

	public void setOffsetAmount(double offsetAmount) {
		this.offsetAmount = offsetAmount;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof ExpenseDetails)) {
			return false;
		}
		ExpenseDetails that = (ExpenseDetails) other;
		// Ints compare with ==, the status enum null-safely, and each amount with Double.compare,
		// so NaN equals NaN but 0.0 and -0.0 differ. A line whose allowed amount came out as 0.1 +
		// 0.2 (0.30000000000000004) does not equal one holding 0.3.
		return claimLine == that.claimLine
				&& originCde == that.originCde
				&& Objects.equals(eClaimUiStatus, that.eClaimUiStatus)
				&& Double.compare(providerChargedAmount, that.providerChargedAmount) == 0
				&& Double.compare(allowedAmount, that.allowedAmount) == 0
				&& Double.compare(coveredAmount, that.coveredAmount) == 0
				&& Double.compare(totalResponsibilityAmount, that.totalResponsibilityAmount) == 0
				&& Double.compare(coPayAmt, that.coPayAmt) == 0
				&& Double.compare(coinsAmt, that.coinsAmt) == 0
				&& Double.compare(deductibleAmt, that.deductibleAmt) == 0
				&& Double.compare(aboveRcAmount, that.aboveRcAmount) == 0
				&& Double.compare(rbbExcessAmount, that.rbbExcessAmount) == 0
				&& Double.compare(notCoveredAmount, that.notCoveredAmount) == 0
				&& Double.compare(benefitAmount, that.benefitAmount) == 0
				&& Double.compare(outOfPocketAmount, that.outOfPocketAmount) == 0
				&& Double.compare(offsetAmount, that.offsetAmount) == 0;
	}

	@Override
	public int hashCode() {
		// Hashes the same sixteen fields that equals compares, so equal lines hash alike. A setter
		// call changes the hash, so a line must not be mutated while it is a key in a hash-based
		// collection.
		return Objects.hash(claimLine, originCde, eClaimUiStatus, providerChargedAmount, allowedAmount, coveredAmount, totalResponsibilityAmount, coPayAmt, coinsAmt, deductibleAmt, aboveRcAmount, rbbExcessAmount, notCoveredAmount, benefitAmount, outOfPocketAmount, offsetAmount);
	}

	@Override
	public String toString() {
		return "ExpenseDetails(" + "claimLine=" + claimLine + ", " + "originCde=" + originCde + ", " + "eClaimUiStatus=" + eClaimUiStatus + ", " + "providerChargedAmount=" + providerChargedAmount + ", " + "allowedAmount=" + allowedAmount + ", " + "coveredAmount=" + coveredAmount + ", " + "totalResponsibilityAmount=" + totalResponsibilityAmount + ", " + "coPayAmt=" + coPayAmt + ", " + "coinsAmt=" + coinsAmt + ", " + "deductibleAmt=" + deductibleAmt + ", " + "aboveRcAmount=" + aboveRcAmount + ", " + "rbbExcessAmount=" + rbbExcessAmount + ", " + "notCoveredAmount=" + notCoveredAmount + ", " + "benefitAmount=" + benefitAmount + ", " + "outOfPocketAmount=" + outOfPocketAmount + ", " + "offsetAmount=" + offsetAmount + ")";
	}
}
