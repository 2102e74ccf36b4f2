/*
 * Gives code the count text view of a badge; the subclass BadgeViewBinding builds it from
 * badge_view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the count text of a badge.
 */
public abstract class BadgeIncludeBinding extends ViewDataBinding {
	public final TextView countText;

	public BadgeIncludeBinding(Object bindingComponent, View root, TextView countText) {
		super(bindingComponent, root, 0);
		this.countText = countText;
	}
}
