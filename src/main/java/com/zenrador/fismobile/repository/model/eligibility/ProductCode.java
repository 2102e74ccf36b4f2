package com.zenrador.fismobile.repository.model.eligibility;

/**
 * Result of checking a scanned product (barcode) for benefits eligibility: eligible, an eligible
 * over-the-counter drug, dual use (eligible with a prescription or letter), a private label item,
 * found but not eligible, not found, or unknown.
 */
public enum ProductCode {
	ELIGIBLE,
	ELIGIBLE_OCT_DRUG,
	DUAL_ELIGIBLE,
	PRIVATE_LABEL_ITEM,
	FOUND_NOT_ELIGIBLE,
	NOT_FOUND_NOT_ELIGIBLE,
	UNKNOWN
}
