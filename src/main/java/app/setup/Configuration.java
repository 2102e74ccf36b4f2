package app.setup;

/**
 * What a {@link Configurator} is given when the app sets up its components.
 */
public final class Configuration {
}
