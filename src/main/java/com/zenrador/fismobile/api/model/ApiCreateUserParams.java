/*
 * Groups a nested device analysis object and eight string form values into one mutable bean for
 * the create-user call. Each field can be set through the nine-argument constructor or through its
 * own setter. Equals, hashCode and toString all read the same nine fields in the same order.
 * Equality of the nested analysis object is left to that type's own equals, so two instances match
 * only when it agrees.
 */
package com.zenrador.fismobile.api.model;

import java.util.Objects;

/**
 * Request body that creates the user login at the end of sign-up: the device analysis data and the
 * form values (user id, password and their confirmations and rules).
 */
public final class ApiCreateUserParams {
	/**
	 * Stored and returned by reference, with no copy made here, so a caller that changes the
	 * returned object changes what this request holds.
	 */
	private ApiAnalyzeParams analyzeParams;
	private String charsErrors;
	private String confirmRules;
	private String checkField;
	private String passwordField;
	private String charsInput;
	private String passwordInput;
	private String passwordRules;
	private String userId;

	public ApiCreateUserParams() {
	}

	/**
	 * All eight parameters after analyzeParams are strings, so arguments passed out of order still
	 * compile and land in the wrong fields.
	 */
	public ApiCreateUserParams(ApiAnalyzeParams analyzeParams, String charsErrors, String confirmRules, String checkField, String passwordField, String charsInput, String passwordInput, String passwordRules, String userId) {
		this.analyzeParams = analyzeParams;
		this.charsErrors = charsErrors;
		this.confirmRules = confirmRules;
		this.checkField = checkField;
		this.passwordField = passwordField;
		this.charsInput = charsInput;
		this.passwordInput = passwordInput;
		this.passwordRules = passwordRules;
		this.userId = userId;
	}

	public ApiAnalyzeParams getAnalyzeParams() {
		return analyzeParams;
	}

	public void setAnalyzeParams(ApiAnalyzeParams analyzeParams) {
		this.analyzeParams = analyzeParams;
	}

	public String getCharsErrors() {
		return charsErrors;
	}

	public void setCharsErrors(String charsErrors) {
		this.charsErrors = charsErrors;
	}

	public String getConfirmRules() {
		return confirmRules;
	}

	public void setConfirmRules(String confirmRules) {
		this.confirmRules = confirmRules;
	}

	public String getCheckField() {
		return checkField;
	}

	public void setCheckField(String checkField) {
		this.checkField = checkField;
	}

	public String getPasswordField() {
		return passwordField;
	}

	public void setPasswordField(String passwordField) {
		this.passwordField = passwordField;
	}

	public String getCharsInput() {
		return charsInput;
	}

	public void setCharsInput(String charsInput) {
		this.charsInput = charsInput;
	}

	public String getPasswordInput() {
		return passwordInput;
	}

	public void setPasswordInput(String passwordInput) {
		this.passwordInput = passwordInput;
	}

	public String getPasswordRules() {
		return passwordRules;
	}

	public void setPasswordRules(String passwordRules) {
		this.passwordRules = passwordRules;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof ApiCreateUserParams)) {
			return false;
		}
		ApiCreateUserParams that = (ApiCreateUserParams) other;
		// Compares field by field with Objects.equals, which returns true for two nulls and
		// otherwise calls the left value's equals. For analyzeParams that is
		// ApiAnalyzeParams.equals, and its rule decides the result.
		return Objects.equals(analyzeParams, that.analyzeParams)
				&& Objects.equals(charsErrors, that.charsErrors)
				&& Objects.equals(confirmRules, that.confirmRules)
				&& Objects.equals(checkField, that.checkField)
				&& Objects.equals(passwordField, that.passwordField)
				&& Objects.equals(charsInput, that.charsInput)
				&& Objects.equals(passwordInput, that.passwordInput)
				&& Objects.equals(passwordRules, that.passwordRules)
				&& Objects.equals(userId, that.userId);
	}

	@Override
	public int hashCode() {
		// Hashes the same nine fields that equals checks, so equal instances hash alike. An
		// instance with every field null still gets a fixed hash instead of failing.
		return Objects.hash(analyzeParams, charsErrors, confirmRules, checkField, passwordField, charsInput, passwordInput, passwordRules, userId);
	}

	@Override
	public String toString() {
		return "ApiCreateUserParams(" + "analyzeParams=" + analyzeParams + ", " + "charsErrors=" + charsErrors + ", " + "confirmRules=" + confirmRules + ", " + "checkField=" + checkField + ", " + "passwordField=" + passwordField + ", " + "charsInput=" + charsInput + ", " + "passwordInput=" + passwordInput + ", " + "passwordRules=" + passwordRules + ", " + "userId=" + userId + ")";
	}
}
