package com.zenrador.fismobile.repository.model.cards;

import java.util.Objects;

/**
 * A benefits debit card of the participant: the name on it, its proxy number (the card's key) and
 * its state.
 */
public final class Card {
	private String name;
	private String proxyNumber;
	private CardStatus status;

	public Card() {
	}

	public Card(String name, String proxyNumber, CardStatus status) {
		this.name = name;
		this.proxyNumber = proxyNumber;
		this.status = status;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getProxyNumber() {
		return proxyNumber;
	}

	/** The last four characters of the card's number, or the whole number when shorter. */
	public String getLast4Digits() {
		if (proxyNumber == null) return "";
		return proxyNumber.length() <= 4 ? proxyNumber : proxyNumber.substring(proxyNumber.length() - 4);
	}

	public void setProxyNumber(String proxyNumber) {
		this.proxyNumber = proxyNumber;
	}

	public CardStatus getStatus() {
		return status;
	}

	public void setStatus(CardStatus status) {
		this.status = status;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof Card)) {
			return false;
		}
		Card that = (Card) other;
		return Objects.equals(name, that.name)
				&& Objects.equals(proxyNumber, that.proxyNumber)
				&& Objects.equals(status, that.status);
	}

	@Override
	public int hashCode() {
		return Objects.hash(name, proxyNumber, status);
	}

	@Override
	public String toString() {
		return "Card(" + "name=" + name + ", " + "proxyNumber=" + proxyNumber + ", " + "status=" + status + ")";
	}
}
