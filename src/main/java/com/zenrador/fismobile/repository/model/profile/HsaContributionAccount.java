/*
 * Holds one external HSA-funding bank account as a mutable bean that can travel both by Java
 * serialization and through Android Parcels. writeToParcel writes the nine fields in one fixed
 * order, and the private Parcel constructor, reached through CREATOR, reads them back in that same
 * order. writeValue and readValue keep a type tag per value, so nulls come back as null. Equality
 * and hashing cover all nine fields.
 */
package com.zenrador.fismobile.repository.model.profile;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

/**
 * An external bank account the participant funds HSA contributions from: its key, the data partner
 * (custodian) it is linked to, its name, masked number and routing number, account type, status
 * and the date it was confirmed. Serializable and Parcelable, so navigation arguments can carry
 * it.
 */
public final class HsaContributionAccount implements Serializable, Parcelable {
	/**
	 * Fixed at 1 so that Java-serialized copies stay readable by this class; changing it makes
	 * instances serialized earlier fail to load.
	 */
	private static final long serialVersionUID = 1L;

	private String key;
	private String dataPartnerId;
	private String name;
	private String accountNumber;
	private String routingNumber;
	private String custodian;
	/**
	 * Account type and status are free strings here, not enums, so equals compares the exact text,
	 * case included.
	 */
	private String accountType;
	private String status;
	/**
	 * The Date is shared with whoever passed it in or reads it. Changing it after the account is
	 * placed in a hash-based collection changes its hash.
	 */
	private Date confirmDate;

	public HsaContributionAccount() {
	}

	public HsaContributionAccount(String key, String dataPartnerId, String name, String accountNumber, String routingNumber, String custodian, String accountType, String status, Date confirmDate) {
		this.key = key;
		this.dataPartnerId = dataPartnerId;
		this.name = name;
		this.accountNumber = accountNumber;
		this.routingNumber = routingNumber;
		this.custodian = custodian;
		this.accountType = accountType;
		this.status = status;
		this.confirmDate = confirmDate;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getDataPartnerId() {
		return dataPartnerId;
	}

	public void setDataPartnerId(String dataPartnerId) {
		this.dataPartnerId = dataPartnerId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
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

	public String getAccountType() {
		return accountType;
	}

	public void setAccountType(String accountType) {
		this.accountType = accountType;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public Date getConfirmDate() {
		return confirmDate;
	}

	public void setConfirmDate(Date confirmDate) {
		this.confirmDate = confirmDate;
	}

	/**
	 * The read order must match writeToParcel field for field. A mismatch shifts the remaining
	 * values, so the casts throw ClassCastException or fields get each other's values.
	 */
	private HsaContributionAccount(Parcel in) {
		this.key = (String) in.readValue(HsaContributionAccount.class.getClassLoader());
		this.dataPartnerId = (String) in.readValue(HsaContributionAccount.class.getClassLoader());
		this.name = (String) in.readValue(HsaContributionAccount.class.getClassLoader());
		this.accountNumber = (String) in.readValue(HsaContributionAccount.class.getClassLoader());
		this.routingNumber = (String) in.readValue(HsaContributionAccount.class.getClassLoader());
		this.custodian = (String) in.readValue(HsaContributionAccount.class.getClassLoader());
		this.accountType = (String) in.readValue(HsaContributionAccount.class.getClassLoader());
		this.status = (String) in.readValue(HsaContributionAccount.class.getClassLoader());
		// The Date read back is a new object equal in time to the one written, so equals still
		// holds across a parcel round trip.
		this.confirmDate = (Date) in.readValue(HsaContributionAccount.class.getClassLoader());
	}

	@Override
	public int describeContents() {
		// 0 because no field holds a file descriptor.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(key);
		dest.writeValue(dataPartnerId);
		dest.writeValue(name);
		dest.writeValue(accountNumber);
		dest.writeValue(routingNumber);
		dest.writeValue(custodian);
		dest.writeValue(accountType);
		dest.writeValue(status);
		dest.writeValue(confirmDate);
	}

	/**
	 * Android finds this public static field by the name CREATOR to rebuild instances;
	 * createFromParcel hands the Parcel to the private constructor.
	 */
	public static final Creator<HsaContributionAccount> CREATOR = new Creator<HsaContributionAccount>() {
		@Override
		public HsaContributionAccount createFromParcel(Parcel in) {
			return new HsaContributionAccount(in);
		}

		@Override
		public HsaContributionAccount[] newArray(int size) {
			// Allocates an empty array of the given size for Parcel code that reads arrays of
			// accounts.
			return new HsaContributionAccount[size];
		}
	};

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof HsaContributionAccount)) {
			return false;
		}
		HsaContributionAccount that = (HsaContributionAccount) other;
		// All nine fields take part, so the same account with a different status or confirm date
		// counts as a different value.
		return Objects.equals(key, that.key)
				&& Objects.equals(dataPartnerId, that.dataPartnerId)
				&& Objects.equals(name, that.name)
				&& Objects.equals(accountNumber, that.accountNumber)
				&& Objects.equals(routingNumber, that.routingNumber)
				&& Objects.equals(custodian, that.custodian)
				&& Objects.equals(accountType, that.accountType)
				&& Objects.equals(status, that.status)
				&& Objects.equals(confirmDate, that.confirmDate);
	}

	@Override
	public int hashCode() {
		return Objects.hash(key, dataPartnerId, name, accountNumber, routingNumber, custodian, accountType, status, confirmDate);
	}

	@Override
	public String toString() {
		return "HsaContributionAccount(" + "key=" + key + ", " + "dataPartnerId=" + dataPartnerId + ", " + "name=" + name + ", " + "accountNumber=" + accountNumber + ", " + "routingNumber=" + routingNumber + ", " + "custodian=" + custodian + ", " + "accountType=" + accountType + ", " + "status=" + status + ", " + "confirmDate=" + confirmDate + ")";
	}
}
