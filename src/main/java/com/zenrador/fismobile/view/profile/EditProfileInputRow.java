package com.zenrador.fismobile.view.profile;

import android.content.Context;
import android.util.AttributeSet;

import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;

/**
 * A labeled input row of the edit profile form, with its error message below the input. The
 * error shows whenever it has text.
 */
public class EditProfileInputRow extends HorizontalLabeledContainerView {

	public EditProfileInputRow(Context context) {
		super(context);
	}

	public EditProfileInputRow(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public EditProfileInputRow(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	/** Shows the error message; null or empty hides it. */
	public void setError(String error) {
		setErrorText(error);
		setErrorVisible(error != null && !error.isEmpty());
	}
}
