package com.zenrador.fismobile.repository.model.twoFactorAuth;

/**
 * Outcome of checking a two-factor code or challenge: accepted, expired, or rejected (ERROR).
 */
public enum TwoFaResponse {
	SUCCESS,
	EXPIRED,
	ERROR
}
