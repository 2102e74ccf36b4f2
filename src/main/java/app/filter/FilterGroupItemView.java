/*
 * Row view for one filter group: a clickable header with a title and an arrow, above a nested
 * RecyclerView of the group's items. Each bind calls setItem, which rebuilds the header text and
 * points a ChildItemAdapter at the group's item list. It also sets the arrow image, the arrow size
 * and the child list's visibility from the collapsed flag. The header's click listener is given
 * the group and this view.
 */
package app.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.flexsave.fismobile.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.common.MultiClickListener;
import app.common.Notifier;

public final class FilterGroupItemView extends LinearLayout {
    public static final int defaultValue;
    public final RecyclerView childList;
    public final ImageView arrowView;
    public final TextView titleView;
    public final LinearLayout headerView;
    public Notifier notifier;

    public FilterGroupItemView(Context context) {
        super(context, null, 0, 0);
        LayoutInflater.from(context).inflate(R.layout.view_filter_dialog_group_item, this);
        View findViewById = findViewById(R.id.filter_dialog_group_item_children);
        RecyclerView recyclerView = (RecyclerView) findViewById;
        this.childList = recyclerView;
        View findViewById2 = findViewById(R.id.filter_dialog_group_item_arrow);
        ImageView imageView = (ImageView) findViewById2;
        this.arrowView = imageView;
        View findViewById3 = findViewById(R.id.filter_dialog_group_item_title);
        TextView textView = (TextView) findViewById3;
        this.titleView = textView;
        View findViewById4 = findViewById(R.id.filter_dialog_group_item);
        LinearLayout linearLayout = (LinearLayout) findViewById4;
        this.headerView = linearLayout;
        // With the item animator removed, child refreshes run without change animations.
        recyclerView.setItemAnimator(null);
        recyclerView.setPreserveFocusAfterLayout(false);
    }


    public final Notifier getNotifier() {
        return this.notifier;
    }

    public final void setNotifier(Notifier notifier) {
        this.notifier = notifier;
    }

    public final void setItem(FilterGroup filterGroup) {
        List<FilterItem> iterable = filterGroup.items;
        Iterable<FilterItem> iterable2 = iterable;
        Collection arrayList = new ArrayList();
        // Keeps only the items that have a non-null value, in their original order.
        for (FilterItem next : iterable2) {
            if (next.value != null) {
                arrayList.add(next);
            }
        }
        List list = (List) arrayList;
        // A collapsed group shows the titles of its items that have a value instead of its own title
        if (!filterGroup.collapsed || !(!list.isEmpty())) {
            this.titleView.setText(filterGroup.title);
        } else {
            // Each chosen item is mapped through ItemTitleTransform and joined with ", " with no
            // prefix or suffix. The limit of -1 means no truncation, so the "..." marker never
            // appears.
            this.titleView.setText(CollectionsKt.joinToString(list, ", ", "", "", -1, "...", ItemTitleTransform.INSTANCE));
        }
        RecyclerView recyclerView = this.childList;
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // The child adapter is made on the first bind and reused afterwards; only its item list
        // changes.
        if (adapter == null) {
            Context context = getContext();
            ChildItemAdapter childItemAdapter = new ChildItemAdapter(context);
            recyclerView.setAdapter(childItemAdapter);
            adapter = childItemAdapter;
        }
        if (adapter instanceof ChildItemAdapter) {
            ChildItemAdapter childItemAdapter2 = (ChildItemAdapter) adapter;
            // The group's list is passed by reference, so child rows edit the same FilterItem
            // objects the header reads.
            childItemAdapter2.items = iterable;
            childItemAdapter2.notifyDataSetChanged();
        }
        int arrowRes = R.drawable.ic_arrow_right;
        boolean collapsed = filterGroup.collapsed;
        if (!collapsed) {
            arrowRes = R.drawable.ic_arrow_down;
        }
        this.arrowView.setImageResource(arrowRes);
        // The dimensions swap with the state: collapsed uses arrow_height by arrow_width, expanded
        // uses arrow_width by arrow_height.
        int widthRes = R.dimen.arrow_height;
        if (!collapsed) {
            widthRes = R.dimen.arrow_width;
        }
        int dimensionPixelSize = getResources().getDimensionPixelSize(widthRes);
        int heightRes = R.dimen.arrow_width;
        if (!collapsed) {
            heightRes = R.dimen.arrow_height;
        }
        this.arrowView.setLayoutParams(new LinearLayout.LayoutParams(dimensionPixelSize, getResources().getDimensionPixelSize(heightRes)));
        // GONE rather than INVISIBLE, so a collapsed group takes no space for its children.
        recyclerView.setVisibility(collapsed ? View.GONE : View.VISIBLE);
        this.headerView.setOnClickListener(new MultiClickListener(2, filterGroup, this));
    }

    static {
        defaultValue = 0;
    }
}
