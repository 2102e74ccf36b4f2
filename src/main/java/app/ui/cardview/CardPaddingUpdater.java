/*
 * Keeps a card's rounded-rectangle background in step with a new corner radius and the card's
 * compat-padding and corner-overlap flags, then derives the padding passed to the delegate's a
 * method. The background is updated and invalidated only when one of the three values differs, and
 * padding is derived from the background's radius after that update.
 */
package app.ui.cardview;

import android.graphics.drawable.Drawable;

import androidx.cardview.widget.CardView;
import androidx.cardview.widget.CardView$a;

public final class CardPaddingUpdater {

    public final void updateCardPadding(CardViewDelegate delegate, float radius) {
        CardView$a cardViewDelegateImpl = (CardView$a) delegate;
        RoundRectDrawable cardBackground = (RoundRectDrawable) cardViewDelegateImpl.a;

        boolean compatPadding = cardViewDelegateImpl.this$0.getUseCompatPadding();
        CardView cardView = cardViewDelegateImpl.this$0;
        boolean preventCornerOverlap = cardView.getPreventCornerOverlap();

        // Update background if properties have changed
        if (radius != cardBackground.cornerRadius || cardBackground.compatPadding != compatPadding || cardBackground.preventOverlap != preventCornerOverlap) {
            cardBackground.cornerRadius = radius;
            cardBackground.compatPadding = compatPadding;
            cardBackground.preventOverlap = preventCornerOverlap;
            // All three fields are assigned before updateBounds runs, and invalidateSelf then
            // requests a redraw of the drawable.
            cardBackground.updateBounds(null);
            cardBackground.invalidateSelf();
        }

        // If compat padding is disabled
        if (!cardView.getUseCompatPadding()) {
            // With compat padding off, four zeros are passed and no padding is computed.
            cardViewDelegateImpl.a(0, 0, 0, 0);
            return;
        }

        // Calculate compat padding if enabled
        Drawable background = cardViewDelegateImpl.a;
        float cardRadius = ((RoundRectDrawable) background).cornerRadius;
        float shadowSize = ((RoundRectDrawable) background).shadowSize;

        float horizontalPadding;
        if (cardView.getPreventCornerOverlap()) {
            horizontalPadding = (float) ((1.0 - CardConstants.COS_45) * shadowSize + cardRadius);
        } else {
            int shadowOffset = CardConstants.SHADOW_OFFSET;
            horizontalPadding = cardRadius;
        }
        // Horizontal padding is rounded up and used for both sides; without corner-overlap
        // prevention, a radius of 3.3 gives ceil(3.3) = 4.
        int paddingLeft = (int) Math.ceil(horizontalPadding);
        boolean preventOverlapVertical = cardView.getPreventCornerOverlap();
        // Vertical padding starts at 1.5 times the radius, so a radius of 3.3 gives 4.95, rounded
        // up to 5 for top and bottom; with overlap prevention, the same shadow term used
        // horizontally is added before rounding.
        float verticalPadding = cardRadius * 1.5f;
        int paddingTop = (int) Math.ceil(preventOverlapVertical
                ? (float) ((1.0 - CardConstants.COS_45) * shadowSize + verticalPadding) : verticalPadding);
        int paddingRight = paddingLeft;
        int paddingBottom = paddingTop;

        // Update padding
        cardViewDelegateImpl.a(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }
}
