package app.setup;

/**
 * A part of the app that takes part in setting up its components.
 */
public interface Configurator {
	void configure(Configuration configuration);
}
