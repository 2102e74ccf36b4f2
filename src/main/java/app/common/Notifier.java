package app.common;

/**
 * Told by a list item view when its content changed (for example a filter group was expanded or
 * collapsed), so the owner of the list can redraw it.
 */
public interface Notifier {
    void notifyChanged();
}
