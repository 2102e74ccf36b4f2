package com.zenrador.fismobile.repository.model.account;

/**
 * Which accounts the accounts screen lists, one tab each in this order: those of the current plan
 * year, future plan years, previous plan years, or all of them.
 */
public enum AccountsFilterType {
	CURRENT,
	FUTURE,
	PREVIOUS,
	ALL
}
