/*
 * A mutable holder for the short profile. It is built either by the all-arguments constructor or
 * by setters after the empty one. Both lists are stored by plain assignment, so a caller that
 * keeps a list and changes it also changes this object. equals, hashCode and toString all use
 * every one of the eight fields, so two instances with equal contents are interchangeable as map
 * keys.
 */
package com.zenrador.fismobile.repository.model.user;

import com.zenrador.fismobile.repository.model.account.InvestSolutionState;
import java.util.List;
import java.util.Objects;

/**
 * The short user profile read after login: the employee / employer / TPA keys, the user id, the
 * partner programs ("005", "006", ...) the user belongs to, the participant access-rights bit set,
 * the smart-account id and the investment solution of each account.
 */
public final class ShortUserInfo {
	private String employeeId;
	private String employerId;
	/**
	 * May be null; Objects.equals treats two null lists as equal, but a null list and an empty
	 * list as different.
	 */
	private List<String> innoPartnerIds;
	/**
	 * A primitive, so it reads 0 after the empty constructor, never null; equals compares it with
	 * ==.
	 */
	private long participantAccessRights;
	private String tpaId;
	private String userId;
	private String smartAccountId;
	private List<InvestSolutionState> investmentSolutionStates;

	public ShortUserInfo() {
	}

	public ShortUserInfo(String employeeId, String employerId, List<String> innoPartnerIds, long participantAccessRights, String tpaId, String userId, String smartAccountId, List<InvestSolutionState> investmentSolutionStates) {
		this.employeeId = employeeId;
		this.employerId = employerId;
		this.innoPartnerIds = innoPartnerIds;
		this.participantAccessRights = participantAccessRights;
		this.tpaId = tpaId;
		this.userId = userId;
		this.smartAccountId = smartAccountId;
		this.investmentSolutionStates = investmentSolutionStates;
	}

	public String getEmployeeId() {
		return employeeId;
	}

	public void setEmployeeId(String employeeId) {
		this.employeeId = employeeId;
	}

	public String getEmployerId() {
		return employerId;
	}

	public void setEmployerId(String employerId) {
		this.employerId = employerId;
	}

	public List<String> getInnoPartnerIds() {
		return innoPartnerIds;
	}

	public void setInnoPartnerIds(List<String> innoPartnerIds) {
		this.innoPartnerIds = innoPartnerIds;
	}

	public long getParticipantAccessRights() {
		return participantAccessRights;
	}

	public void setParticipantAccessRights(long participantAccessRights) {
		this.participantAccessRights = participantAccessRights;
	}

	public String getTpaId() {
		return tpaId;
	}

	public void setTpaId(String tpaId) {
		this.tpaId = tpaId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getSmartAccountId() {
		return smartAccountId;
	}

	public void setSmartAccountId(String smartAccountId) {
		this.smartAccountId = smartAccountId;
	}

	public List<InvestSolutionState> getInvestmentSolutionStates() {
		return investmentSolutionStates;
	}

	public void setInvestmentSolutionStates(List<InvestSolutionState> investmentSolutionStates) {
		this.investmentSolutionStates = investmentSolutionStates;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof ShortUserInfo)) {
			return false;
		}
		ShortUserInfo that = (ShortUserInfo) other;
		// Lists are compared with List.equals, so the same partner ids in a different order make
		// the objects unequal.
		return Objects.equals(employeeId, that.employeeId)
				&& Objects.equals(employerId, that.employerId)
				&& Objects.equals(innoPartnerIds, that.innoPartnerIds)
				&& participantAccessRights == that.participantAccessRights
				&& Objects.equals(tpaId, that.tpaId)
				&& Objects.equals(userId, that.userId)
				&& Objects.equals(smartAccountId, that.smartAccountId)
				&& Objects.equals(investmentSolutionStates, that.investmentSolutionStates);
	}

	@Override
	public int hashCode() {
		// The hash depends on the list contents. An instance whose list is changed after it was
		// put in a hash set or used as a map key can no longer be found there.
		return Objects.hash(employeeId, employerId, innoPartnerIds, participantAccessRights, tpaId, userId, smartAccountId, investmentSolutionStates);
	}

	@Override
	public String toString() {
		// Both lists are printed through their own toString, element by element.
		return "ShortUserInfo(" + "employeeId=" + employeeId + ", " + "employerId=" + employerId + ", " + "innoPartnerIds=" + innoPartnerIds + ", " + "participantAccessRights=" + participantAccessRights + ", " + "tpaId=" + tpaId + ", " + "userId=" + userId + ", " + "smartAccountId=" + smartAccountId + ", " + "investmentSolutionStates=" + investmentSolutionStates + ")";
	}
}
