/*
 * Carries the result of one employee search as a mutable bean: two boolean flags and three contact
 * strings, filled through the constructor or setters. equals, hashCode and toString cover all five
 * fields.
 */
package com.zenrador.fismobile.repository.model.signup;

import java.util.Objects;

/**
 * The employee record found for a new user during sign-up: whether it has contact data for a one-
 * time code, whether the TPA sends codes by SMS only, and the e-mail, mobile and phone numbers on
 * file.
 */
public final class SearchEmployeeResponse {
	/**
	 * A primitive, so a response built with the no-argument constructor and never set reads false,
	 * which looks the same as a record with no contact data.
	 */
	private boolean hasContactInfo;
	/**
	 * Also defaults to false when never set, which reads the same as a TPA that does not limit
	 * codes to SMS.
	 */
	private boolean empeOtpViaSMSOnly;
	private String email;
	private String mobileNumber;
	private String phone;

	public SearchEmployeeResponse() {
	}

	public SearchEmployeeResponse(boolean hasContactInfo, boolean empeOtpViaSMSOnly, String email, String mobileNumber, String phone) {
		this.hasContactInfo = hasContactInfo;
		this.empeOtpViaSMSOnly = empeOtpViaSMSOnly;
		this.email = email;
		this.mobileNumber = mobileNumber;
		this.phone = phone;
	}

	public boolean getHasContactInfo() {
		return hasContactInfo;
	}

	public void setHasContactInfo(boolean hasContactInfo) {
		this.hasContactInfo = hasContactInfo;
	}

	public boolean getEmpeOtpViaSMSOnly() {
		return empeOtpViaSMSOnly;
	}

	public void setEmpeOtpViaSMSOnly(boolean empeOtpViaSMSOnly) {
		this.empeOtpViaSMSOnly = empeOtpViaSMSOnly;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getMobileNumber() {
		return mobileNumber;
	}

	public void setMobileNumber(String mobileNumber) {
		this.mobileNumber = mobileNumber;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof SearchEmployeeResponse)) {
			return false;
		}
		SearchEmployeeResponse that = (SearchEmployeeResponse) other;
		// The booleans compare with ==, and the strings with Objects.equals, so two null numbers
		// match, while a null and an empty string do not.
		return hasContactInfo == that.hasContactInfo
				&& empeOtpViaSMSOnly == that.empeOtpViaSMSOnly
				&& Objects.equals(email, that.email)
				&& Objects.equals(mobileNumber, that.mobileNumber)
				&& Objects.equals(phone, that.phone);
	}

	@Override
	public int hashCode() {
		return Objects.hash(hasContactInfo, empeOtpViaSMSOnly, email, mobileNumber, phone);
	}

	@Override
	public String toString() {
		return "SearchEmployeeResponse(" + "hasContactInfo=" + hasContactInfo + ", " + "empeOtpViaSMSOnly=" + empeOtpViaSMSOnly + ", " + "email=" + email + ", " + "mobileNumber=" + mobileNumber + ", " + "phone=" + phone + ")";
	}
}
