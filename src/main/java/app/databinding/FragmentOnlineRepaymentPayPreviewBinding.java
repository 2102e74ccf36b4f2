/*
 * Base binding for the repayment preview. The concrete subclass supplies the amount text and pay
 * button, and inflate builds one from fragment_online_repayment_pay_preview through
 * DataBindingUtil.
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
 * Holds the amount text and the pay button of the online repayment preview.
 */
public abstract class FragmentOnlineRepaymentPayPreviewBinding extends ViewDataBinding {
	/** The screen's view model. */
	public Object viewModel;

	/**
	 * Only stores the object and asks for a rebind. FragmentNorveLioPayPreviewBinding writes no
	 * view from it.
	 */
	public void setViewModel(Object viewModel) {
		this.viewModel = viewModel;
		requestRebind();
	}

	public final TextView txtAmount;
	public final Button btnPay;

	public FragmentOnlineRepaymentPayPreviewBinding(Object bindingComponent, View root, TextView txtAmount,
			Button btnPay) {
		// Zero observed local fields.
		super(bindingComponent, root, 0);
		this.txtAmount = txtAmount;
		this.btnPay = btnPay;
	}

	public static FragmentOnlineRepaymentPayPreviewBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot) {
		return DataBindingUtil.inflate(inflater,
				R.layout.fragment_online_repayment_pay_preview, root, attachToRoot, null);
	}
}
