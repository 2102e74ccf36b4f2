package app.ui.cardview;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * A card's background: a rounded rectangle of one colour. With {@link #compatPadding} it is drawn
 * inset from its bounds by the card's shadow padding (the same amounts {@link CardPaddingUpdater}
 * gives the card's content), with {@link #preventOverlap} the inset also keeps content clear of
 * the corners.
 */
public class RoundRectDrawable extends android.graphics.drawable.Drawable {
    /** Radius of the rounded corners, in pixels. */
    public float cornerRadius;
    /** Size of the card's shadow, in pixels. */
    public float shadowSize;
    public boolean compatPadding;
    public boolean preventOverlap;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    private final RectF boundsF = new RectF();
    private final Rect boundsI = new Rect();

    public RoundRectDrawable(int color, float cornerRadius, float shadowSize) {
        paint.setColor(color);
        this.cornerRadius = cornerRadius;
        this.shadowSize = shadowSize;
    }

    /** Recomputes the drawn rectangle from [bounds], or from the current bounds when null. */
    public void updateBounds(Rect bounds) {
        if (bounds == null) {
            bounds = getBounds();
        }
        boundsI.set(bounds);
        if (compatPadding) {
            double cornerInset = preventOverlap ? (1.0 - CardConstants.COS_45) * shadowSize : 0.0;
            int horizontal = (int) Math.ceil(cornerRadius + cornerInset);
            int vertical = (int) Math.ceil(cornerRadius * 1.5f + cornerInset);
            boundsI.inset(horizontal, vertical);
        }
        boundsF.set(boundsI);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        updateBounds(bounds);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(boundsF, cornerRadius, cornerRadius, paint);
    }

    @Override
    public void getOutline(Outline outline) {
        outline.setRoundRect(boundsI, cornerRadius);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.OPAQUE;
    }
}
