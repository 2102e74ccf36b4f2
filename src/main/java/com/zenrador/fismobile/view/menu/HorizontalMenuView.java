package com.zenrador.fismobile.view.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import menu.HorizontalMenuItemView;
import menu.MenuItem;

/**
 * A row of menu entries, each an icon over its title, sharing the width equally. Tapping an entry
 * reports it to the {@link OnItemSelectedListener}.
 */
public class HorizontalMenuView extends LinearLayout {
	private final List<MenuItem> menuItems = new ArrayList<>();
	private boolean largeIcons;
	private OnItemSelectedListener onItemSelectedListener;

	/** Told which entry was tapped. */
	public interface OnItemSelectedListener {
		void onItemSelected(MenuItem item);
	}

	public HorizontalMenuView(Context context) {
		this(context, null);
	}

	public HorizontalMenuView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public HorizontalMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		setOrientation(HORIZONTAL);
	}

	/** The entries shown, in order. */
	public List<MenuItem> getMenuItems() {
		return Collections.unmodifiableList(menuItems);
	}

	/** Replaces the entries, shown with large icons or with the default small ones. */
	public void setItems(boolean largeIcons, List<? extends MenuItem> items) {
		this.largeIcons = largeIcons;
		menuItems.clear();
		if (items != null) {
			menuItems.addAll(items);
		}
		refresh();
	}

	public void setOnItemSelectedListener(OnItemSelectedListener listener) {
		this.onItemSelectedListener = listener;
	}

	/** Builds the entry views again from the current entries. */
	public void refresh() {
		removeAllViews();
		for (MenuItem item : menuItems) {
			HorizontalMenuItemView itemView = new HorizontalMenuItemView(getContext());
			itemView.setLargeIcon(largeIcons);
			itemView.setIcon(item.getIconRes());
			itemView.setTitle(item.getTitleRes());
			itemView.setClickable(true);
			itemView.setOnClickListener(view -> {
				OnItemSelectedListener listener = onItemSelectedListener;
				if (listener != null) {
					listener.onItemSelected(item);
				}
			});
			addView(itemView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
		}
	}
}
