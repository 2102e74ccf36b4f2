package com.zenrador.fismobile.repository.model.opportunity;

/**
 * How a participant can save on a prescription: with the discount card, with the card at cheaper
 * pharmacies, with the card on a generic drug, or all of these; UNKNOWN when no option applies.
 */
public enum PrescriptionSavingOption {
	CARD,
	CARD_AND_PHARMACIES,
	CARD_AND_GENERIC,
	CARD_AND_GENERIC_AND_PHARMACIES,
	UNKNOWN
}
