/*
 * Declares the two views of the chronic conditions prompt as final fields set by the constructor,
 * and leaves the id mapping and the passes to a subclass. inflate goes through DataBindingUtil,
 * which creates the concrete binding for the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flexsave.fismobile.R;

/**
 * Holds the chronic conditions prompt: the yes / no choice grid and the skip button.
 */
public abstract class FragmentChronicConditionsSelectorBinding extends ViewDataBinding {
	public final com.zenrador.fismobile.view.GridSelectableView conditionsGrid;
	public final Button skipButton;

	public FragmentChronicConditionsSelectorBinding(Object bindingComponent, View root,
			com.zenrador.fismobile.view.GridSelectableView conditionsGrid, Button skipButton) {
		// Zero local fields, so no observable is watched.
		super(bindingComponent, root, 0);
		this.conditionsGrid = conditionsGrid;
		this.skipButton = skipButton;
	}

	public static FragmentChronicConditionsSelectorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_chronic_conditions_selector, root, attachToRoot, null);
	}
}
