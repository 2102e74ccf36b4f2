package com.zenrador.fismobile.repository.model.user;

/**
 * What the app does after a two-factor analysis: nothing more (NONE), verify by SMS code, stop
 * because the request is blocked, or stop because the user must finish registration (RESTRICT).
 */
public enum TwoFaAction {
	NONE,
	SMS,
	BLOCK,
	RESTRICT
}
