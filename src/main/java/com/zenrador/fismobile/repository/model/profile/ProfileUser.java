/*
 * Holds the participant's profile as a mutable, Java-serializable bean with plain getters and
 * setters for most fields, plus three derived reads. getFullName prefers the full name from the
 * server and otherwise builds one from the first and last name. getEmployeeFirstName returns the
 * same first name as getFirstName, and getReimbursementMethodList turns a null list into an empty
 * one. equals, hashCode and toString use the raw fields, not these derived reads, so what callers
 * see through the getters and what equality compares can differ.
 */
package com.zenrador.fismobile.repository.model.profile;

import com.zenrador.fismobile.repository.model.reimbursement.ReimbursementMethod;
import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * The participant's (employee's) profile: name, contact data, billing and shipping address, the
 * reimbursement method and the methods offered, the direct-deposit bank account and its validation
 * state, the participant access rights, and the employer's name and the employee's birth date and
 * gender.
 */
public final class ProfileUser implements Serializable {
	/**
	 * Fixed at 1 so that serialized copies stay readable by this class; changing it breaks loading
	 * of instances serialized earlier.
	 */
	private static final long serialVersionUID = 1L;

	private String firstName;
	private String lastName;
	/**
	 * Has no setter here; only getFullName and the equality, hash and text methods read it.
	 */
	private String fullName;
	private String email;
	private String phone;
	private String mobileNumber;
	private String addressLine1;
	private String addressLine2;
	private String city;
	private String state;
	private String zip;
	/**
	 * Stored as its own flag; the shipping fields are kept independently and are not cleared or
	 * copied when it is true.
	 */
	private boolean shippingAddressSameAsBilling;
	private String shippingAddressLine1;
	private String shippingAddressLine2;
	private String shippingAddressCity;
	private String shippingAddressState;
	private String shippingAddressZip;
	private String tpaId;
	private String employerId;
	private String employeeId;
	/**
	 * The chosen method is kept apart from the offered list; this class does not check that it is
	 * one of them.
	 */
	private ReimbursementMethod reimbursementMethod;
	/**
	 * May be null; getReimbursementMethodList hides that from readers, but equals and hashCode
	 * still see the null.
	 */
	private List<ReimbursementMethod> reimbursementMethodList;
	/**
	 * directDeposit and directDepositEligible are separate flags; nothing in this class ties one
	 * to the other.
	 */
	private boolean directDeposit;
	private boolean directDepositEligible;
	private String bankName;
	private String bankAccountNumber;
	private String bankRoutingNumber;
	/**
	 * The enum state, with its text description kept separately in bankAcctValStatusDesc and never
	 * derived from it here.
	 */
	private BankAccountValidationStatus bankAcctValStatus;
	private String bankAcctValStatusDesc;
	/**
	 * A primitive long that defaults to 0 when never set, and is compared with ==.
	 */
	private long participantAccessRights;
	private String employerName;
	/**
	 * Birth date and gender are plain strings here, compared as exact text.
	 */
	private String employeeBirthDate;
	private String employeeGender;

	/**
	 * Only a no-argument constructor exists; every field starts at null, false or 0 until a setter
	 * runs.
	 */
	public ProfileUser() {
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getMobileNumber() {
		return mobileNumber;
	}

	public void setMobileNumber(String mobileNumber) {
		this.mobileNumber = mobileNumber;
	}

	public String getAddressLine1() {
		return addressLine1;
	}

	public void setAddressLine1(String addressLine1) {
		this.addressLine1 = addressLine1;
	}

	public String getAddressLine2() {
		return addressLine2;
	}

	public void setAddressLine2(String addressLine2) {
		this.addressLine2 = addressLine2;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getZip() {
		return zip;
	}

	public void setZip(String zip) {
		this.zip = zip;
	}

	public boolean isShippingAddressSameAsBilling() {
		return shippingAddressSameAsBilling;
	}

	public void setShippingAddressSameAsBilling(boolean shippingAddressSameAsBilling) {
		this.shippingAddressSameAsBilling = shippingAddressSameAsBilling;
	}

	public String getShippingAddressLine1() {
		return shippingAddressLine1;
	}

	public void setShippingAddressLine1(String shippingAddressLine1) {
		this.shippingAddressLine1 = shippingAddressLine1;
	}

	public String getShippingAddressLine2() {
		return shippingAddressLine2;
	}

	public void setShippingAddressLine2(String shippingAddressLine2) {
		this.shippingAddressLine2 = shippingAddressLine2;
	}

	public String getShippingAddressCity() {
		return shippingAddressCity;
	}

	public void setShippingAddressCity(String shippingAddressCity) {
		this.shippingAddressCity = shippingAddressCity;
	}

	public String getShippingAddressState() {
		return shippingAddressState;
	}

	public void setShippingAddressState(String shippingAddressState) {
		this.shippingAddressState = shippingAddressState;
	}

	public String getShippingAddressZip() {
		return shippingAddressZip;
	}

	public void setShippingAddressZip(String shippingAddressZip) {
		this.shippingAddressZip = shippingAddressZip;
	}

	public String getTpaId() {
		return tpaId;
	}

	public void setTpaId(String tpaId) {
		this.tpaId = tpaId;
	}

	public String getEmployerId() {
		return employerId;
	}

	public void setEmployerId(String employerId) {
		this.employerId = employerId;
	}

	public String getEmployeeId() {
		return employeeId;
	}

	public void setEmployeeId(String employeeId) {
		this.employeeId = employeeId;
	}

	public ReimbursementMethod getReimbursementMethod() {
		return reimbursementMethod;
	}

	public void setReimbursementMethod(ReimbursementMethod reimbursementMethod) {
		this.reimbursementMethod = reimbursementMethod;
	}

	public boolean isDirectDeposit() {
		return directDeposit;
	}

	public void setDirectDeposit(boolean directDeposit) {
		this.directDeposit = directDeposit;
	}

	public boolean isDirectDepositEligible() {
		return directDepositEligible;
	}

	public void setDirectDepositEligible(boolean directDepositEligible) {
		this.directDepositEligible = directDepositEligible;
	}

	public String getBankName() {
		return bankName;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public String getBankAccountNumber() {
		return bankAccountNumber;
	}

	public void setBankAccountNumber(String bankAccountNumber) {
		this.bankAccountNumber = bankAccountNumber;
	}

	public String getBankRoutingNumber() {
		return bankRoutingNumber;
	}

	public void setBankRoutingNumber(String bankRoutingNumber) {
		this.bankRoutingNumber = bankRoutingNumber;
	}

	public BankAccountValidationStatus getBankAcctValStatus() {
		return bankAcctValStatus;
	}

	public void setBankAcctValStatus(BankAccountValidationStatus bankAcctValStatus) {
		this.bankAcctValStatus = bankAcctValStatus;
	}

	public String getBankAcctValStatusDesc() {
		return bankAcctValStatusDesc;
	}

	public void setBankAcctValStatusDesc(String bankAcctValStatusDesc) {
		this.bankAcctValStatusDesc = bankAcctValStatusDesc;
	}

	public long getParticipantAccessRights() {
		return participantAccessRights;
	}

	public void setParticipantAccessRights(long participantAccessRights) {
		this.participantAccessRights = participantAccessRights;
	}

	public String getEmployerName() {
		return employerName;
	}

	public void setEmployerName(String employerName) {
		this.employerName = employerName;
	}

	public String getEmployeeBirthDate() {
		return employeeBirthDate;
	}

	public void setEmployeeBirthDate(String employeeBirthDate) {
		this.employeeBirthDate = employeeBirthDate;
	}

	public String getEmployeeGender() {
		return employeeGender;
	}

	public void setEmployeeGender(String employeeGender) {
		this.employeeGender = employeeGender;
	}

	/** The full name the server sends, else "first last" from the parts that are present. */
	public String getFullName() {
		// A full name that is null, empty or only spaces falls through to the built name. A
		// non-blank one is returned untrimmed, exactly as stored.
		if (fullName != null && !fullName.trim().isEmpty()) {
			return fullName;
		}
		// Builds from the first name, then the last, trimming each and skipping any that is null
		// or blank; for example, first " Ann " and last "Lee" give "Ann Lee".
		StringBuilder name = new StringBuilder();
		if (firstName != null && !firstName.trim().isEmpty()) {
			name.append(firstName.trim());
		}
		if (lastName != null && !lastName.trim().isEmpty()) {
			// The space is added only when a first name was appended, so last name "Lee" alone
			// gives "Lee" with no leading space. If both parts are missing, the result is the
			// empty string, never null.
			if (name.length() > 0) {
				name.append(' ');
			}
			name.append(lastName.trim());
		}
		return name.toString();
	}

	/** The employee's first name (the profile is the employee's). */
	public String getEmployeeFirstName() {
		// Returns the raw field, untrimmed and possibly null, unlike getFullName.
		return firstName;
	}

	/** The reimbursement methods the participant may choose from; empty when none are offered. */
	public List<ReimbursementMethod> getReimbursementMethodList() {
		// Hands out the stored list itself when one is set, so changes made through it reach this
		// profile. For null it returns the shared immutable list from Collections, which throws on
		// add.
		return reimbursementMethodList == null ? java.util.Collections.<ReimbursementMethod>emptyList() : reimbursementMethodList;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof ProfileUser)) {
			return false;
		}
		ProfileUser that = (ProfileUser) other;
		// Compares raw fields, not getter results. A null fullName and "Ann Lee" differ even when
		// getFullName returns "Ann Lee" for both. Likewise, a null method list differs from an
		// empty one, although getReimbursementMethodList returns an empty list for both.
		return Objects.equals(firstName, that.firstName)
				&& Objects.equals(lastName, that.lastName)
				&& Objects.equals(fullName, that.fullName)
				&& Objects.equals(email, that.email)
				&& Objects.equals(phone, that.phone)
				&& Objects.equals(mobileNumber, that.mobileNumber)
				&& Objects.equals(addressLine1, that.addressLine1)
				&& Objects.equals(addressLine2, that.addressLine2)
				&& Objects.equals(city, that.city)
				&& Objects.equals(state, that.state)
				&& Objects.equals(zip, that.zip)
				&& shippingAddressSameAsBilling == that.shippingAddressSameAsBilling
				&& Objects.equals(shippingAddressLine1, that.shippingAddressLine1)
				&& Objects.equals(shippingAddressLine2, that.shippingAddressLine2)
				&& Objects.equals(shippingAddressCity, that.shippingAddressCity)
				&& Objects.equals(shippingAddressState, that.shippingAddressState)
				&& Objects.equals(shippingAddressZip, that.shippingAddressZip)
				&& Objects.equals(tpaId, that.tpaId)
				&& Objects.equals(employerId, that.employerId)
				&& Objects.equals(employeeId, that.employeeId)
				&& Objects.equals(reimbursementMethod, that.reimbursementMethod)
				&& Objects.equals(reimbursementMethodList, that.reimbursementMethodList)
				&& directDeposit == that.directDeposit
				&& directDepositEligible == that.directDepositEligible
				&& Objects.equals(bankName, that.bankName)
				&& Objects.equals(bankAccountNumber, that.bankAccountNumber)
				&& Objects.equals(bankRoutingNumber, that.bankRoutingNumber)
				&& Objects.equals(bankAcctValStatus, that.bankAcctValStatus)
				&& Objects.equals(bankAcctValStatusDesc, that.bankAcctValStatusDesc)
				&& participantAccessRights == that.participantAccessRights
				&& Objects.equals(employerName, that.employerName)
				&& Objects.equals(employeeBirthDate, that.employeeBirthDate)
				&& Objects.equals(employeeGender, that.employeeGender);
	}

	@Override
	public int hashCode() {
		// Objects.hash boxes the three booleans and the long, and hashes the same raw fields that
		// equals compares, so equal profiles get equal hashes. The list contributes its
		// element-wise hash, or 0 when null.
		return Objects.hash(firstName, lastName, fullName, email, phone, mobileNumber, addressLine1, addressLine2, city, state, zip, shippingAddressSameAsBilling, shippingAddressLine1, shippingAddressLine2, shippingAddressCity, shippingAddressState, shippingAddressZip, tpaId, employerId, employeeId, reimbursementMethod, reimbursementMethodList, directDeposit, directDepositEligible, bankName, bankAccountNumber, bankRoutingNumber, bankAcctValStatus, bankAcctValStatusDesc, participantAccessRights, employerName, employeeBirthDate, employeeGender);
	}

	@Override
	public String toString() {
		// Prints every field in declaration order, including the bank account and routing numbers
		// as stored.
		return "ProfileUser(" + "firstName=" + firstName + ", " + "lastName=" + lastName + ", " + "fullName=" + fullName + ", " + "email=" + email + ", " + "phone=" + phone + ", " + "mobileNumber=" + mobileNumber + ", " + "addressLine1=" + addressLine1 + ", " + "addressLine2=" + addressLine2 + ", " + "city=" + city + ", " + "state=" + state + ", " + "zip=" + zip + ", " + "shippingAddressSameAsBilling=" + shippingAddressSameAsBilling + ", " + "shippingAddressLine1=" + shippingAddressLine1 + ", " + "shippingAddressLine2=" + shippingAddressLine2 + ", " + "shippingAddressCity=" + shippingAddressCity + ", " + "shippingAddressState=" + shippingAddressState + ", " + "shippingAddressZip=" + shippingAddressZip + ", " + "tpaId=" + tpaId + ", " + "employerId=" + employerId + ", " + "employeeId=" + employeeId + ", " + "reimbursementMethod=" + reimbursementMethod + ", " + "reimbursementMethodList=" + reimbursementMethodList + ", " + "directDeposit=" + directDeposit + ", " + "directDepositEligible=" + directDepositEligible + ", " + "bankName=" + bankName + ", " + "bankAccountNumber=" + bankAccountNumber + ", " + "bankRoutingNumber=" + bankRoutingNumber + ", " + "bankAcctValStatus=" + bankAcctValStatus + ", " + "bankAcctValStatusDesc=" + bankAcctValStatusDesc + ", " + "participantAccessRights=" + participantAccessRights + ", " + "employerName=" + employerName + ", " + "employeeBirthDate=" + employeeBirthDate + ", " + "employeeGender=" + employeeGender + ")";
	}
}
