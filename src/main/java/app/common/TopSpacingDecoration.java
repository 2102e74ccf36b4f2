/*
 * RecyclerView decoration that adds spacing below every item and also above the first one. Gaps
 * between items are one spacing rather than two, and there is no horizontal inset.
 */
package app.common;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class TopSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public TopSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");

        rect.bottom = this.spacing;
        rect.left = 0;
        rect.right = 0;

        // For a view being removed this can be NO_POSITION (-1), which takes the no-top-gap
        // branch. E.g. with spacing 16, item 0 gets top 16 and bottom 16, and every other item
        // gets top 0 and bottom 16.
        int adapterPosition = recyclerView.getChildAdapterPosition(view);

        if (adapterPosition == 0) {
            rect.top = this.spacing;
        } else {
            rect.top = 0;
        }
    }
}
