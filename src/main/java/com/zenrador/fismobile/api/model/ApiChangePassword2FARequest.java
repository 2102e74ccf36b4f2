/*
 * Carries the four values of a second-factor password change in a mutable bean. Equals, hashCode
 * and toString each read all four fields, so changing any of them through a setter changes how the
 * instance compares and hashes.
 */
package com.zenrador.fismobile.api.model;

import java.util.Objects;

/**
 * Request body of a password change confirmed by a second factor: whether the code went to a
 * phone, the login, the new password and the session id.
 */
public final class ApiChangePassword2FARequest {
	/**
	 * Starts as false when the no-argument constructor is used, so an unset request reads as not a
	 * phone.
	 */
	private boolean isPhone;
	private String login;
	private String newPassword;
	private String jsessionId;

	public ApiChangePassword2FARequest() {
	}

	public ApiChangePassword2FARequest(boolean isPhone, String login, String newPassword, String jsessionId) {
		this.isPhone = isPhone;
		this.login = login;
		this.newPassword = newPassword;
		this.jsessionId = jsessionId;
	}

	public boolean isPhone() {
		return isPhone;
	}

	public void setPhone(boolean isPhone) {
		this.isPhone = isPhone;
	}

	public String getLogin() {
		return login;
	}

	public void setLogin(String login) {
		this.login = login;
	}

	public String getNewPassword() {
		return newPassword;
	}

	public void setNewPassword(String newPassword) {
		this.newPassword = newPassword;
	}

	public String getJsessionId() {
		return jsessionId;
	}

	public void setJsessionId(String jsessionId) {
		this.jsessionId = jsessionId;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof ApiChangePassword2FARequest)) {
			return false;
		}
		ApiChangePassword2FARequest that = (ApiChangePassword2FARequest) other;
		// The boolean is compared with == and the strings with Objects.equals, so null string
		// fields match each other instead of throwing.
		return isPhone == that.isPhone
				&& Objects.equals(login, that.login)
				&& Objects.equals(newPassword, that.newPassword)
				&& Objects.equals(jsessionId, that.jsessionId);
	}

	@Override
	public int hashCode() {
		// Objects.hash boxes isPhone and mixes it with the same fields that equals reads, which
		// keeps equal requests on equal hashes.
		return Objects.hash(isPhone, login, newPassword, jsessionId);
	}

	@Override
	public String toString() {
		return "ApiChangePassword2FARequest(" + "isPhone=" + isPhone + ", " + "login=" + login + ", " + "newPassword=" + newPassword + ", " + "jsessionId=" + jsessionId + ")";
	}
}
