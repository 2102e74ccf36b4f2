/*
 * Holds one notification-center message as a mutable bean: a key, a subject, three status flags
 * and a body that stays null until set. Equality, hashing and the printed form use all six fields,
 * so marking a message read or filling its body makes it unequal to its earlier state.
 */
package com.zenrador.fismobile.repository.model.communications;

import java.io.Serializable;
import java.util.Objects;

/**
 * A message or alert of the notification center: its key, subject, whether it is an alert, and
 * whether the user read or dismissed it. Serializable, so the message screen's arguments can carry
 * it.
 */
public final class CommunicationItem implements Serializable {
	/**
	 * A fixed id stops Java serialization from computing one from the class layout, so the check
	 * on read compares only this constant.
	 */
	private static final long serialVersionUID = 1L;

	private String communicationRequestKey;
	private String subject;
	private boolean isAlert;
	private boolean isRead;
	private boolean isDismissed;
	/** The message text; filled when the message's details are loaded. */
	private String body;

	/**
	 * Strings start null and flags false; callers fill the item through the setters.
	 */
	public CommunicationItem() {
	}

	/**
	 * The body is not a parameter, so an item built here keeps a null body until setBody is
	 * called.
	 */
	public CommunicationItem(String communicationRequestKey, String subject, boolean isAlert, boolean isRead, boolean isDismissed) {
		this.communicationRequestKey = communicationRequestKey;
		this.subject = subject;
		this.isAlert = isAlert;
		this.isRead = isRead;
		this.isDismissed = isDismissed;
	}

	public String getCommunicationRequestKey() {
		return communicationRequestKey;
	}

	public void setCommunicationRequestKey(String communicationRequestKey) {
		this.communicationRequestKey = communicationRequestKey;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	/**
	 * The getter and setter pair isAlert/setAlert, like isRead and isDismissed, follows the
	 * JavaBeans naming for a boolean property called alert.
	 */
	public boolean isAlert() {
		return isAlert;
	}

	public void setAlert(boolean isAlert) {
		this.isAlert = isAlert;
	}

	public boolean isRead() {
		return isRead;
	}

	public void setRead(boolean isRead) {
		this.isRead = isRead;
	}

	public boolean isDismissed() {
		return isDismissed;
	}

	public void setDismissed(boolean isDismissed) {
		this.isDismissed = isDismissed;
	}

	public String getBody() {
		return body;
	}

	public void setBody(String body) {
		this.body = body;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		// A null argument fails this instanceof test and returns false, and because the class is
		// final the check stays symmetric.
		if (!(other instanceof CommunicationItem)) {
			return false;
		}
		CommunicationItem that = (CommunicationItem) other;
		return Objects.equals(communicationRequestKey, that.communicationRequestKey)
				&& Objects.equals(subject, that.subject)
				&& isAlert == that.isAlert
				&& isRead == that.isRead
				&& isDismissed == that.isDismissed
				&& Objects.equals(body, that.body);
	}

	/**
	 * Hashes the same six fields that equals compares, so changing a flag or the body of an item
	 * kept in a hash set or as a map key leaves it filed under its old hash.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(communicationRequestKey, subject, isAlert, isRead, isDismissed, body);
	}

	@Override
	public String toString() {
		// The body is part of the output, so printing an item prints the whole message text.
		return "CommunicationItem(" + "communicationRequestKey=" + communicationRequestKey + ", " + "subject=" + subject + ", " + "isAlert=" + isAlert + ", " + "isRead=" + isRead + ", " + "isDismissed=" + isDismissed + ", " + "body=" + body + ")";
	}
}
