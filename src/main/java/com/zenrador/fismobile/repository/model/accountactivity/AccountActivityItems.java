package com.zenrador.fismobile.repository.model.accountactivity;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A list of account activity items that navigation arguments can carry (the selection handed to
 * the mark-as-paid screen).
 */
public final class AccountActivityItems extends ArrayList<AccountActivityItem> {
	private static final long serialVersionUID = 1L;

	public AccountActivityItems() {
	}

	public AccountActivityItems(Collection<? extends AccountActivityItem> items) {
		super(items);
	}
}
