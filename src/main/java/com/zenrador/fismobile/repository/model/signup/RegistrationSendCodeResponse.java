package com.zenrador.fismobile.repository.model.signup;

import java.util.Objects;

/**
 * Answer to a request to send a sign-up verification code: the RSA session id the code belongs to
 * (blank when no code was sent).
 */
public final class RegistrationSendCodeResponse {
	private String rsaId;

	public RegistrationSendCodeResponse() {
	}

	public RegistrationSendCodeResponse(String rsaId) {
		this.rsaId = rsaId;
	}

	public String getRsaId() {
		return rsaId;
	}

	public void setRsaId(String rsaId) {
		this.rsaId = rsaId;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof RegistrationSendCodeResponse)) {
			return false;
		}
		RegistrationSendCodeResponse that = (RegistrationSendCodeResponse) other;
		return Objects.equals(rsaId, that.rsaId);
	}

	@Override
	public int hashCode() {
		return Objects.hash(rsaId);
	}

	@Override
	public String toString() {
		return "RegistrationSendCodeResponse(" + "rsaId=" + rsaId + ")";
	}
}
