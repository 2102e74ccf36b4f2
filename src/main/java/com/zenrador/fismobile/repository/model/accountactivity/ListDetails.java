package com.zenrador.fismobile.repository.model.accountactivity;

import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * A details section with a list of row blocks (one per payment or claim line), each mapping a
 * label string resource to its value text (a null value hides its row).
 */
public final class ListDetails extends DetailsSection {
	private final List<Map<Integer, String>> rows;

	public ListDetails(int title, List<Map<Integer, String>> rows) {
		super(title);
		this.rows = rows;
	}

	public List<Map<Integer, String>> getRows() {
		return rows;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof ListDetails)) {
			return false;
		}
		ListDetails that = (ListDetails) other;
		return getTitle() == that.getTitle() && Objects.equals(rows, that.rows);
	}

	@Override
	public int hashCode() {
		return Objects.hash(getTitle(), rows);
	}

	@Override
	public String toString() {
		return "ListDetails(title=" + getTitle() + ", rows=" + rows + ")";
	}
}
