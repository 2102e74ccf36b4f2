package app.registry;

import app.shared.SharedComponent;

/**
 * Holds the app-wide shared component once the app has set it up (null before).
 */
public final class ComponentRegistry {
	public static SharedComponent component;

	private ComponentRegistry() {
	}
}
