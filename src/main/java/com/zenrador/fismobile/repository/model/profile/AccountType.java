package com.zenrador.fismobile.repository.model.profile;

/**
 * Type of a bank account (checking or savings; NONE when not chosen); {@link #getValue()} is the
 * code the server takes.
 */
public enum AccountType {
	CHECKING("C"),
	SAVINGS("S"),
	NONE("");

	private final String value;

	AccountType(String value) {
		this.value = value;
	}

	/** The code of the type as the server takes it. */
	public String getValue() {
		return value;
	}
}
