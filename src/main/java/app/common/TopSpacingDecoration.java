package app.common;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ie.Intrinsics;

public final class TopSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public TopSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void d(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.f(rect, "outRect");
        Intrinsics.f(view, "view");
        Intrinsics.f(recyclerView, "parent");
        Intrinsics.f(state, "state");

        rect.bottom = this.spacing;
        rect.left = 0;
        rect.right = 0;

        RecyclerView.ViewHolder holder = RecyclerView.J(view);
        int adapterPosition = holder != null ? holder.c() : -1;

        // Only the first item gets top spacing. With spacing 8, item 0 has 8 above it and every
        // item has 8 below. A view with no holder or position -1 gets no top spacing.
        if (adapterPosition == 0) {
            rect.top = this.spacing;
        } else {
            rect.top = 0;
        }
    }
}
