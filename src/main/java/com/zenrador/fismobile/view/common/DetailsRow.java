package com.zenrador.fismobile.view.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * One "label: value" row of a details screen. The label and the value sit in
 * {@link #profileDetailsContainer}, whose weights callers may change. The label is followed by a
 * colon unless {@link #setAddColon(boolean)} turns that off.
 */
public class DetailsRow extends FrameLayout {
	public final HorizontalLabeledContainerView profileDetailsContainer;
	private final TextView valueView;
	private String label;
	private boolean addColon = true;

	public DetailsRow(Context context) {
		this(context, null);
	}

	public DetailsRow(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public DetailsRow(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		profileDetailsContainer = new HorizontalLabeledContainerView(context);
		valueView = new TextView(context);
		profileDetailsContainer.getContentView().addView(valueView, new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		addView(profileDetailsContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
		showLabel();
	}

	public String getValue() {
		CharSequence text = valueView.getText();
		return text == null ? null : text.toString();
	}

	public void setValue(String value) {
		valueView.setText(value);
	}

	/** Whether a colon follows the label; on by default. */
	public void setAddColon(boolean addColon) {
		this.addColon = addColon;
		showLabel();
	}

	private void showLabel() {
		boolean colon = addColon && label != null && !label.isEmpty() && !label.endsWith(":");
		profileDetailsContainer.setLabel(colon ? label + ":" : label);
	}
}
