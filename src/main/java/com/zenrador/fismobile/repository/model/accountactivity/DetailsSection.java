package com.zenrador.fismobile.repository.model.accountactivity;

/**
 * A titled section of the account activity details screen; {@link SingleDetails} holds one block
 * of label/value rows, {@link ListDetails} a list of such blocks.
 */
public abstract class DetailsSection {
	private final int title;

	protected DetailsSection(int title) {
		this.title = title;
	}

	/** String resource of the section title. */
	public int getTitle() {
		return title;
	}
}
