package app.common;

/**
 * A one-time navigation request a view model sends its screen: a dialog to open
 * ({@link DialogNavigation}) or a result to hand back ({@link ResultEvent}).
 */
public abstract class NavigationEvent {
    protected NavigationEvent() {
    }
}
