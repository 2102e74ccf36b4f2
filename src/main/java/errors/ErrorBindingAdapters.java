package errors;

import com.zenrador.fismobile.view.profile.EditProfileInputRow;

/**
 * Binding adapters that show validation errors on form rows.
 */
public final class ErrorBindingAdapters {

	private ErrorBindingAdapters() {
	}

	/** Shows the error string resource on the row; 0 clears the error. */
	public static void setErrorRes(EditProfileInputRow row, int errorRes) {
		row.setError(errorRes == 0 ? null : row.getResources().getString(errorRes));
	}
}
