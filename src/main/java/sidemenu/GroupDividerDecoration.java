package sidemenu;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.flexsave.fismobile.R;

/**
 * Draws a horizontal divider under each child row of a side-menu group except the last, across
 * the list's padded width.
 */
public final class GroupDividerDecoration extends RecyclerView.ItemDecoration {

    public final Drawable divider;
    public final Rect bounds = new Rect();

    public GroupDividerDecoration(Context context) {
        this.divider = ContextCompat.getDrawable(context, R.drawable.horizontal_divider_black);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        Drawable drawable = this.divider;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (drawable == null || layoutManager == null) {
            return;
        }
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        canvas.save();
        if (parent.getClipToPadding()) {
            canvas.clipRect(left, parent.getPaddingTop(), right, parent.getHeight() - parent.getPaddingBottom());
        }
        // No divider under the last row.
        int last = parent.getChildCount() - 1;
        for (int i = 0; i < last; i++) {
            View child = parent.getChildAt(i);
            layoutManager.getDecoratedBoundsWithMargins(child, bounds);
            int bottom = bounds.bottom + Math.round(child.getTranslationY());
            drawable.setBounds(left, bottom - drawable.getIntrinsicHeight(), right, bottom);
            drawable.draw(canvas);
        }
        canvas.restore();
    }
}
