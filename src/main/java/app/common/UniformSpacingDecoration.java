/*
 * Spacing decoration whose first argument sets the top and bottom offsets and whose second sets
 * the left and right offsets.
 */
package app.common;

public final class UniformSpacingDecoration extends SpacingDecoration {
    public UniformSpacingDecoration(int horizontal, int vertical) {
        super(horizontal, vertical, horizontal, vertical);
    }
}
