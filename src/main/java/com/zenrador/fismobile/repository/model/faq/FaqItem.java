/*
 * Pairs a question string with its answer string in a mutable bean, compared and hashed by both
 * strings.
 */
package com.zenrador.fismobile.repository.model.faq;

import java.util.Objects;

/**
 * One frequently asked question: the question (info name) and its answer (info value).
 */
public final class FaqItem {
	private String infoName;
	private String infoValue;

	/**
	 * Both strings stay null until set, and because Objects.equals treats two nulls as equal, two
	 * empty items are equal.
	 */
	public FaqItem() {
	}

	public FaqItem(String infoName, String infoValue) {
		this.infoName = infoName;
		this.infoValue = infoValue;
	}

	public String getInfoName() {
		return infoName;
	}

	public void setInfoName(String infoName) {
		this.infoName = infoName;
	}

	public String getInfoValue() {
		return infoValue;
	}

	public void setInfoValue(String infoValue) {
		this.infoValue = infoValue;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof FaqItem)) {
			return false;
		}
		FaqItem that = (FaqItem) other;
		return Objects.equals(infoName, that.infoName)
				&& Objects.equals(infoValue, that.infoValue);
	}

	@Override
	public int hashCode() {
		// Hashes the same two fields that equals compares, so equal items always share a hash.
		return Objects.hash(infoName, infoValue);
	}

	@Override
	public String toString() {
		return "FaqItem(" + "infoName=" + infoName + ", " + "infoValue=" + infoValue + ")";
	}
}
