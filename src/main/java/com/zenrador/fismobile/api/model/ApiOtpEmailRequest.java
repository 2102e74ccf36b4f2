/*
 * Bundles the e-mail address, session id, portal URL and TPA id into a mutable bean. Each field is
 * a plain string with no format check here, and equality, hashing and the text form all cover the
 * four fields.
 */
package com.zenrador.fismobile.api.model;

import java.util.Objects;

/**
 * Request body that asks the server to e-mail a one-time code: the address, the session id, the
 * portal URL put in the message and the TPA id.
 */
public final class ApiOtpEmailRequest {
	private String email;
	private String jsessionId;
	private String portalUrl;
	private String tpaId;

	public ApiOtpEmailRequest() {
	}

	/**
	 * All four parameters are strings in the order email, jsessionId, portalUrl, tpaId, so swapped
	 * arguments still compile.
	 */
	public ApiOtpEmailRequest(String email, String jsessionId, String portalUrl, String tpaId) {
		this.email = email;
		this.jsessionId = jsessionId;
		this.portalUrl = portalUrl;
		this.tpaId = tpaId;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getJsessionId() {
		return jsessionId;
	}

	public void setJsessionId(String jsessionId) {
		this.jsessionId = jsessionId;
	}

	public String getPortalUrl() {
		return portalUrl;
	}

	public void setPortalUrl(String portalUrl) {
		this.portalUrl = portalUrl;
	}

	public String getTpaId() {
		return tpaId;
	}

	public void setTpaId(String tpaId) {
		this.tpaId = tpaId;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof ApiOtpEmailRequest)) {
			return false;
		}
		ApiOtpEmailRequest that = (ApiOtpEmailRequest) other;
		// The session id is part of equality, so two requests for the same address made in
		// different sessions are not equal.
		return Objects.equals(email, that.email)
				&& Objects.equals(jsessionId, that.jsessionId)
				&& Objects.equals(portalUrl, that.portalUrl)
				&& Objects.equals(tpaId, that.tpaId);
	}

	@Override
	public int hashCode() {
		return Objects.hash(email, jsessionId, portalUrl, tpaId);
	}

	@Override
	public String toString() {
		return "ApiOtpEmailRequest(" + "email=" + email + ", " + "jsessionId=" + jsessionId + ", " + "portalUrl=" + portalUrl + ", " + "tpaId=" + tpaId + ")";
	}
}
