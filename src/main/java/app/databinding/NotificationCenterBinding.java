/*
 * Abstract holder for the notification center's filter radio group and item list; inflate builds
 * the concrete binding from fragment_notification_center.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flexsave.fismobile.R;

/**
 * Holds the notification center: the filter radio group and the list of items.
 */
public abstract class NotificationCenterBinding extends ViewDataBinding {
	public final RadioGroup radioGroup;
	public final RecyclerView recyclerView;

	public NotificationCenterBinding(Object bindingComponent, View root, RadioGroup radioGroup,
			RecyclerView recyclerView) {
		super(bindingComponent, root, 0);
		this.radioGroup = radioGroup;
		this.recyclerView = recyclerView;
	}

	public static NotificationCenterBinding inflate(LayoutInflater inflater) {
		// Inflates with no parent and attachToRoot false, so the returned root is detached and
		// gets no parent layout params; the caller must add it to a container.
		return DataBindingUtil.inflate(inflater, R.layout.fragment_notification_center, null, false, null);
	}
}
