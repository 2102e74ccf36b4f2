/*
 * Mutable holder for four device strings of a risk analysis request, built empty and filled by
 * setters or all at once by the four-argument constructor. Equality and hashing both cover exactly
 * the four fields.
 */
package com.zenrador.fismobile.api.model;

import java.util.Objects;

/**
 * Request form of the device data sent with a risk analysis: the request type, device signature,
 * device id and operating system.
 */
public final class ApiAnalyzeParams {
	private String phoneNoType;
	private String deviceSignature;
	private String userDeviceId;
	private String userOs;

	/**
	 * Leaves every field null until the setters fill them.
	 */
	public ApiAnalyzeParams() {
	}

	public ApiAnalyzeParams(String phoneNoType, String deviceSignature, String userDeviceId, String userOs) {
		this.phoneNoType = phoneNoType;
		this.deviceSignature = deviceSignature;
		this.userDeviceId = userDeviceId;
		this.userOs = userOs;
	}

	public String getPhoneNoType() {
		return phoneNoType;
	}

	public void setPhoneNoType(String phoneNoType) {
		this.phoneNoType = phoneNoType;
	}

	public String getDeviceSignature() {
		return deviceSignature;
	}

	public void setDeviceSignature(String deviceSignature) {
		this.deviceSignature = deviceSignature;
	}

	public String getUserDeviceId() {
		return userDeviceId;
	}

	public void setUserDeviceId(String userDeviceId) {
		this.userDeviceId = userDeviceId;
	}

	public String getUserOs() {
		return userOs;
	}

	public void setUserOs(String userOs) {
		this.userOs = userOs;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		// A null other fails this check and returns false; since the class is final, no subclass
		// can make equality one-sided.
		if (!(other instanceof ApiAnalyzeParams)) {
			return false;
		}
		ApiAnalyzeParams that = (ApiAnalyzeParams) other;
		// Objects.equals counts two nulls as equal, so two instances built with the no-argument
		// constructor are equal.
		return Objects.equals(phoneNoType, that.phoneNoType)
				&& Objects.equals(deviceSignature, that.deviceSignature)
				&& Objects.equals(userDeviceId, that.userDeviceId)
				&& Objects.equals(userOs, that.userOs);
	}

	@Override
	public int hashCode() {
		// Matches equals field for field; because the fields can change, an instance whose field
		// is set after it went into a hash set or map is no longer found there.
		return Objects.hash(phoneNoType, deviceSignature, userDeviceId, userOs);
	}

	@Override
	public String toString() {
		// A null field prints as the text null.
		return "ApiAnalyzeParams(" + "phoneNoType=" + phoneNoType + ", " + "deviceSignature=" + deviceSignature + ", " + "userDeviceId=" + userDeviceId + ", " + "userOs=" + userOs + ")";
	}
}
