package menu;

import app.accountactivity.AccountActivityAction;

/**
 * Horizontal menu entry of the account activity details screen; its action is the
 * {@link AccountActivityAction} the entry runs.
 */
public final class HorizontalMenuItem extends MenuItem {

	public HorizontalMenuItem(int titleRes, int iconRes, AccountActivityAction action) {
		super(titleRes, iconRes, action);
	}

	@Override
	public AccountActivityAction getAction() {
		return (AccountActivityAction) super.getAction();
	}
}
