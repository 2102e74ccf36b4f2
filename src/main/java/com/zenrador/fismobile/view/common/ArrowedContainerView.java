package com.zenrador.fismobile.view.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A clickable row holding its views (its children in XML) with an arrow at the end that shows it
 * leads somewhere. {@link #setArrowVisible(boolean)} hides the arrow where the row cannot be
 * opened.
 */
public class ArrowedContainerView extends LinearLayout {
	private static final String ARROW = "\u203A";

	private final FrameLayout contentView;
	private final TextView arrowView;

	public ArrowedContainerView(Context context) {
		this(context, null);
	}

	public ArrowedContainerView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ArrowedContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER_VERTICAL);
		contentView = new FrameLayout(context);
		arrowView = new TextView(context);
		arrowView.setText(ARROW);
		super.addView(contentView, -1, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
		super.addView(arrowView, -1, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
	}

	/** Moves the children given in XML into the content area, before the arrow. */
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		for (int i = getChildCount() - 1; i >= 0; i--) {
			View child = getChildAt(i);
			if (child != contentView && child != arrowView) {
				ViewGroup.LayoutParams params = child.getLayoutParams();
				removeViewAt(i);
				contentView.addView(child, 0, new FrameLayout.LayoutParams(params.width, params.height));
			}
		}
	}

	/** The area before the arrow that holds the container's views. */
	public FrameLayout getContentView() {
		return contentView;
	}

	public void setArrowVisible(boolean visible) {
		arrowView.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public boolean isArrowVisible() {
		return arrowView.getVisibility() == View.VISIBLE;
	}
}
