/*
 * A mutable holder for one account transaction: a caller fills it through the setters after the
 * no-argument constructor, and screens read it through the getters. A few derived getters turn
 * nullable fields into values ready for display, such as zero for a missing tax amount or a
 * fallback type name. equals compares every field, while hashCode hashes only seven of them, which
 * still keeps the two consistent. toString prints only four fields.
 */
package com.zenrador.fismobile.repository.model.transaction;

import com.zenrador.fismobile.repository.model.accountactivity.DepositDetails;

import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

/**
 * One transaction of an account: its ids, dates, amounts (total, pre-tax and post-tax), type,
 * status, claim data and, for deposits, the applied / forfeited split.
 */
public final class Transaction {
	private String transactionId;
	private String seqNumber;
	/**
	 * Kept as text exactly as received, unlike date and serviceStartDate; nothing here parses it.
	 */
	private String settlementDate;
	private Date date;
	private Date serviceStartDate;
	private String description;
	private String claimId;
	private String claimant;
	private String taxYear;
	/**
	 * The three amounts are boxed so that null can mean "not sent"; the *Double getters below map
	 * null to 0.
	 */
	private Double amount;
	private Double preTaxAmt;
	private Double postTaxAmt;
	/** Total reimbursed on the FX claim; public so Kotlin reads it under this name. */
	public Double FXClaimReimbursedTotalAmt;
	private DepositDetails depositDetails;
	private TransactionType transactionType;
	private String typeDescription;
	private TransactionStatus status;
	private FXClaimStatusEnum fxClaimStatusEnum;
	private String hsaTransactionType;
	/**
	 * Its accessors are isFX and setFX, not isFx, so a caller binding by property name must use
	 * "FX".
	 */
	private boolean fx;
	private boolean hasReceipt;

	/**
	 * Every reference field starts null and both booleans start false until a setter runs.
	 */
	public Transaction() {
	}

	public String getTransactionId() {
		return transactionId;
	}

	public void setTransactionId(String transactionId) {
		this.transactionId = transactionId;
	}

	public String getSeqNumber() {
		return seqNumber;
	}

	public void setSeqNumber(String seqNumber) {
		this.seqNumber = seqNumber;
	}

	public String getSettlementDate() {
		return settlementDate;
	}

	public void setSettlementDate(String settlementDate) {
		this.settlementDate = settlementDate;
	}

	public Date getDate() {
		return date;
	}

	public void setDate(Date date) {
		this.date = date;
	}

	public Date getServiceStartDate() {
		return serviceStartDate;
	}

	public void setServiceStartDate(Date serviceStartDate) {
		this.serviceStartDate = serviceStartDate;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getClaimId() {
		return claimId;
	}

	public void setClaimId(String claimId) {
		this.claimId = claimId;
	}

	public String getClaimant() {
		return claimant;
	}

	public void setClaimant(String claimant) {
		this.claimant = claimant;
	}

	public String getTaxYear() {
		return taxYear;
	}

	public void setTaxYear(String taxYear) {
		this.taxYear = taxYear;
	}

	public Double getAmount() {
		return amount;
	}

	public void setAmount(Double amount) {
		this.amount = amount;
	}

	public Double getPreTaxAmt() {
		return preTaxAmt;
	}

	public void setPreTaxAmt(Double preTaxAmt) {
		this.preTaxAmt = preTaxAmt;
	}

	public Double getPostTaxAmt() {
		return postTaxAmt;
	}

	public void setPostTaxAmt(Double postTaxAmt) {
		this.postTaxAmt = postTaxAmt;
	}

	public Double getFXClaimReimbursedTotalAmt() {
		return FXClaimReimbursedTotalAmt;
	}

	public void setFXClaimReimbursedTotalAmt(Double FXClaimReimbursedTotalAmt) {
		this.FXClaimReimbursedTotalAmt = FXClaimReimbursedTotalAmt;
	}

	public DepositDetails getDepositDetails() {
		return depositDetails;
	}

	public void setDepositDetails(DepositDetails depositDetails) {
		this.depositDetails = depositDetails;
	}

	public TransactionType getTransactionType() {
		return transactionType;
	}

	public void setTransactionType(TransactionType transactionType) {
		this.transactionType = transactionType;
	}

	public String getTypeDescription() {
		return typeDescription;
	}

	public void setTypeDescription(String typeDescription) {
		this.typeDescription = typeDescription;
	}

	public TransactionStatus getStatus() {
		return status;
	}

	public void setStatus(TransactionStatus status) {
		this.status = status;
	}

	public FXClaimStatusEnum getFxClaimStatusEnum() {
		return fxClaimStatusEnum;
	}

	public void setFxClaimStatusEnum(FXClaimStatusEnum fxClaimStatusEnum) {
		this.fxClaimStatusEnum = fxClaimStatusEnum;
	}

	public String getHsaTransactionType() {
		return hsaTransactionType;
	}

	public void setHsaTransactionType(String hsaTransactionType) {
		this.hsaTransactionType = hsaTransactionType;
	}

	public boolean isFX() {
		return fx;
	}

	public void setFX(boolean fx) {
		this.fx = fx;
	}

	public boolean getHasReceipt() {
		return hasReceipt;
	}

	public void setHasReceipt(boolean hasReceipt) {
		this.hasReceipt = hasReceipt;
	}

	/** The pre-tax amount, 0 when there is none. */
	public double getPreTaxAmtDouble() {
		// Unboxing a null Double would throw, so null is mapped first: with preTaxAmt null this
		// returns 0.0, and with 12.5 it returns 12.5.
		return preTaxAmt == null ? 0.0 : preTaxAmt;
	}

	/** The post-tax amount, 0 when there is none. */
	public double getPostTaxAmtDouble() {
		return postTaxAmt == null ? 0.0 : postTaxAmt;
	}

	/** True when the transaction carries a pre-tax or a post-tax amount. */
	public boolean getHasTaxAmt() {
		// Only null is tested, so a stored 0.0 still counts: preTaxAmt 0.0 with postTaxAmt null
		// gives true.
		return preTaxAmt != null || postTaxAmt != null;
	}

	/** True when the transaction names a tax year. */
	public boolean getHasTaxYear() {
		// Trimming makes a year of only spaces count as absent: "  " gives false and "2021" gives
		// true.
		return taxYear != null && !taxYear.trim().isEmpty();
	}

	/** True for a deposit that carries its applied / forfeited split. */
	public boolean isDepositDetails() {
		return depositDetails != null;
	}

	/**
	 * The type as shown to the user: the description sent with the transaction, or the name of its
	 * type when there is none.
	 */
	public String getGetTransactionType() {
		// Only an empty description falls back; unlike the tax-year check, nothing is trimmed, so
		// " " is returned as it is.
		if (typeDescription != null && !typeDescription.isEmpty()) {
			return typeDescription;
		}
		// Null when there is neither a description nor a type.
		return transactionType == null ? null : transactionType.name();
	}

	/** The year of the transaction date, read through the given calendar (0 without a date). */
	public int formatCursor(Calendar calendar) {
		if (date == null) {
			return 0;
		}
		// Moves the caller's calendar to this date and leaves it there. The calendar's time zone
		// decides the year, so an instant just after midnight on January 1 in one zone may read as
		// the previous year in another.
		calendar.setTime(date);
		return calendar.get(Calendar.YEAR);
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof Transaction)) {
			return false;
		}
		Transaction that = (Transaction) other;
		// All 21 fields take part. The Double fields use Double.equals, so 0.0 and -0.0 differ and
		// two NaN amounts are equal.
		return Objects.equals(transactionId, that.transactionId)
				&& Objects.equals(seqNumber, that.seqNumber)
				&& Objects.equals(settlementDate, that.settlementDate)
				&& Objects.equals(date, that.date)
				&& Objects.equals(serviceStartDate, that.serviceStartDate)
				&& Objects.equals(description, that.description)
				&& Objects.equals(claimId, that.claimId)
				&& Objects.equals(claimant, that.claimant)
				&& Objects.equals(taxYear, that.taxYear)
				&& Objects.equals(amount, that.amount)
				&& Objects.equals(preTaxAmt, that.preTaxAmt)
				&& Objects.equals(postTaxAmt, that.postTaxAmt)
				&& Objects.equals(FXClaimReimbursedTotalAmt, that.FXClaimReimbursedTotalAmt)
				&& Objects.equals(depositDetails, that.depositDetails)
				&& Objects.equals(transactionType, that.transactionType)
				&& Objects.equals(typeDescription, that.typeDescription)
				&& Objects.equals(status, that.status)
				&& Objects.equals(fxClaimStatusEnum, that.fxClaimStatusEnum)
				&& Objects.equals(hsaTransactionType, that.hsaTransactionType)
				&& fx == that.fx
				&& hasReceipt == that.hasReceipt;
	}

	@Override
	public int hashCode() {
		// Only seven fields are hashed. Objects equal under equals agree on all seven, so the
		// contract holds. Any of these seven removed from equals would have to leave this list
		// too, or equal objects could hash differently.
		return Objects.hash(transactionId, seqNumber, settlementDate, date, amount, claimId, status);
	}

	@Override
	public String toString() {
		// Only the id, date, amount and status appear; the other fields are left out of the text.
		return "Transaction(transactionId=" + transactionId + ", date=" + date + ", amount=" + amount + ", status=" + status + ")";
	}
}
