package menu;

import app.accountactivity.AccountActivityAction;

/**
 * Horizontal menu entry of the transaction details screen; its action is the
 * {@link AccountActivityAction} the entry runs.
 */
public final class MenuEntry extends MenuItem {

	public MenuEntry(int titleRes, int iconRes, AccountActivityAction action) {
		super(titleRes, iconRes, action);
	}

	@Override
	public AccountActivityAction getAction() {
		return (AccountActivityAction) super.getAction();
	}
}
