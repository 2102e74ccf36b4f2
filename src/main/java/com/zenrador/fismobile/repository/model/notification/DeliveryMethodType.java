package com.zenrador.fismobile.repository.model.notification;

/** How a notification is delivered: by e-mail or by text message to the mobile number. */
public enum DeliveryMethodType {
	EMAIL,
	MOBILE
}
