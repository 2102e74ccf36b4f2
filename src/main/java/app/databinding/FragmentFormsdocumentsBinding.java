package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the document list and its empty-state text of the forms and documents screen.
 */
public abstract class FragmentFormsdocumentsBinding extends ViewDataBinding {
	public final TextView emptyText;
	public final RecyclerView documentsList;

	public FragmentFormsdocumentsBinding(Object bindingComponent, View root, TextView emptyText,
			RecyclerView documentsList) {
		super(bindingComponent, root, 0);
		this.emptyText = emptyText;
		this.documentsList = documentsList;
	}
}
