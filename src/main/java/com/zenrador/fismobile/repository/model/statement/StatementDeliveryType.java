package com.zenrador.fismobile.repository.model.statement;

/**
 * How HSA statements are delivered: electronically only, or electronically and by mail; UNKNOWN
 * when the server reports something else.
 */
public enum StatementDeliveryType {
	ELECTRONIC,
	ELECTRONIC_AND_MAIL,
	UNKNOWN
}
