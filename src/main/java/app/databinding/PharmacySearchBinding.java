/*
 * Abstract holder for the pharmacy search form's phone input and search button, plus a viewModel
 * slot set through setViewModel; inflate builds the concrete binding from
 * pharmacy_search_fragment.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flexsave.fismobile.R;

/**
 * Holds the pharmacy search form's phone input and search button.
 */
public abstract class PharmacySearchBinding extends ViewDataBinding {
	/** Layout variable viewModel. */
	public Object viewModel;

	/**
	 * Stores the model and asks for a rebind; it does not read the model itself, so what gets
	 * shown depends on the subclass's executeBindings.
	 */
	public void setViewModel(Object viewModel) {
		this.viewModel = viewModel;
		requestRebind();
	}

	public final EditText phoneInput;
	public final Button searchButton;

	public PharmacySearchBinding(Object bindingComponent, View root, EditText phoneInput,
			Button searchButton) {
		super(bindingComponent, root, 0);
		this.phoneInput = phoneInput;
		this.searchButton = searchButton;
	}

	public static PharmacySearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return DataBindingUtil.inflate(inflater, R.layout.pharmacy_search_fragment, root, attachToRoot, null);
	}
}
