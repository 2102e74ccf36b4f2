package com.zenrador.fismobile.repository.model.notification;

/** Registration state of a mobile number for text notifications. */
public enum MobilePhoneStatus {
	UNREGISTERED,
	PENDING,
	REGISTERED
}
