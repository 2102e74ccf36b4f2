/*
 * Abstract base for the request card screen's binding. It stores the account grid and the animated
 * loading view that a subclass passes in, and offers inflate for fragment_request_card.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flexsave.fismobile.R;

/**
 * Holds the account grid and the loading indicator of the request card screen.
 */
public abstract class FragmentRequestCardBinding extends ViewDataBinding {
	public final com.zenrador.fismobile.view.GridSelectableView cardGrid;
	public final com.zenrador.fismobile.view.AnimatedLoadingView loadingIndicator;

	public FragmentRequestCardBinding(Object bindingComponent, View root, com.zenrador.fismobile.view.GridSelectableView cardGrid,
			com.zenrador.fismobile.view.AnimatedLoadingView loadingIndicator) {
		// Passes 0 observed fields to ViewDataBinding; the subclass supplies views that are
		// already looked up.
		super(bindingComponent, root, 0);
		this.cardGrid = cardGrid;
		this.loadingIndicator = loadingIndicator;
	}

	public static FragmentRequestCardBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot) {
		// The result is whatever binding DataBindingUtil creates for that layout, typed by this
		// method's return type.
		return DataBindingUtil.inflate(inflater,
				R.layout.fragment_request_card, root, attachToRoot, null);
	}
}
