/*
 * Gives every RecyclerView item the same fixed offsets on all four sides; the constructor takes
 * them in the order top, right, bottom, left.
 */
package app.common;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingDecoration extends RecyclerView.ItemDecoration {
    public final int top;
    public final int right;
    public final int bottom;
    public final int left;

    public SpacingDecoration(int top, int right, int bottom, int left) {
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.left = left;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        // All four sides of the rect are overwritten, so no earlier value in it carries over.
        rect.top = this.top;
        rect.bottom = this.bottom;
        rect.left = this.left;
        rect.right = this.right;
    }
}
