/*
 * Dialog body that lists filter groups in a RecyclerView backed by a FilterGroupAdapter, with
 * Clear and Done buttons. setItems hands a group list to that adapter and expands any collapsed
 * group that already holds a value, so groups with a chosen filter start open. Clear resets every
 * item through FilterClickListener id 0, while Done gets a MultiClickListener holding this view
 * and the adapter. onDoneListener is a settable callback typed to receive the group list.
 */
package app.filter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.flexsave.fismobile.R;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.common.MultiClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FilterDialogView extends LinearLayout {
    public static final int defaultValue;
    public final RecyclerView recyclerView;
    public Function1<? super List<FilterGroup>, Unit> onDoneListener;


    public FilterDialogView(Context context) {
        super(context, null, 0, 0);
        LayoutInflater.from(context).inflate(R.layout.view_filter_dialog, this);
        View findViewById = findViewById(R.id.filter_dialog_options);
        this.recyclerView = (RecyclerView) findViewById;
        View findViewById2 = findViewById(R.id.filter_dialog_done);
        TextView textView = (TextView) findViewById2;
        View findViewById3 = findViewById(R.id.filter_dialog_clear);
        TextView textView2 = (TextView) findViewById3;
        // The adapter is made once here and shared by the Clear listener and the Done listener;
        // setItems finds it again through getAdapter.
        FilterGroupAdapter filterGroupAdapter = new FilterGroupAdapter(context);
        this.recyclerView.setAdapter(filterGroupAdapter);
        textView2.setOnClickListener(new FilterClickListener(0, filterGroupAdapter));
        textView.setOnClickListener(new MultiClickListener(4, this, filterGroupAdapter));
        DividerItemDecoration decoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        Drawable divider = ContextCompat.getDrawable(context, R.drawable.general_dialog_divider);
        // getDrawable can return null, and then the decoration keeps its default divider.
        if (divider != null) {
            decoration.setDrawable(divider);
        }
        this.recyclerView.addItemDecoration(decoration);
        // The RecyclerView will not try to keep the same child focused after a layout such as
        // notifyDataSetChanged.
        this.recyclerView.setPreserveFocusAfterLayout(false);
    }

    public final Function1<List<FilterGroup>, Unit> getOnDoneListener() {
        return (Function1) this.onDoneListener;
    }

    public final void setOnDoneListener(Function1<? super List<FilterGroup>, Unit> function1) {
        this.onDoneListener = function1;
    }

    public final void setItems(List<FilterGroup> list) {
        RecyclerView.Adapter adapter = this.recyclerView.getAdapter();
        // Any other adapter makes this call do nothing.
        if (adapter instanceof FilterGroupAdapter) {
            FilterGroupAdapter filterGroupAdapter = (FilterGroupAdapter) adapter;
            // The list is assigned, not copied, so edits made in the dialog land on the caller's
            // own group and item objects.
            filterGroupAdapter.groups = list;
            // Collapsed groups that already hold a value are expanded
            Iterator<FilterGroup> it = list.iterator();
            while (it.hasNext()) {
                FilterGroup next = it.next();
                if (next.collapsed) {
                    Iterable<FilterItem> iterable = next.items;
                    boolean hasValue = false;
                    // An empty item collection is skipped and its group stays collapsed. For
                    // example, a collapsed group with values [null, TRUE] stops at the second item
                    // and is expanded.
                    if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                        Iterator<FilterItem> it2 = iterable.iterator();
                        while (true) {
                            if (it2.hasNext()) {
                                if (it2.next().value != null) {
                                    hasValue = true;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                    }
                    if (hasValue) {
                        next.collapsed = false;
                    }
                }
            }
            filterGroupAdapter.notifyDataSetChanged();
        }
    }

    static {
        defaultValue = 0;
    }
}
