package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the pharmacy name search: the toolbar and its action view, the name and zip code inputs,
 * the suggestions and results lists and the labeled container.
 */
public abstract class PharmacyNameSearchBinding extends ViewDataBinding {
	public final Toolbar toolbar;
	public final ImageView actionView;
	public final LinearLayout labeledContainer;
	public final EditText pharmacyNameInput;
	public final RecyclerView suggestionsList;
	public final EditText zipCodeInput;
	public final RecyclerView resultsList;

	public PharmacyNameSearchBinding(Object bindingComponent, View root, Toolbar toolbar,
			ImageView actionView, LinearLayout labeledContainer, EditText pharmacyNameInput,
			RecyclerView suggestionsList, EditText zipCodeInput, RecyclerView resultsList) {
		super(bindingComponent, root, 0);
		this.toolbar = toolbar;
		this.actionView = actionView;
		this.labeledContainer = labeledContainer;
		this.pharmacyNameInput = pharmacyNameInput;
		this.suggestionsList = suggestionsList;
		this.zipCodeInput = zipCodeInput;
		this.resultsList = resultsList;
	}
}
