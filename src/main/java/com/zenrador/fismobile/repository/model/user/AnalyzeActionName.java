package com.zenrador.fismobile.repository.model.user;

/**
 * An action the risk engine asks for in an analyze response: send an SMS one-time code, block the
 * request, or collect the user's registration data first.
 */
public enum AnalyzeActionName {
	OOB_SMS,
	BLOCK,
	REDIRECT_COLLECT
}
