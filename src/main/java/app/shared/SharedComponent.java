package app.shared;

/**
 * The app-wide component that configurators read from {@link app.registry.ComponentRegistry}.
 */
public interface SharedComponent {
}
