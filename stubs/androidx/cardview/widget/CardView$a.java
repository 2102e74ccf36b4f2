package androidx.cardview.widget;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import app.ui.cardview.CardViewDelegate;

/**
 * Stand-in for CardView's own delegate (an anonymous class inside androidx.cardview, which source
 * code cannot name): ties a {@link CardView} to its rounded background {@link #a} and applies the
 * shadow padding {@link app.ui.cardview.CardPaddingUpdater} works out. It sits in CardView's
 * package so it can reach the card's shadow and content padding, as the real delegate does.
 */
public class CardView$a implements CardViewDelegate {
    /** The card. */
    public final CardView this$0;
    /** The card's background; starts as the card's current background. */
    public Drawable a;

    public CardView$a(CardView cardView) {
        this$0 = cardView;
        a = cardView.getBackground();
    }

    /**
     * Sets the card's shadow padding: the card's padding becomes the shadow padding plus its
     * content padding. CardView ignores setPadding, so the padding goes in through the background,
     * whose padding a view takes as its own.
     */
    public void a(int left, int top, int right, int bottom) {
        this$0.mShadowBounds.set(left, top, right, bottom);
        Rect content = this$0.mContentPadding;
        LayerDrawable background = new LayerDrawable(new Drawable[]{a});
        background.setPadding(left + content.left, top + content.top, right + content.right,
                bottom + content.bottom);
        this$0.setBackground(background);
    }
}
