/*
 * Abstract binding for one carrier header row that exposes only its text view; the constructor
 * stores the view and observes no fields, and inflate builds the row through DataBindingUtil,
 * adding it to the parent only when attachToRoot is true.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flexsave.fismobile.R;

/**
 * Holds the text of one carrier header row.
 */
public abstract class FindCareAllInsurancesItemHeaderBinding extends ViewDataBinding {
	public final TextView headerText;

	public FindCareAllInsurancesItemHeaderBinding(Object bindingComponent, View root,
			TextView headerText) {
		super(bindingComponent, root, 0);
		this.headerText = headerText;
	}

	public static FindCareAllInsurancesItemHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return DataBindingUtil.inflate(inflater, R.layout.find_care_all_insurances_item_header, root, attachToRoot, null);
	}
}
