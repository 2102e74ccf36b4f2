package com.zenrador.fismobile.repository.model.cards;

/**
 * State of a benefits debit card; {@link #getValue()} orders cards in the list (usable cards
 * first). ALL is the "any status" choice.
 */
public enum CardStatus {
	ALL(0),
	NEW(1),
	ACTIVE(2),
	TEMP_INACTIVE(3),
	PERM_INACTIVE(4),
	LOST_STOLEN(5);

	private final int value;

	CardStatus(int value) {
		this.value = value;
	}

	/** Sort order of the status in the cards list. */
	public int getValue() {
		return value;
	}
}
