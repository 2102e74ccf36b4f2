package com.zenrador.fismobile.repository.model.payment;

/** State of a scheduled bill payment in the list: still scheduled (can be cancelled) or not. */
public enum ViewBillPayItemStatus {
	SCHEDULED,
	PROCESSED,
	CANCELLED
}
