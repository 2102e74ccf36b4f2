package com.zenrador.fismobile.repository.model.user;

/**
 * Status the risk analysis returns for a user: which step the sign-in flow shows next (password,
 * decoy password, challenge questions, password reset, ...) or why it cannot go on (locked user,
 * unfinished registration). An enum, so navigation arguments can carry it.
 */
public enum AnalyzeRequestStatus {
	SHOW_PASSWORD,
	SHOW_FAKE_PASSWORD,
	SHOW_CHAL_QUESTIONS,
	SHOW_RESET_PASSWORD,
	RESET_QUESTIONS_RESET_PASSWORD,
	USER_LOCKED,
	REDIRECT_COLLECT,
	RSA_USER_REG_UNFINISHED
}
