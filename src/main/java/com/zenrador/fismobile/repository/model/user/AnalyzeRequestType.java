package com.zenrador.fismobile.repository.model.user;

/**
 * Why a user is analyzed (sign-up, account creation, forgotten password, account unlock or a
 * profile update); {@link #getType()} is the code sent to the server.
 */
public enum AnalyzeRequestType {
	REGISTER("REGISTER"),
	CREATE_USER("CREATE_USER"),
	FORGOT_PASSWORD("FORGOT_PASSWORD"),
	ACCOUNT_UNLOCK("ACCOUNT_UNLOCK"),
	UPDATE("UPDATE");

	private final String type;

	AnalyzeRequestType(String type) {
		this.type = type;
	}

	/** The request type code the analyze call sends. */
	public String getType() {
		return type;
	}
}
