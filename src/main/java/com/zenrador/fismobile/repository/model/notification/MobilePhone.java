/*
 * Pairs a phone number string with its MobilePhoneStatus in a mutable bean, compared and hashed by
 * both.
 */
package com.zenrador.fismobile.repository.model.notification;

import java.util.Objects;

/**
 * A mobile number registered for text notifications and its registration state.
 */
public final class MobilePhone {
	private String number;
	private MobilePhoneStatus status;

	/**
	 * Number and status stay null until set.
	 */
	public MobilePhone() {
	}

	public MobilePhone(String number, MobilePhoneStatus status) {
		this.number = number;
		this.status = status;
	}

	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public MobilePhoneStatus getStatus() {
		return status;
	}

	public void setStatus(MobilePhoneStatus status) {
		this.status = status;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof MobilePhone)) {
			return false;
		}
		MobilePhone that = (MobilePhone) other;
		// Enum constants are singletons, so Objects.equals on the status is an identity check that
		// also handles null.
		return Objects.equals(number, that.number)
				&& Objects.equals(status, that.status);
	}

	@Override
	public int hashCode() {
		// Hashes the same two fields that equals compares.
		return Objects.hash(number, status);
	}

	@Override
	public String toString() {
		return "MobilePhone(" + "number=" + number + ", " + "status=" + status + ")";
	}
}
