/*
 * Abstract binding for the all-insurances layout that exposes only its RecyclerView; the
 * constructor stores the view it is given and registers no observed fields, and inflate asks
 * DataBindingUtil for the layout, adding it to the parent only when attachToRoot is true.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flexsave.fismobile.R;

/**
 * Holds the list of insurances grouped by carrier.
 */
public abstract class FindCareAllInsurancesFragmentBinding extends ViewDataBinding {
	public final RecyclerView recyclerView;

	public FindCareAllInsurancesFragmentBinding(Object bindingComponent, View root,
			RecyclerView recyclerView) {
		super(bindingComponent, root, 0);
		this.recyclerView = recyclerView;
	}

	public static FindCareAllInsurancesFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return DataBindingUtil.inflate(inflater, R.layout.find_care_all_insurances_fragment, root, attachToRoot, null);
	}
}
