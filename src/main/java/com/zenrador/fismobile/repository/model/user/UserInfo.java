/*
 * A mutable holder for the participant identity. It is set either all at once by the
 * seven-argument constructor or field by field after the empty one. equals and hashCode cover
 * every field, so two instances match only when all keys and the rights value agree. As a
 * Serializable object, its stored form holds the seven fields.
 */
package com.zenrador.fismobile.repository.model.user;

import java.io.Serializable;
import java.util.Objects;

/**
 * The signed-in participant as the server knows them: login name, the keys every participant call
 * is addressed with (PAN, TPA, employer, employee, participant) and the access-rights bit set.
 * Serializable so it can be kept in preferences and passed along.
 */
public final class UserInfo implements Serializable {
	/**
	 * A fixed id lets Java serialization read back stored instances after compatible changes. A
	 * field added later reads as its default, and one removed is skipped.
	 */
	private static final long serialVersionUID = 1L;

	private String username;
	private String pan;
	private String tpaId;
	private String employerId;
	private String employeeId;
	private String participantId;
	/**
	 * A primitive, so it is 0 until set; two instances built with the empty constructor compare
	 * equal on it.
	 */
	private long participantAccessRights;

	public UserInfo() {
	}

	public UserInfo(String username, String pan, String tpaId, String employerId, String employeeId, String participantId, long participantAccessRights) {
		this.username = username;
		this.pan = pan;
		this.tpaId = tpaId;
		this.employerId = employerId;
		this.employeeId = employeeId;
		this.participantId = participantId;
		this.participantAccessRights = participantAccessRights;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPan() {
		return pan;
	}

	public void setPan(String pan) {
		this.pan = pan;
	}

	public String getTpaId() {
		return tpaId;
	}

	public void setTpaId(String tpaId) {
		this.tpaId = tpaId;
	}

	public String getEmployerId() {
		return employerId;
	}

	public void setEmployerId(String employerId) {
		this.employerId = employerId;
	}

	public String getEmployeeId() {
		return employeeId;
	}

	public void setEmployeeId(String employeeId) {
		this.employeeId = employeeId;
	}

	public String getParticipantId() {
		return participantId;
	}

	public void setParticipantId(String participantId) {
		this.participantId = participantId;
	}

	public long getParticipantAccessRights() {
		return participantAccessRights;
	}

	public void setParticipantAccessRights(long participantAccessRights) {
		this.participantAccessRights = participantAccessRights;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof UserInfo)) {
			return false;
		}
		UserInfo that = (UserInfo) other;
		// Every field takes part, including username, so the same participant keys under another
		// login name are unequal.
		return Objects.equals(username, that.username)
				&& Objects.equals(pan, that.pan)
				&& Objects.equals(tpaId, that.tpaId)
				&& Objects.equals(employerId, that.employerId)
				&& Objects.equals(employeeId, that.employeeId)
				&& Objects.equals(participantId, that.participantId)
				&& participantAccessRights == that.participantAccessRights;
	}

	@Override
	public int hashCode() {
		return Objects.hash(username, pan, tpaId, employerId, employeeId, participantId, participantAccessRights);
	}

	@Override
	public String toString() {
		// Lists all seven fields in declaration order, pan among them.
		return "UserInfo(" + "username=" + username + ", " + "pan=" + pan + ", " + "tpaId=" + tpaId + ", " + "employerId=" + employerId + ", " + "employeeId=" + employeeId + ", " + "participantId=" + participantId + ", " + "participantAccessRights=" + participantAccessRights + ")";
	}
}
