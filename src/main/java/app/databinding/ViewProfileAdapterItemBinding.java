package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flexsave.fismobile.R;

/**
 * Holds the title of one menu row. actionName is the same view as title.
 */
public abstract class ViewProfileAdapterItemBinding extends ViewDataBinding {
	/** The row's update indicator (R.id.indicator); a detached placeholder view when the row has none. */
	public final Indicator indicatorLayout = new Indicator();

	public final class Indicator {
		public final android.view.View indicator = findOr(R.id.indicator);
	}

	/** The same indicator as {@link #indicatorLayout}, under the name the profile screen uses. */
	public final Indicator details = indicatorLayout;

	/** The row's divider line (R.id.divider_view); a detached placeholder view when the row has none. */
	public final Divider divider = new Divider();

	public final class Divider {
		public final android.view.View dividerView = findOr(R.id.divider_view);
	}

	private android.view.View findOr(int id) {
		android.view.View view = getRoot().findViewById(id);
		return view != null ? view : new android.view.View(getRoot().getContext());
	}

	public final TextView title;
	public final TextView actionName;

	public ViewProfileAdapterItemBinding(Object bindingComponent, View root, TextView title,
			TextView actionName) {
		super(bindingComponent, root, 0);
		this.title = title;
		this.actionName = actionName;
	}

	public static ViewProfileAdapterItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return DataBindingUtil.inflate(inflater, R.layout.view_profile_adapter_item, root, attachToRoot, null);
	}
}
