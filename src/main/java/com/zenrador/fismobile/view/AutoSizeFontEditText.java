package com.zenrador.fismobile.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An EditText whose font shrinks so that a single line of text fits its width: from the text size
 * it was created with down to half of that at most.
 */
public class AutoSizeFontEditText extends AppCompatEditText {
	private static final float MIN_SIZE_FACTOR = 0.5f;

	private float maxTextSize;
	private final Paint measurePaint = new Paint();

	public AutoSizeFontEditText(Context context) {
		super(context);
		init();
	}

	public AutoSizeFontEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public AutoSizeFontEditText(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	private void init() {
		maxTextSize = getTextSize();
		fitText();
	}

	/** Sets the largest text size, in pixels, that the font may grow back to. */
	public void setMaxTextSize(float maxTextSize) {
		this.maxTextSize = maxTextSize;
		fitText();
	}

	public float getMaxTextSize() {
		return maxTextSize;
	}

	@Override
	protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
		super.onTextChanged(text, start, lengthBefore, lengthAfter);
		fitText();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		if (w != oldw) {
			fitText();
		}
	}

	private void fitText() {
		// onTextChanged runs from the super constructor, before maxTextSize is known.
		if (maxTextSize <= 0f) {
			return;
		}
		int available = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
		CharSequence text = getText();
		float size = maxTextSize;
		if (available > 0 && text != null && text.length() > 0) {
			measurePaint.set(getPaint());
			measurePaint.setTextSize(maxTextSize);
			float width = measurePaint.measureText(text, 0, text.length());
			if (width > available) {
				size = Math.max(maxTextSize * MIN_SIZE_FACTOR, maxTextSize * available / width);
			}
		}
		if (size != getTextSize()) {
			super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
		}
	}
}
