/*
 * Carries one account activity entry as a mutable bean that is filled through setters. The getters
 * for amounts, reasons and receipts never return null: the first two create and store an empty
 * object on first read, and receipts falls back to an unstored empty list. getSortedDisplayDate
 * picks a date through a chain of fallbacks, and supports decides from the flags, status and type
 * whether a follow-up action applies. The Parcel constructor reads the fields with readValue in
 * exactly the order writeToParcel writes them, so the two must always change together. equals,
 * hashCode and toString cover every field, working on the raw fields rather than the getters.
 */
package com.zenrador.fismobile.repository.model.accountactivity;

import android.os.Parcel;
import android.os.Parcelable;
import app.accountactivity.AccountActivityAction;
import com.zenrador.fismobile.repository.model.receipt.ReceiptItem;
import com.zenrador.fismobile.repository.model.transaction.HsaBillPayInfo;
import com.zenrador.fismobile.repository.model.transaction.HsaTransactionDetail;
import java.io.Serializable;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * One entry of the account activity list (a claim, card swipe, deposit, HSA payment, ...): its
 * kind and status, ids, texts, dates, amounts and the parts that only some kinds carry (tax data,
 * card data, adjudication, deposit split, HSA data, payments, EOB lines, receipts), plus which
 * follow-up actions it allows. Parcelable, so it travels in navigation arguments.
 */
public final class AccountActivityItem implements Parcelable {
	/**
	 * Kind of entry; supports looks at it only for MARK_AS_INELIGIBLE.
	 */
	private AccountActivityItemType type;
	/**
	 * Read by supports; a null status counts as not ELIGIBLE_FOR_REIMBURSEMENT, so a null status
	 * together with markAsPaidAvailable offers unmarking.
	 */
	private AccountActivityStatus status;
	private String typeDesc;
	private String statusDescription;
	private String claimId;
	private String setlSeqNum;
	private String description;
	private String customDescription;
	private String claimant;
	private String providerName;
	private String renderingProvider;
	private String checkNumber;
	private String serviceCode;
	private String serviceCodeDescription;
	private String trackingNum;
	private String patientAccountNum;
	private Date transactionDate;
	private Date settlementDate;
	private Date serviceStartDate;
	private Date serviceEndDate;
	/**
	 * The server's own sort date, null when none was sent; getSortedDisplayDate falls back to
	 * other dates without storing the result here.
	 */
	private Date sortedDisplayDate;
	private Double txnOverDistAmt;
	/**
	 * Null until set or until getAmounts first reads it. The raw field, not the getter, is what
	 * gets parceled and compared.
	 */
	private Amounts amounts;
	/**
	 * Null until set or until getReasons first reads it, with the same effect on parceling and
	 * equality as amounts.
	 */
	private Reasons reasons;
	private AccountActivityTaxData taxData;
	private AccountActivityTransactionDetails transactionDetails;
	private AdjudicationDetails adjudicationDetails;
	private DepositDetails depositDetails;
	private HsaTransactionDetail hsaTransactionDetail;
	private HsaBillPayInfo hsaBillPayInfo;
	private List<ReimbursementDetails> reimbursementDetails;
	/**
	 * Drives getHasExpenseDetails; null and empty mean the same there.
	 */
	private List<ExpenseDetails> expenseDetails;
	/**
	 * Null when no receipts were set; getReceipts hides that behind an empty list.
	 */
	private List<ReceiptItem> receipts;
	/**
	 * Not consulted by supports; in this class it is only parceled, compared and printed.
	 */
	private boolean actionRequired;
	/**
	 * Alone decides ADD_RECEIPT in supports.
	 */
	private boolean attachReceiptAvailable;
	/**
	 * Gates both marking and unmarking as paid; the status then picks which of the two applies.
	 */
	private boolean markAsPaidAvailable;
	/**
	 * Decides both PAY_CLAIM and ADD_EXPENSE in supports.
	 */
	private boolean canBeReimbursedWithClaim;

	/**
	 * Leaves every reference field null and every flag false until the setters fill them.
	 */
	public AccountActivityItem() {
	}

	public AccountActivityItemType getType() {
		return type;
	}

	public void setType(AccountActivityItemType type) {
		this.type = type;
	}

	public AccountActivityStatus getStatus() {
		return status;
	}

	public void setStatus(AccountActivityStatus status) {
		this.status = status;
	}

	public String getTypeDesc() {
		return typeDesc;
	}

	public void setTypeDesc(String typeDesc) {
		this.typeDesc = typeDesc;
	}

	public String getStatusDescription() {
		return statusDescription;
	}

	public void setStatusDescription(String statusDescription) {
		this.statusDescription = statusDescription;
	}

	public String getClaimId() {
		return claimId;
	}

	public void setClaimId(String claimId) {
		this.claimId = claimId;
	}

	public String getSetlSeqNum() {
		return setlSeqNum;
	}

	public void setSetlSeqNum(String setlSeqNum) {
		this.setlSeqNum = setlSeqNum;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getCustomDescription() {
		return customDescription;
	}

	public void setCustomDescription(String customDescription) {
		this.customDescription = customDescription;
	}

	public String getClaimant() {
		return claimant;
	}

	public void setClaimant(String claimant) {
		this.claimant = claimant;
	}

	public String getProviderName() {
		return providerName;
	}

	public void setProviderName(String providerName) {
		this.providerName = providerName;
	}

	public String getRenderingProvider() {
		return renderingProvider;
	}

	public void setRenderingProvider(String renderingProvider) {
		this.renderingProvider = renderingProvider;
	}

	public String getCheckNumber() {
		return checkNumber;
	}

	public void setCheckNumber(String checkNumber) {
		this.checkNumber = checkNumber;
	}

	public String getServiceCode() {
		return serviceCode;
	}

	public void setServiceCode(String serviceCode) {
		this.serviceCode = serviceCode;
	}

	public String getServiceCodeDescription() {
		return serviceCodeDescription;
	}

	public void setServiceCodeDescription(String serviceCodeDescription) {
		this.serviceCodeDescription = serviceCodeDescription;
	}

	public String getTrackingNum() {
		return trackingNum;
	}

	public void setTrackingNum(String trackingNum) {
		this.trackingNum = trackingNum;
	}

	public String getPatientAccountNum() {
		return patientAccountNum;
	}

	public void setPatientAccountNum(String patientAccountNum) {
		this.patientAccountNum = patientAccountNum;
	}

	public Date getTransactionDate() {
		return transactionDate;
	}

	public void setTransactionDate(Date transactionDate) {
		this.transactionDate = transactionDate;
	}

	public Date getSettlementDate() {
		return settlementDate;
	}

	public void setSettlementDate(Date settlementDate) {
		this.settlementDate = settlementDate;
	}

	public Date getServiceStartDate() {
		return serviceStartDate;
	}

	public void setServiceStartDate(Date serviceStartDate) {
		this.serviceStartDate = serviceStartDate;
	}

	public Date getServiceEndDate() {
		return serviceEndDate;
	}

	public void setServiceEndDate(Date serviceEndDate) {
		this.serviceEndDate = serviceEndDate;
	}

	public Double getTxnOverDistAmt() {
		return txnOverDistAmt;
	}

	public void setTxnOverDistAmt(Double txnOverDistAmt) {
		this.txnOverDistAmt = txnOverDistAmt;
	}

	public AccountActivityTaxData getTaxData() {
		return taxData;
	}

	public void setTaxData(AccountActivityTaxData taxData) {
		this.taxData = taxData;
	}

	public AccountActivityTransactionDetails getTransactionDetails() {
		return transactionDetails;
	}

	public void setTransactionDetails(AccountActivityTransactionDetails transactionDetails) {
		this.transactionDetails = transactionDetails;
	}

	public AdjudicationDetails getAdjudicationDetails() {
		return adjudicationDetails;
	}

	public void setAdjudicationDetails(AdjudicationDetails adjudicationDetails) {
		this.adjudicationDetails = adjudicationDetails;
	}

	public DepositDetails getDepositDetails() {
		return depositDetails;
	}

	public void setDepositDetails(DepositDetails depositDetails) {
		this.depositDetails = depositDetails;
	}

	public HsaTransactionDetail getHsaTransactionDetail() {
		return hsaTransactionDetail;
	}

	public void setHsaTransactionDetail(HsaTransactionDetail hsaTransactionDetail) {
		this.hsaTransactionDetail = hsaTransactionDetail;
	}

	public HsaBillPayInfo getHsaBillPayInfo() {
		return hsaBillPayInfo;
	}

	public void setHsaBillPayInfo(HsaBillPayInfo hsaBillPayInfo) {
		this.hsaBillPayInfo = hsaBillPayInfo;
	}

	public List<ReimbursementDetails> getReimbursementDetails() {
		return reimbursementDetails;
	}

	public void setReimbursementDetails(List<ReimbursementDetails> reimbursementDetails) {
		this.reimbursementDetails = reimbursementDetails;
	}

	public List<ExpenseDetails> getExpenseDetails() {
		return expenseDetails;
	}

	public void setExpenseDetails(List<ExpenseDetails> expenseDetails) {
		this.expenseDetails = expenseDetails;
	}

	public boolean isActionRequired() {
		return actionRequired;
	}

	public void setActionRequired(boolean actionRequired) {
		this.actionRequired = actionRequired;
	}

	public boolean getAttachReceiptAvailable() {
		return attachReceiptAvailable;
	}

	public void setAttachReceiptAvailable(boolean attachReceiptAvailable) {
		this.attachReceiptAvailable = attachReceiptAvailable;
	}

	public boolean isMarkAsPaidAvailable() {
		return markAsPaidAvailable;
	}

	public void setMarkAsPaidAvailable(boolean markAsPaidAvailable) {
		this.markAsPaidAvailable = markAsPaidAvailable;
	}

	public boolean getCanBeReimbursedWithClaim() {
		return canBeReimbursedWithClaim;
	}

	public void setCanBeReimbursedWithClaim(boolean canBeReimbursedWithClaim) {
		this.canBeReimbursedWithClaim = canBeReimbursedWithClaim;
	}

	/**
	 * The date the list sorts and groups the item by: the one the server sends, else the
	 * transaction, settlement or service start date, in that order.
	 */
	public Date getSortedDisplayDate() {
		// Example: with no server date and no transaction date but a settlement date set, the
		// settlement date is returned. With only serviceStartDate set, that date is returned. With
		// none of the four set the result is null, so callers that sort by it must handle null.
		if (sortedDisplayDate != null) {
			return sortedDisplayDate;
		}
		if (transactionDate != null) {
			return transactionDate;
		}
		return settlementDate != null ? settlementDate : serviceStartDate;
	}

	public void setSortedDisplayDate(Date sortedDisplayDate) {
		this.sortedDisplayDate = sortedDisplayDate;
	}

	/** The item's amounts; all empty when the server sent none. */
	public Amounts getAmounts() {
		// The empty Amounts is stored, so later reads return the same object and callers may fill
		// it in place. It also makes the field non-null, which changes what equals and
		// writeToParcel see.
		if (amounts == null) {
			amounts = new Amounts();
		}
		return amounts;
	}

	public void setAmounts(Amounts amounts) {
		this.amounts = amounts;
	}

	/** Why the item was denied, excluded or pended; all empty when the server sent none. */
	public Reasons getReasons() {
		// Uses the same lazy creation as getAmounts: the stored Reasons is shared with callers and
		// becomes part of equals and the parcel.
		if (reasons == null) {
			reasons = new Reasons();
		}
		return reasons;
	}

	public void setReasons(Reasons reasons) {
		this.reasons = reasons;
	}

	/** The receipts stored for the item; empty when there are none. */
	public List<ReceiptItem> getReceipts() {
		// The fallback is the shared immutable empty list and is not stored, so adding to the
		// result throws UnsupportedOperationException until setReceipts supplies a list.
		return receipts == null ? Collections.<ReceiptItem>emptyList() : receipts;
	}

	public void setReceipts(List<ReceiptItem> receipts) {
		this.receipts = receipts;
	}

	/** True when the item carries explanation-of-benefits lines. */
	public boolean getHasExpenseDetails() {
		return expenseDetails != null && !expenseDetails.isEmpty();
	}

	/**
	 * True when the given action can be applied to this item (the list offers only such items
	 * while an action is being chosen for). Actions that are not about one item never apply.
	 */
	public boolean supports(AccountActivityAction action) {
		// The action must not be null, because a switch on a null enum throws
		// NullPointerException.
		switch (action) {
			case ADD_RECEIPT:
				return attachReceiptAvailable;
			// For an item with markAsPaidAvailable, exactly one of these two cases holds. Status
			// ELIGIBLE_FOR_REIMBURSEMENT offers marking; any other status, null included, offers
			// unmarking.
			case MARK_AS_PAID:
				return markAsPaidAvailable && status == AccountActivityStatus.ELIGIBLE_FOR_REIMBURSEMENT;
			case UNMARK_AS_PAID:
				return markAsPaidAvailable && status != AccountActivityStatus.ELIGIBLE_FOR_REIMBURSEMENT;
			// Needs no flag: only a card transaction in SUBMITTED_UNDER_REVIEW or NEEDS_RECEIPT
			// qualifies. A card transaction that is already ELIGIBLE_FOR_REIMBURSEMENT does not.
			case MARK_AS_INELIGIBLE:
				return type == AccountActivityItemType.CARD_TRANSACTION
						&& (status == AccountActivityStatus.SUBMITTED_UNDER_REVIEW || status == AccountActivityStatus.NEEDS_RECEIPT);
			// Both actions rest on the one flag, so an item that can be paid through a claim can
			// also have an expense added, and the other way round.
			case PAY_CLAIM:
			case ADD_EXPENSE:
				return canBeReimbursedWithClaim;
			default:
				return false;
		}
	}

	/**
	 * The money side of an activity item: total, billed (provider charged), allowed and covered
	 * amounts, the participant's responsibility and what of it remains, what was paid out of
	 * pocket, offset, paid from the accounts, and the balance still due.
	 */
	public static final class Amounts implements Serializable {
		/**
		 * Fixed so the serialized form that writeValue stores in a Parcel does not depend on a
		 * computed identifier.
		 */
		private static final long serialVersionUID = 1L;

		/**
		 * Nullable amounts: null means no value was sent, unlike the two primitive fields.
		 */
		private Double total;
		private Double billed;
		private Double allowed;
		private Double covered;
		/**
		 * Primitive, so it reads 0.0 when never set and cannot tell an absent value from zero.
		 */
		private double responsibility;
		private Double remainingResponsibility;
		private Double outOfPocket;
		private Double offset;
		private Double accountsPaid;
		/**
		 * Primitive like responsibility, so it defaults to 0.0.
		 */
		private double balanceDue;

		/**
		 * Every nullable amount starts null and the two primitives start at 0.0.
		 */
		public Amounts() {
		}

		public Double getTotal() {
			return total;
		}

		public void setTotal(Double total) {
			this.total = total;
		}

		public Double getBilled() {
			return billed;
		}

		public void setBilled(Double billed) {
			this.billed = billed;
		}

		public Double getAllowed() {
			return allowed;
		}

		public void setAllowed(Double allowed) {
			this.allowed = allowed;
		}

		public Double getCovered() {
			return covered;
		}

		public void setCovered(Double covered) {
			this.covered = covered;
		}

		public double getResponsibility() {
			return responsibility;
		}

		public void setResponsibility(double responsibility) {
			this.responsibility = responsibility;
		}

		public Double getRemainingResponsibility() {
			return remainingResponsibility;
		}

		public void setRemainingResponsibility(Double remainingResponsibility) {
			this.remainingResponsibility = remainingResponsibility;
		}

		public Double getOutOfPocket() {
			return outOfPocket;
		}

		public void setOutOfPocket(Double outOfPocket) {
			this.outOfPocket = outOfPocket;
		}

		public Double getOffset() {
			return offset;
		}

		public void setOffset(Double offset) {
			this.offset = offset;
		}

		public Double getAccountsPaid() {
			return accountsPaid;
		}

		public void setAccountsPaid(Double accountsPaid) {
			this.accountsPaid = accountsPaid;
		}

		public double getBalanceDue() {
			return balanceDue;
		}

		public void setBalanceDue(double balanceDue) {
			this.balanceDue = balanceDue;
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) {
				return true;
			}
			if (!(other instanceof Amounts)) {
				return false;
			}
			Amounts that = (Amounts) other;
			// Boxed fields use Double.equals and the primitives use Double.compare. Both treat NaN
			// as equal to itself and 0.0 as different from -0.0, which keeps equality consistent
			// with hashCode.
			return Objects.equals(total, that.total) && Objects.equals(billed, that.billed)
					&& Objects.equals(allowed, that.allowed) && Objects.equals(covered, that.covered)
					&& Double.compare(responsibility, that.responsibility) == 0
					&& Objects.equals(remainingResponsibility, that.remainingResponsibility)
					&& Objects.equals(outOfPocket, that.outOfPocket) && Objects.equals(offset, that.offset)
					&& Objects.equals(accountsPaid, that.accountsPaid)
					&& Double.compare(balanceDue, that.balanceDue) == 0;
		}

		@Override
		public int hashCode() {
			return Objects.hash(total, billed, allowed, covered, responsibility, remainingResponsibility, outOfPocket, offset, accountsPaid, balanceDue);
		}

		@Override
		public String toString() {
			// Shows only three of the ten amounts.
			return "Amounts(total=" + total + ", responsibility=" + responsibility + ", balanceDue=" + balanceDue + ")";
		}
	}

	/** Why an activity item was denied, excluded or pended (each text may be missing). */
	public static final class Reasons implements Serializable {
		/**
		 * Fixed for the same reason as in Amounts.
		 */
		private static final long serialVersionUID = 1L;

		private String denial;
		private String excluded;
		private String pended;

		public Reasons() {
		}

		public String getDenial() {
			return denial;
		}

		public void setDenial(String denial) {
			this.denial = denial;
		}

		public String getExcluded() {
			return excluded;
		}

		public void setExcluded(String excluded) {
			this.excluded = excluded;
		}

		public String getPended() {
			return pended;
		}

		public void setPended(String pended) {
			this.pended = pended;
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) {
				return true;
			}
			if (!(other instanceof Reasons)) {
				return false;
			}
			Reasons that = (Reasons) other;
			// Any of the three texts may be null; Objects.equals treats two nulls as equal.
			return Objects.equals(denial, that.denial) && Objects.equals(excluded, that.excluded) && Objects.equals(pended, that.pended);
		}

		@Override
		public int hashCode() {
			return Objects.hash(denial, excluded, pended);
		}

		@Override
		public String toString() {
			return "Reasons(denial=" + denial + ", excluded=" + excluded + ", pended=" + pended + ")";
		}
	}

	/**
	 * Reads the fields back in exactly the order writeToParcel writes them. Adding, removing or
	 * reordering a field in one place but not the other shifts every later value and makes the
	 * casts fail.
	 */
	private AccountActivityItem(Parcel in) {
		// This class's loader is passed so that readValue can resolve serialized or parcelable
		// values of the app's own classes, such as the nested Amounts and Reasons.
		this.type = (AccountActivityItemType) in.readValue(AccountActivityItem.class.getClassLoader());
		this.status = (AccountActivityStatus) in.readValue(AccountActivityItem.class.getClassLoader());
		this.typeDesc = (String) in.readValue(AccountActivityItem.class.getClassLoader());
		this.statusDescription = (String) in.readValue(AccountActivityItem.class.getClassLoader());
		this.claimId = (String) in.readValue(AccountActivityItem.class.getClassLoader());
		this.setlSeqNum = (String) in.readValue(AccountActivityItem.class.getClassLoader());
		this.description = (String) in.readValue(AccountActivityItem.class.getClassLoader());
		this.customDescription = (String) in.readValue(AccountActivityItem.class.getClassLoader());
		this.claimant = (String) in.readValue(AccountActivityItem.class.getClassLoader());
		this.providerName = (String) in.readValue(AccountActivityItem.class.getClassLoader());
		this.renderingProvider = (String) in.readValue(AccountActivityItem.class.getClassLoader());
		this.checkNumber = (String) in.readValue(AccountActivityItem.class.getClassLoader());
		this.serviceCode = (String) in.readValue(AccountActivityItem.class.getClassLoader());
		this.serviceCodeDescription = (String) in.readValue(AccountActivityItem.class.getClassLoader());
		this.trackingNum = (String) in.readValue(AccountActivityItem.class.getClassLoader());
		this.patientAccountNum = (String) in.readValue(AccountActivityItem.class.getClassLoader());
		this.transactionDate = (Date) in.readValue(AccountActivityItem.class.getClassLoader());
		this.settlementDate = (Date) in.readValue(AccountActivityItem.class.getClassLoader());
		this.serviceStartDate = (Date) in.readValue(AccountActivityItem.class.getClassLoader());
		this.serviceEndDate = (Date) in.readValue(AccountActivityItem.class.getClassLoader());
		this.sortedDisplayDate = (Date) in.readValue(AccountActivityItem.class.getClassLoader());
		this.txnOverDistAmt = (Double) in.readValue(AccountActivityItem.class.getClassLoader());
		// Null when getAmounts was never called before parceling, so the rebuilt item keeps the
		// same lazy behavior.
		this.amounts = (Amounts) in.readValue(AccountActivityItem.class.getClassLoader());
		this.reasons = (Reasons) in.readValue(AccountActivityItem.class.getClassLoader());
		this.taxData = (AccountActivityTaxData) in.readValue(AccountActivityItem.class.getClassLoader());
		this.transactionDetails = (AccountActivityTransactionDetails) in.readValue(AccountActivityItem.class.getClassLoader());
		this.adjudicationDetails = (AdjudicationDetails) in.readValue(AccountActivityItem.class.getClassLoader());
		this.depositDetails = (DepositDetails) in.readValue(AccountActivityItem.class.getClassLoader());
		this.hsaTransactionDetail = (HsaTransactionDetail) in.readValue(AccountActivityItem.class.getClassLoader());
		this.hsaBillPayInfo = (HsaBillPayInfo) in.readValue(AccountActivityItem.class.getClassLoader());
		// Unchecked casts: the element types are not checked here, only when the elements are
		// used.
		this.reimbursementDetails = (List<ReimbursementDetails>) in.readValue(AccountActivityItem.class.getClassLoader());
		this.expenseDetails = (List<ExpenseDetails>) in.readValue(AccountActivityItem.class.getClassLoader());
		this.receipts = (List<ReceiptItem>) in.readValue(AccountActivityItem.class.getClassLoader());
		// writeToParcel boxes these four primitives, so readValue returns a non-null Boolean to
		// unbox, provided the write order matches.
		this.actionRequired = (Boolean) in.readValue(AccountActivityItem.class.getClassLoader());
		this.attachReceiptAvailable = (Boolean) in.readValue(AccountActivityItem.class.getClassLoader());
		this.markAsPaidAvailable = (Boolean) in.readValue(AccountActivityItem.class.getClassLoader());
		this.canBeReimbursedWithClaim = (Boolean) in.readValue(AccountActivityItem.class.getClassLoader());
	}

	@Override
	public int describeContents() {
		// No file descriptors are written, hence 0.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// writeValue records a type tag before each value, so nulls and mixed types come back
		// intact. The order of these calls is the contract that the Parcel constructor reads back.
		dest.writeValue(type);
		dest.writeValue(status);
		dest.writeValue(typeDesc);
		dest.writeValue(statusDescription);
		dest.writeValue(claimId);
		dest.writeValue(setlSeqNum);
		dest.writeValue(description);
		dest.writeValue(customDescription);
		dest.writeValue(claimant);
		dest.writeValue(providerName);
		dest.writeValue(renderingProvider);
		dest.writeValue(checkNumber);
		dest.writeValue(serviceCode);
		dest.writeValue(serviceCodeDescription);
		dest.writeValue(trackingNum);
		dest.writeValue(patientAccountNum);
		dest.writeValue(transactionDate);
		dest.writeValue(settlementDate);
		dest.writeValue(serviceStartDate);
		dest.writeValue(serviceEndDate);
		dest.writeValue(sortedDisplayDate);
		dest.writeValue(txnOverDistAmt);
		// Writes the raw field, not getAmounts, so an item that was never asked for its amounts
		// goes out with null.
		dest.writeValue(amounts);
		dest.writeValue(reasons);
		dest.writeValue(taxData);
		dest.writeValue(transactionDetails);
		dest.writeValue(adjudicationDetails);
		dest.writeValue(depositDetails);
		dest.writeValue(hsaTransactionDetail);
		dest.writeValue(hsaBillPayInfo);
		dest.writeValue(reimbursementDetails);
		dest.writeValue(expenseDetails);
		dest.writeValue(receipts);
		// Autoboxed to Boolean, which the constructor casts back.
		dest.writeValue(actionRequired);
		dest.writeValue(attachReceiptAvailable);
		dest.writeValue(markAsPaidAvailable);
		dest.writeValue(canBeReimbursedWithClaim);
	}

	/**
	 * Android looks up this public static field by name to rebuild items from a Parcel.
	 */
	public static final Creator<AccountActivityItem> CREATOR = new Creator<AccountActivityItem>() {
		@Override
		public AccountActivityItem createFromParcel(Parcel in) {
			return new AccountActivityItem(in);
		}

		@Override
		public AccountActivityItem[] newArray(int size) {
			return new AccountActivityItem[size];
		}
	};

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof AccountActivityItem)) {
			return false;
		}
		AccountActivityItem that = (AccountActivityItem) other;
		// Compares the raw fields. An item whose getAmounts or getReasons was already called, and
		// so stored an empty object, is not equal to an otherwise identical item still holding
		// null. The fallback in getSortedDisplayDate takes no part in the comparison.
		return Objects.equals(type, that.type)
				&& Objects.equals(status, that.status)
				&& Objects.equals(typeDesc, that.typeDesc)
				&& Objects.equals(statusDescription, that.statusDescription)
				&& Objects.equals(claimId, that.claimId)
				&& Objects.equals(setlSeqNum, that.setlSeqNum)
				&& Objects.equals(description, that.description)
				&& Objects.equals(customDescription, that.customDescription)
				&& Objects.equals(claimant, that.claimant)
				&& Objects.equals(providerName, that.providerName)
				&& Objects.equals(renderingProvider, that.renderingProvider)
				&& Objects.equals(checkNumber, that.checkNumber)
				&& Objects.equals(serviceCode, that.serviceCode)
				&& Objects.equals(serviceCodeDescription, that.serviceCodeDescription)
				&& Objects.equals(trackingNum, that.trackingNum)
				&& Objects.equals(patientAccountNum, that.patientAccountNum)
				&& Objects.equals(transactionDate, that.transactionDate)
				&& Objects.equals(settlementDate, that.settlementDate)
				&& Objects.equals(serviceStartDate, that.serviceStartDate)
				&& Objects.equals(serviceEndDate, that.serviceEndDate)
				&& Objects.equals(sortedDisplayDate, that.sortedDisplayDate)
				&& Objects.equals(txnOverDistAmt, that.txnOverDistAmt)
				&& Objects.equals(amounts, that.amounts)
				&& Objects.equals(reasons, that.reasons)
				&& Objects.equals(taxData, that.taxData)
				&& Objects.equals(transactionDetails, that.transactionDetails)
				&& Objects.equals(adjudicationDetails, that.adjudicationDetails)
				&& Objects.equals(depositDetails, that.depositDetails)
				&& Objects.equals(hsaTransactionDetail, that.hsaTransactionDetail)
				&& Objects.equals(hsaBillPayInfo, that.hsaBillPayInfo)
				&& Objects.equals(reimbursementDetails, that.reimbursementDetails)
				&& Objects.equals(expenseDetails, that.expenseDetails)
				&& Objects.equals(receipts, that.receipts)
				&& actionRequired == that.actionRequired
				&& attachReceiptAvailable == that.attachReceiptAvailable
				&& markAsPaidAvailable == that.markAsPaidAvailable
				&& canBeReimbursedWithClaim == that.canBeReimbursedWithClaim;
	}

	@Override
	public int hashCode() {
		// Uses the same fields as equals, with the booleans and nested objects boxed, so equal
		// items hash alike.
		return Objects.hash(type, status, typeDesc, statusDescription, claimId, setlSeqNum, description, customDescription, claimant, providerName, renderingProvider, checkNumber, serviceCode, serviceCodeDescription, trackingNum, patientAccountNum, transactionDate, settlementDate, serviceStartDate, serviceEndDate, sortedDisplayDate, txnOverDistAmt, amounts, reasons, taxData, transactionDetails, adjudicationDetails, depositDetails, hsaTransactionDetail, hsaBillPayInfo, reimbursementDetails, expenseDetails, receipts, actionRequired, attachReceiptAvailable, markAsPaidAvailable, canBeReimbursedWithClaim);
	}

	@Override
	public String toString() {
		// Prints every field in declaration order; nested Amounts show only their three amounts.
		return "AccountActivityItem(" + "type=" + type + ", " + "status=" + status + ", " + "typeDesc=" + typeDesc + ", " + "statusDescription=" + statusDescription + ", " + "claimId=" + claimId + ", " + "setlSeqNum=" + setlSeqNum + ", " + "description=" + description + ", " + "customDescription=" + customDescription + ", " + "claimant=" + claimant + ", " + "providerName=" + providerName + ", " + "renderingProvider=" + renderingProvider + ", " + "checkNumber=" + checkNumber + ", " + "serviceCode=" + serviceCode + ", " + "serviceCodeDescription=" + serviceCodeDescription + ", " + "trackingNum=" + trackingNum + ", " + "patientAccountNum=" + patientAccountNum + ", " + "transactionDate=" + transactionDate + ", " + "settlementDate=" + settlementDate + ", " + "serviceStartDate=" + serviceStartDate + ", " + "serviceEndDate=" + serviceEndDate + ", " + "sortedDisplayDate=" + sortedDisplayDate + ", " + "txnOverDistAmt=" + txnOverDistAmt + ", " + "amounts=" + amounts + ", " + "reasons=" + reasons + ", " + "taxData=" + taxData + ", " + "transactionDetails=" + transactionDetails + ", " + "adjudicationDetails=" + adjudicationDetails + ", " + "depositDetails=" + depositDetails + ", " + "hsaTransactionDetail=" + hsaTransactionDetail + ", " + "hsaBillPayInfo=" + hsaBillPayInfo + ", " + "reimbursementDetails=" + reimbursementDetails + ", " + "expenseDetails=" + expenseDetails + ", " + "receipts=" + receipts + ", " + "actionRequired=" + actionRequired + ", " + "attachReceiptAvailable=" + attachReceiptAvailable + ", " + "markAsPaidAvailable=" + markAsPaidAvailable + ", " + "canBeReimbursedWithClaim=" + canBeReimbursedWithClaim + ")";
	}
}
