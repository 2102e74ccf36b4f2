package app.databinding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flexsave.fismobile.R;

/**
 * Holds the action view and the linked accounts section and container of the dependent details
 * screen, and the resources variable, kept in mResources. Subclasses implement setResources.
 */
public abstract class FragmentDependentDetailsBinding extends ViewDataBinding {
	/** The screen's view model. */
	public Object viewModel;

	public void setViewModel(Object viewModel) {
		this.viewModel = viewModel;
		requestRebind();
	}

	/** The dependent shown; the screen replaces it once the full details are loaded. */
	private com.zenrador.fismobile.repository.model.profile.DependentDetails mDetails;

	public com.zenrador.fismobile.repository.model.profile.DependentDetails getDetails() {
		return mDetails;
	}

	public void setDetails(com.zenrador.fismobile.repository.model.profile.DependentDetails details) {
		this.mDetails = details;
		invalidateAll();
	}

	public Resources mResources;
	public final Button actionView;
	public final LinearLayout accountsSection;
	public final LinearLayout accountsContainer;
	/** The dependent's name, relation, birth date and card, as the details give them. */
	public final android.widget.TextView dependentName;
	public final android.widget.TextView dependentRelationship;
	public final android.widget.TextView dependentBirthDate;
	public final android.widget.TextView dependentCard;
	public final Button editButton;
	public final Button removeButton;

	public FragmentDependentDetailsBinding(Object bindingComponent, View root, Button actionView,
			LinearLayout accountsSection, LinearLayout accountsContainer, android.widget.TextView dependentName,
			android.widget.TextView dependentRelationship, android.widget.TextView dependentBirthDate,
			android.widget.TextView dependentCard, Button editButton, Button removeButton) {
		super(bindingComponent, root, 0);
		this.actionView = actionView;
		this.accountsSection = accountsSection;
		this.accountsContainer = accountsContainer;
		this.dependentName = dependentName;
		this.dependentRelationship = dependentRelationship;
		this.dependentBirthDate = dependentBirthDate;
		this.dependentCard = dependentCard;
		this.editButton = editButton;
		this.removeButton = removeButton;
	}

	public static FragmentDependentDetailsBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot) {
		return DataBindingUtil.inflate(inflater,
				R.layout.fragment_dependent_details, root, attachToRoot, null);
	}

	public Resources getResources() {
		return mResources;
	}

	public abstract void setResources(Resources resources);
}
