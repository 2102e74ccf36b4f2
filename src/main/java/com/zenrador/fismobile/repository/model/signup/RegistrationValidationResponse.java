/*
 * Holds the outcome of one verification-code check as a mutable bean of three fields: a status
 * enum and two error strings. They are set together through the constructor or one by one through
 * setters, and equals, hashCode and toString all use the three.
 */
package com.zenrador.fismobile.repository.model.signup;

import java.util.Objects;

/**
 * Answer to a sign-up verification-code check: the status code, and on failure the error code
 * ("FAIL") and its description.
 */
public final class RegistrationValidationResponse {
	/**
	 * Can only be STATUS_0 or null, since ValidationCodeStatus declares no other constant.
	 */
	private ValidationCodeStatus status;
	private String errorCode;
	private String errorDescription;

	public RegistrationValidationResponse() {
	}

	public RegistrationValidationResponse(ValidationCodeStatus status, String errorCode, String errorDescription) {
		this.status = status;
		this.errorCode = errorCode;
		this.errorDescription = errorDescription;
	}

	public ValidationCodeStatus getStatus() {
		return status;
	}

	public void setStatus(ValidationCodeStatus status) {
		this.status = status;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public String getErrorDescription() {
		return errorDescription;
	}

	public void setErrorDescription(String errorDescription) {
		this.errorDescription = errorDescription;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof RegistrationValidationResponse)) {
			return false;
		}
		RegistrationValidationResponse that = (RegistrationValidationResponse) other;
		// Enum constants are singletons, so Objects.equals on status compares identity; the two
		// error strings compare by content, and null equals null.
		return Objects.equals(status, that.status)
				&& Objects.equals(errorCode, that.errorCode)
				&& Objects.equals(errorDescription, that.errorDescription);
	}

	@Override
	public int hashCode() {
		return Objects.hash(status, errorCode, errorDescription);
	}

	@Override
	public String toString() {
		return "RegistrationValidationResponse(" + "status=" + status + ", " + "errorCode=" + errorCode + ", " + "errorDescription=" + errorDescription + ")";
	}
}
