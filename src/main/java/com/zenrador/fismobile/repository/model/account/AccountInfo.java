/*
 * Pairs an Account with the expanded state of its card in the account list. Equality and hash take
 * in both, using Account's own equals for the account.
 */
package com.zenrador.fismobile.repository.model.account;

import java.util.Objects;

/**
 * An account as a card of the account list shows it, with whether that card is expanded.
 */
public final class AccountInfo {
	private Account account;
	private boolean expanded;

	public AccountInfo() {
	}

	public AccountInfo(Account account, boolean expanded) {
		this.account = account;
		this.expanded = expanded;
	}

	public Account getAccount() {
		return account;
	}

	public void setAccount(Account account) {
		this.account = account;
	}

	public boolean isExpanded() {
		return expanded;
	}

	public void setExpanded(boolean expanded) {
		this.expanded = expanded;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof AccountInfo)) {
			return false;
		}
		AccountInfo that = (AccountInfo) other;
		// The same account expanded and collapsed compare unequal, so toggling a card yields a
		// value unequal to the old one.
		return Objects.equals(account, that.account)
				&& expanded == that.expanded;
	}

	@Override
	public int hashCode() {
		return Objects.hash(account, expanded);
	}

	@Override
	public String toString() {
		return "AccountInfo(" + "account=" + account + ", " + "expanded=" + expanded + ")";
	}
}
