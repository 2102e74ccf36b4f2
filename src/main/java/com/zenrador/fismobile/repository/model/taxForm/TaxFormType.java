package com.zenrador.fismobile.repository.model.taxForm;

/**
 * How HSA tax forms are delivered: by e-mail (electronically) or on paper by mail; UNKNOWN when
 * the server reports something else.
 */
public enum TaxFormType {
	EMAIL,
	PAPER,
	UNKNOWN
}
