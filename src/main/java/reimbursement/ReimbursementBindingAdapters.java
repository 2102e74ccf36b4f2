package reimbursement;

import android.widget.TextView;

import com.flexsave.fismobile.R;
import com.zenrador.fismobile.repository.model.reimbursement.ReimbursementMethod;

/**
 * Binding adapters for reimbursement methods.
 */
public final class ReimbursementBindingAdapters {

	private ReimbursementBindingAdapters() {
	}

	/** Shows the method's title; null counts as UNSPECIFIED. */
	public static void setReimbursementMethod(TextView view, ReimbursementMethod method) {
		view.setText(titleRes(method));
	}

	/** String resource of the method's title; null counts as UNSPECIFIED. */
	public static int titleRes(ReimbursementMethod method) {
		if (method == null) {
			return R.string.reimbursement_method_unspecified;
		}
		switch (method) {
			case DIRECT_DEPOSIT:
				return R.string.reimbursement_method_direct_deposit;
			case CHECK:
				return R.string.reimbursement_method_check;
			case CARD:
				return R.string.reimbursement_method_card;
			case CONNECTED_CASH:
				return R.string.reimbursement_method_connected_cash;
			case NONE:
				return R.string.reimbursement_method_none;
			default:
				return R.string.reimbursement_method_unspecified;
		}
	}
}
