/*
 * Carries one opportunity id and the wanted read flag as a mutable bean. It is not Serializable,
 * unlike the other opportunity models here, and two requests are equal when both id and flag
 * match.
 */
package com.zenrador.fismobile.repository.model.opportunity;

import java.util.Objects;

/**
 * Request to mark an opportunity as read or unread.
 */
public final class ReadUnreadRequest {
	private String opportunityId;
	/**
	 * Defaults to false under the no-argument constructor, so a request built that way and given
	 * only an id asks for unread.
	 */
	private boolean read;

	public ReadUnreadRequest() {
	}

	public ReadUnreadRequest(String opportunityId, boolean read) {
		this.opportunityId = opportunityId;
		this.read = read;
	}

	public String getOpportunityId() {
		return opportunityId;
	}

	public void setOpportunityId(String opportunityId) {
		this.opportunityId = opportunityId;
	}

	public boolean isRead() {
		return read;
	}

	public void setRead(boolean read) {
		this.read = read;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof ReadUnreadRequest)) {
			return false;
		}
		ReadUnreadRequest that = (ReadUnreadRequest) other;
		return Objects.equals(opportunityId, that.opportunityId)
				&& read == that.read;
	}

	@Override
	public int hashCode() {
		return Objects.hash(opportunityId, read);
	}

	@Override
	public String toString() {
		return "ReadUnreadRequest(" + "opportunityId=" + opportunityId + ", " + "read=" + read + ")";
	}
}
