package app.ui.cardview;

/**
 * Numbers of the card shadow geometry: the cosine of 45 degrees, used to keep content clear of the
 * rounded corners, and the shadow's offset in pixels.
 */
public final class CardConstants {
    /** cos(45°), about 0.7071. */
    public static final double COS_45 = Math.cos(Math.toRadians(45));
    /** How far the shadow is drawn below the card, in pixels. */
    public static final int SHADOW_OFFSET = 1;

    private CardConstants() {
    }
}
