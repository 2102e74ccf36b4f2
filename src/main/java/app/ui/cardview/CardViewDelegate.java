package app.ui.cardview;

/**
 * The link between a card view and the code that keeps its rounded background and padding in
 * step ({@link CardPaddingUpdater}); androidx.cardview keeps its own such interface package-private.
 */
public interface CardViewDelegate {
}
