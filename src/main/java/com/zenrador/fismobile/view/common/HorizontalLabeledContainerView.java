package com.zenrador.fismobile.view.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A label on the left and, on the right, the views this container holds (its children in XML, or
 * views added to {@link #getContentView()}), with an error line below. The label and the content
 * share the row by weight (labelWeight and valueWeight out of weightSum); with
 * compressedForSmallScreen set, the label goes above the content on narrow screens. Call
 * {@link #updateLayout()} after changing those four.
 */
public class HorizontalLabeledContainerView extends FrameLayout {
	/** Screens narrower than this, in dp, count as small. */
	private static final int SMALL_SCREEN_DP = 360;

	private final LinearLayout column;
	private final LinearLayout row;
	private final TextView labelView;
	private final FrameLayout contentView;
	private final TextView errorView;
	private boolean compressedForSmallScreen = true;
	private int weightSum = 10;
	private int labelWeight = 4;
	private int valueWeight = 6;
	private boolean errorVisible;

	public HorizontalLabeledContainerView(Context context) {
		this(context, null);
	}

	public HorizontalLabeledContainerView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public HorizontalLabeledContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		column = new LinearLayout(context);
		column.setOrientation(LinearLayout.VERTICAL);
		row = new LinearLayout(context);
		labelView = new TextView(context);
		contentView = new FrameLayout(context);
		errorView = new TextView(context);
		errorView.setVisibility(View.GONE);
		row.addView(labelView);
		row.addView(contentView);
		column.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		column.addView(errorView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		super.addView(column, -1, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		updateLayout();
	}

	/** Moves the children given in XML into the content area. */
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		for (int i = getChildCount() - 1; i >= 0; i--) {
			View child = getChildAt(i);
			if (child != column) {
				ViewGroup.LayoutParams params = child.getLayoutParams();
				removeViewAt(i);
				contentView.addView(child, 0, new FrameLayout.LayoutParams(params.width, params.height));
			}
		}
	}

	/** The area on the right that holds the container's views. */
	public FrameLayout getContentView() {
		return contentView;
	}

	public String getLabel() {
		CharSequence text = labelView.getText();
		return text == null ? null : text.toString();
	}

	public void setLabel(String label) {
		labelView.setText(label);
	}

	/** The label's TextView, for callers that style it. */
	public TextView getLabelView() {
		return labelView;
	}

	/** Sets the error text from a string resource; null or 0 clears it. */
	public void setError(Integer errorRes) {
		if (errorRes == null || errorRes == 0) {
			setErrorText(null);
		} else {
			setErrorText(getResources().getString(errorRes));
		}
	}

	/** Sets the error text itself; null or empty clears it. */
	protected void setErrorText(CharSequence error) {
		errorView.setText(error);
		updateErrorVisibility();
	}

	public CharSequence getErrorText() {
		return errorView.getText();
	}

	/** Shows or hides the error line; it shows only while it also has text. */
	public void setErrorVisible(boolean visible) {
		errorVisible = visible;
		updateErrorVisibility();
	}

	public boolean isErrorVisible() {
		return errorVisible;
	}

	/** Same as isErrorVisible, so Kotlin reads and writes it as errorVisible. */
	public boolean getErrorVisible() {
		return errorVisible;
	}

	private void updateErrorVisibility() {
		CharSequence text = errorView.getText();
		errorView.setVisibility(errorVisible && text != null && text.length() > 0 ? View.VISIBLE : View.GONE);
	}

	public boolean isCompressedForSmallScreen() {
		return compressedForSmallScreen;
	}

	/** Same as isCompressedForSmallScreen, so Kotlin reads and writes it as compressedForSmallScreen. */
	public boolean getCompressedForSmallScreen() {
		return compressedForSmallScreen;
	}

	public void setCompressedForSmallScreen(boolean compressedForSmallScreen) {
		this.compressedForSmallScreen = compressedForSmallScreen;
	}

	public int getWeightSum() {
		return weightSum;
	}

	public void setWeightSum(int weightSum) {
		this.weightSum = weightSum;
	}

	public int getLabelWeight() {
		return labelWeight;
	}

	public void setLabelWeight(int labelWeight) {
		this.labelWeight = labelWeight;
	}

	public int getValueWeight() {
		return valueWeight;
	}

	public void setValueWeight(int valueWeight) {
		this.valueWeight = valueWeight;
	}

	/**
	 * Lays the label and the content out again from compressedForSmallScreen and the weights:
	 * stacked on a small screen when compressing is on, side by side by weight otherwise.
	 */
	public void updateLayout() {
		float density = getResources().getDisplayMetrics().density;
		int widthDp = (int) (getResources().getDisplayMetrics().widthPixels / density);
		if (compressedForSmallScreen && widthDp < SMALL_SCREEN_DP) {
			row.setOrientation(LinearLayout.VERTICAL);
			row.setWeightSum(-1.0f);
			labelView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));
			contentView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));
		} else {
			row.setOrientation(LinearLayout.HORIZONTAL);
			row.setWeightSum(weightSum);
			labelView.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, labelWeight));
			contentView.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, valueWeight));
		}
	}
}
