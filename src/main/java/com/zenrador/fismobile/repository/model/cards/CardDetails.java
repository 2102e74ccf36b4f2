/*
 * Holds a card's proxy number and reissue flag as mutable fields. Equality and hashing use both,
 * so two results for the same card differ when only the flag changed.
 */
package com.zenrador.fismobile.repository.model.cards;

import java.util.Objects;

/**
 * Details of one card loaded on demand: its proxy number and whether a replacement can be
 * requested for it.
 */
public final class CardDetails {
	private String proxyNumber;
	/**
	 * Defaults to false under the no-arg constructor, so an object that never had it set reports
	 * that no replacement may be requested.
	 */
	private boolean canReissue;

	public CardDetails() {
	}

	public CardDetails(String proxyNumber, boolean canReissue) {
		this.proxyNumber = proxyNumber;
		this.canReissue = canReissue;
	}

	public String getProxyNumber() {
		return proxyNumber;
	}

	public void setProxyNumber(String proxyNumber) {
		this.proxyNumber = proxyNumber;
	}

	public boolean getCanReissue() {
		return canReissue;
	}

	public void setCanReissue(boolean canReissue) {
		this.canReissue = canReissue;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof CardDetails)) {
			return false;
		}
		CardDetails that = (CardDetails) other;
		return Objects.equals(proxyNumber, that.proxyNumber)
				&& canReissue == that.canReissue;
	}

	@Override
	public int hashCode() {
		return Objects.hash(proxyNumber, canReissue);
	}

	@Override
	public String toString() {
		return "CardDetails(" + "proxyNumber=" + proxyNumber + ", " + "canReissue=" + canReissue + ")";
	}
}
