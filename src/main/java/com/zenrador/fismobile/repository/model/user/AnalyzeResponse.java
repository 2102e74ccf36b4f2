package com.zenrador.fismobile.repository.model.user;

import java.util.List;
import java.util.Objects;

/**
 * Result of the risk analysis of a login or MFA request: the status that drives the sign-in flow,
 * whether the user exists, whether a second factor, an SMS OTP or challenge questions are needed,
 * and the actions the risk engine asks for.
 */
public final class AnalyzeResponse {
	private AnalyzeRequestStatus analyzeRequestStatus;
	private boolean userExist;
	private boolean twoFaRequired;
	private boolean mfaOtpSmsNeeded;
	private boolean challengeNeeded;
	private List<AnalyzeActionName> actionNames;

	public AnalyzeResponse() {
	}

	public AnalyzeResponse(AnalyzeRequestStatus analyzeRequestStatus, boolean userExist, boolean twoFaRequired, boolean mfaOtpSmsNeeded, boolean challengeNeeded, List<AnalyzeActionName> actionNames) {
		this.analyzeRequestStatus = analyzeRequestStatus;
		this.userExist = userExist;
		this.twoFaRequired = twoFaRequired;
		this.mfaOtpSmsNeeded = mfaOtpSmsNeeded;
		this.challengeNeeded = challengeNeeded;
		this.actionNames = actionNames;
	}

	public AnalyzeRequestStatus getAnalyzeRequestStatus() {
		return analyzeRequestStatus;
	}

	public void setAnalyzeRequestStatus(AnalyzeRequestStatus analyzeRequestStatus) {
		this.analyzeRequestStatus = analyzeRequestStatus;
	}

	public boolean getUserExist() {
		return userExist;
	}

	public void setUserExist(boolean userExist) {
		this.userExist = userExist;
	}

	public boolean getTwoFaRequired() {
		return twoFaRequired;
	}

	public void setTwoFaRequired(boolean twoFaRequired) {
		this.twoFaRequired = twoFaRequired;
	}

	public boolean isMfaOtpSmsNeeded() {
		return mfaOtpSmsNeeded;
	}

	public void setMfaOtpSmsNeeded(boolean mfaOtpSmsNeeded) {
		this.mfaOtpSmsNeeded = mfaOtpSmsNeeded;
	}

	public boolean isChallengeNeeded() {
		return challengeNeeded;
	}

	public void setChallengeNeeded(boolean challengeNeeded) {
		this.challengeNeeded = challengeNeeded;
	}

	public List<AnalyzeActionName> getActionNames() {
		return actionNames;
	}

	public void setActionNames(List<AnalyzeActionName> actionNames) {
		this.actionNames = actionNames;
	}

	/** True when the risk engine knows the user, i.e. the user is enrolled for two-factor auth. */
	public boolean isRegistered() {
		return userExist;
	}

	/** True when the risk engine blocks the request. */
	public boolean isBlock() {
		return actionNames != null && actionNames.contains(AnalyzeActionName.BLOCK);
	}

	/** True when the user must finish registration (data collection) before going on. */
	public boolean isRedirectCollect() {
		return analyzeRequestStatus == AnalyzeRequestStatus.REDIRECT_COLLECT
				|| (actionNames != null && actionNames.contains(AnalyzeActionName.REDIRECT_COLLECT));
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof AnalyzeResponse)) {
			return false;
		}
		AnalyzeResponse that = (AnalyzeResponse) other;
		return Objects.equals(analyzeRequestStatus, that.analyzeRequestStatus)
				&& userExist == that.userExist
				&& twoFaRequired == that.twoFaRequired
				&& mfaOtpSmsNeeded == that.mfaOtpSmsNeeded
				&& challengeNeeded == that.challengeNeeded
				&& Objects.equals(actionNames, that.actionNames);
	}

	@Override
	public int hashCode() {
		return Objects.hash(analyzeRequestStatus, userExist, twoFaRequired, mfaOtpSmsNeeded, challengeNeeded, actionNames);
	}

	@Override
	public String toString() {
		return "AnalyzeResponse(" + "analyzeRequestStatus=" + analyzeRequestStatus + ", " + "userExist=" + userExist + ", " + "twoFaRequired=" + twoFaRequired + ", " + "mfaOtpSmsNeeded=" + mfaOtpSmsNeeded + ", " + "challengeNeeded=" + challengeNeeded + ", " + "actionNames=" + actionNames + ")";
	}
}
