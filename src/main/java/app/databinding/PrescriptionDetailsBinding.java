package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flexsave.fismobile.R;

/**
 * Holds the prescription details: the icon, the remove file button and the finish button.
 */
public abstract class PrescriptionDetailsBinding extends ViewDataBinding {
	/** Layout variable viewModel. */
	public Object viewModel;

	public void setViewModel(Object viewModel) {
		this.viewModel = viewModel;
		requestRebind();
	}

	public final ImageView icon;
	public final Button btnRemoveFile;
	public final Button btnFinish;

	public PrescriptionDetailsBinding(Object bindingComponent, View root, ImageView icon,
			Button btnRemoveFile, Button btnFinish) {
		super(bindingComponent, root, 0);
		this.icon = icon;
		this.btnRemoveFile = btnRemoveFile;
		this.btnFinish = btnFinish;
	}

	public static PrescriptionDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_prescription_details, root, attachToRoot, null);
	}
}
