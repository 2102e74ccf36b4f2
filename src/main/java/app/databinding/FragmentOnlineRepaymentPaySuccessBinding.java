/*
 * Base binding for the repayment success layout. It holds the three views passed in by the
 * subclass and an untyped form set through setForm.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flexsave.fismobile.R;

/**
 * Holds the amount, the confirmation text and the done button of the online repayment success
 * screen.
 */
public abstract class FragmentOnlineRepaymentPaySuccessBinding extends ViewDataBinding {
	/** The repayment amount shown. */
	public Object form;

	/**
	 * Replaces the stored form and schedules a pass. The executeBindings of
	 * FragmentNorveLioPaySuccessBinding writes nothing from it.
	 */
	public void setForm(Object form) {
		this.form = form;
		requestRebind();
	}

	public final TextView txtAmount;
	public final TextView txtConfirmation;
	public final Button btnDone;

	public FragmentOnlineRepaymentPaySuccessBinding(Object bindingComponent, View root, TextView txtAmount,
			TextView txtConfirmation, Button btnDone) {
		super(bindingComponent, root, 0);
		this.txtAmount = txtAmount;
		this.txtConfirmation = txtConfirmation;
		this.btnDone = btnDone;
	}

	public static FragmentOnlineRepaymentPaySuccessBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot) {
		// The last argument is a null binding component; the layout id decides which concrete
		// binding is returned.
		return DataBindingUtil.inflate(inflater,
				R.layout.fragment_online_repayment_pay_success, root, attachToRoot, null);
	}
}
