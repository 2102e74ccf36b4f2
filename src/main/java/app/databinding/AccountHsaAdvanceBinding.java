package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the HSA advance screen: the scroll view, the expandable list and its arrow icon.
 */
public abstract class AccountHsaAdvanceBinding extends ViewDataBinding {
	public final NestedScrollView scrollView;
	public final ImageView arrowIcon;
	public final RecyclerView expandList;

	public AccountHsaAdvanceBinding(Object bindingComponent, View root, NestedScrollView scrollView,
			ImageView arrowIcon, RecyclerView expandList) {
		super(bindingComponent, root, 0);
		this.scrollView = scrollView;
		this.arrowIcon = arrowIcon;
		this.expandList = expandList;
	}
}
