/*
 * Keeps the three parts of a phone number as separate strings in a mutable bean. Nothing here
 * joins or checks them. Equals, hashCode and toString each read all three.
 */
package com.zenrador.fismobile.api.model;

import java.util.Objects;

/**
 * Request body that asks the server to text a one-time code to a phone number given in parts:
 * country code, area code and the rest of the number.
 */
public final class ApiOOBSmsRequest {
	private String countryCode;
	private String areaCode;
	private String postfix;

	public ApiOOBSmsRequest() {
	}

	/**
	 * Arguments go country code, area code, then the rest of the number. All three are strings, so
	 * a swapped order compiles and produces a different number.
	 */
	public ApiOOBSmsRequest(String countryCode, String areaCode, String postfix) {
		this.countryCode = countryCode;
		this.areaCode = areaCode;
		this.postfix = postfix;
	}

	public String getCountryCode() {
		return countryCode;
	}

	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}

	public String getAreaCode() {
		return areaCode;
	}

	public void setAreaCode(String areaCode) {
		this.areaCode = areaCode;
	}

	public String getPostfix() {
		return postfix;
	}

	public void setPostfix(String postfix) {
		this.postfix = postfix;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof ApiOOBSmsRequest)) {
			return false;
		}
		ApiOOBSmsRequest that = (ApiOOBSmsRequest) other;
		// Two requests match only when all three parts are equal strings. So 1/555/1234567 and
		// 1/5551/234567 differ, even though they join to the same digits.
		return Objects.equals(countryCode, that.countryCode)
				&& Objects.equals(areaCode, that.areaCode)
				&& Objects.equals(postfix, that.postfix);
	}

	@Override
	public int hashCode() {
		return Objects.hash(countryCode, areaCode, postfix);
	}

	@Override
	public String toString() {
		return "ApiOOBSmsRequest(" + "countryCode=" + countryCode + ", " + "areaCode=" + areaCode + ", " + "postfix=" + postfix + ")";
	}
}
