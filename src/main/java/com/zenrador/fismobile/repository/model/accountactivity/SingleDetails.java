package com.zenrador.fismobile.repository.model.accountactivity;

import java.util.Map;
import java.util.Objects;

/**
 * A details section with one block of rows: label string resource to value text (a null value
 * hides its row).
 */
public final class SingleDetails extends DetailsSection {
	private final Map<Integer, String> rows;

	public SingleDetails(int title, Map<Integer, String> rows) {
		super(title);
		this.rows = rows;
	}

	public Map<Integer, String> getRows() {
		return rows;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof SingleDetails)) {
			return false;
		}
		SingleDetails that = (SingleDetails) other;
		return getTitle() == that.getTitle() && Objects.equals(rows, that.rows);
	}

	@Override
	public int hashCode() {
		return Objects.hash(getTitle(), rows);
	}

	@Override
	public String toString() {
		return "SingleDetails(title=" + getTitle() + ", rows=" + rows + ")";
	}
}
