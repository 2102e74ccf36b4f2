package menu;

/**
 * One entry of a horizontal menu: its title and icon resources and the action it stands for.
 */
public class MenuItem {
	private final int titleRes;
	private final int iconRes;
	private final Object action;

	public MenuItem(int titleRes, int iconRes, Object action) {
		this.titleRes = titleRes;
		this.iconRes = iconRes;
		this.action = action;
	}

	public int getTitleRes() {
		return titleRes;
	}

	public int getIconRes() {
		return iconRes;
	}

	public Object getAction() {
		return action;
	}

	/** The value the entry stands for, its action (same as {@link #getAction()}). */
	public Object getValue() {
		return action;
	}

	/** Same as {@link #getAction()}: the action the entry stands for, as the bill pay list reads it. */
	public Object getTag() {
		return action;
	}
}
