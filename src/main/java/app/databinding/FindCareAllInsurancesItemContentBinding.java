/*
 * Abstract binding for one insurance content row that exposes only its text view; the constructor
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
 * Holds the text of one insurance row.
 */
public abstract class FindCareAllInsurancesItemContentBinding extends ViewDataBinding {
	public final TextView contentText;

	public FindCareAllInsurancesItemContentBinding(Object bindingComponent, View root,
			TextView contentText) {
		super(bindingComponent, root, 0);
		this.contentText = contentText;
	}

	public static FindCareAllInsurancesItemContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return DataBindingUtil.inflate(inflater, R.layout.find_care_all_insurances_item_content, root, attachToRoot, null);
	}
}
