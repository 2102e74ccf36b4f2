/*
 * Describes one condition record as three string ids in a mutable bean. Equals, hashCode and
 * toString use all three, and nothing here requires any of them to be set.
 */
package com.zenrador.fismobile.api.model;

import java.util.Objects;

/**
 * Request form of one chronic condition recorded for the participant or one of their dependents:
 * the condition id, the participant id and, for a dependent, the dependent id.
 */
public final class ApiParticipantCondition {
	private String conditionId;
	private String participantId;
	/**
	 * The type's own description says this holds the id only for a dependent. A null here is
	 * compared and hashed like any other value, so the participant's own record and a dependent's
	 * record for the same condition differ.
	 */
	private String dependentId;

	public ApiParticipantCondition() {
	}

	public ApiParticipantCondition(String conditionId, String participantId, String dependentId) {
		this.conditionId = conditionId;
		this.participantId = participantId;
		this.dependentId = dependentId;
	}

	public String getConditionId() {
		return conditionId;
	}

	public void setConditionId(String conditionId) {
		this.conditionId = conditionId;
	}

	public String getParticipantId() {
		return participantId;
	}

	public void setParticipantId(String participantId) {
		this.participantId = participantId;
	}

	public String getDependentId() {
		return dependentId;
	}

	public void setDependentId(String dependentId) {
		this.dependentId = dependentId;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof ApiParticipantCondition)) {
			return false;
		}
		ApiParticipantCondition that = (ApiParticipantCondition) other;
		// Two records with equal condition and participant ids still differ if one has a dependent
		// id and the other has null.
		return Objects.equals(conditionId, that.conditionId)
				&& Objects.equals(participantId, that.participantId)
				&& Objects.equals(dependentId, that.dependentId);
	}

	@Override
	public int hashCode() {
		return Objects.hash(conditionId, participantId, dependentId);
	}

	@Override
	public String toString() {
		return "ApiParticipantCondition(" + "conditionId=" + conditionId + ", " + "participantId=" + participantId + ", " + "dependentId=" + dependentId + ")";
	}
}
