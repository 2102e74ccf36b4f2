/*
 * Collects the sign-up profile of one user as a mutable bean. The seven contact and membership
 * fields come in through the constructor, while status and registrationToken can only be set
 * afterwards through their setters. equals and hashCode cover all nine fields, so two instances
 * that differ only in the token are unequal.
 */
package com.zenrador.fismobile.repository.model.signup;

import java.util.Objects;

/**
 * What the server knows about a registered user before sign-in: name, e-mail, mobile and work
 * phone, and the TPA and employer the user belongs to.
 */
public final class RegUserInfo {
	private String firstName;
	private String lastName;
	private String email;
	private String mobileNum;
	private String phone;
	private String tpaId;
	private String employerId;
	/** The account's status code on the server; 3 marks a locked account that must be unlocked. */
	private Integer status;
	/** The token of the user's registration, sent with the account-unlock analysis. */
	private String registrationToken;

	public RegUserInfo() {
	}

	/**
	 * Leaves status and registrationToken null; callers that need them must call their setters
	 * after construction.
	 */
	public RegUserInfo(String firstName, String lastName, String email, String mobileNum, String phone, String tpaId, String employerId) {
		this.firstName = firstName;
		this.lastName = lastName;
		this.email = email;
		this.mobileNum = mobileNum;
		this.phone = phone;
		this.tpaId = tpaId;
		this.employerId = employerId;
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

	public String getMobileNum() {
		return mobileNum;
	}

	public void setMobileNum(String mobileNum) {
		this.mobileNum = mobileNum;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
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

	/**
	 * Boxed, so a missing status stays null instead of defaulting to 0; callers comparing it with
	 * a number must check for null first to avoid an unboxing NullPointerException.
	 */
	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public String getRegistrationToken() {
		return registrationToken;
	}

	public void setRegistrationToken(String registrationToken) {
		this.registrationToken = registrationToken;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof RegUserInfo)) {
			return false;
		}
		RegUserInfo that = (RegUserInfo) other;
		// Each of the nine fields is compared with Objects.equals, which counts two nulls as
		// equal; status compares by Integer value, not identity.
		return Objects.equals(firstName, that.firstName)
				&& Objects.equals(lastName, that.lastName)
				&& Objects.equals(email, that.email)
				&& Objects.equals(mobileNum, that.mobileNum)
				&& Objects.equals(phone, that.phone)
				&& Objects.equals(tpaId, that.tpaId)
				&& Objects.equals(employerId, that.employerId)
				&& Objects.equals(status, that.status)
				&& Objects.equals(registrationToken, that.registrationToken);
	}

	@Override
	public int hashCode() {
		return Objects.hash(firstName, lastName, email, mobileNum, phone, tpaId, employerId, status, registrationToken);
	}

	@Override
	public String toString() {
		// registrationToken is left out of this text, so logging the object does not print it,
		// although equals and hashCode still use it.
		return "RegUserInfo(" + "firstName=" + firstName + ", " + "lastName=" + lastName + ", " + "email=" + email + ", " + "mobileNum=" + mobileNum + ", " + "phone=" + phone + ", " + "tpaId=" + tpaId + ", " + "employerId=" + employerId + ", " + "status=" + status + ")";
	}
}
