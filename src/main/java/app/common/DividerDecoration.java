/*
 * Draws the divider drawable as a vertical strip at the right edge of each visible RecyclerView
 * child except the last. The strip spans the list's full height, or only its padded area when the
 * list clips to padding.
 */
package app.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.flexsave.fismobile.R;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public final class DividerDecoration extends RecyclerView.ItemDecoration {

    public final Drawable divider;
    public final Rect bounds = new Rect();

    public DividerDecoration(Context context) {
        this.divider = ContextCompat.getDrawable(context, R.drawable.horizontal_divider_black);
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        Drawable drawable = this.divider;
        if (drawable != null) {
            // The canvas is saved so that restore at the end undoes the clip set below.
            canvas.save();
            int i = 0;
            int top;
            int bottom;
            // With clipToPadding, dividers run only between the top and bottom padding and are
            // clipped to the padded box; otherwise they span the whole height.
            if (recyclerView.getClipToPadding()) {
                top = recyclerView.getPaddingTop();
                bottom = recyclerView.getHeight() - recyclerView.getPaddingBottom();
                canvas.clipRect(recyclerView.getPaddingLeft(), top, recyclerView.getWidth() - recyclerView.getPaddingRight(), bottom);
            } else {
                bottom = recyclerView.getHeight();
                top = 0;
            }
            // No divider after the last child
            int childCount = recyclerView.getChildCount() - 1;
            while (i < childCount) {
                View childAt = recyclerView.getChildAt(i);
                Intrinsics.checkNotNull(recyclerView.getLayoutManager());
                Rect rect = this.bounds;
                // Decorated bounds include item margins and decoration offsets, so the divider
                // sits at the outer right edge of the item's slot.
                recyclerView.getLayoutManager().getDecoratedBoundsWithMargins(childAt, rect);
                // Adding translationX keeps the divider with a child that is shifted sideways; for
                // example, right 300 and translation 12.4 round to 312, so the strip spans from
                // 312 minus the drawable's width up to 312.
                int r = MathKt.roundToInt(childAt.getTranslationX()) + rect.right;
                drawable.setBounds(r - drawable.getIntrinsicWidth(), top, r, bottom);
                drawable.draw(canvas);
                i++;
            }
            canvas.restore();
        }
    }
}
