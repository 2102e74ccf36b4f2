package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds the sw600dp layout_sign_in_footer layout, which has the same views and ids as the phone
 * one, so the fields and the pass logic are those of LayoutSignInFooterBinding.
 */
public final class LayoutSignInFooterTabletBinding extends LayoutSignInFooterBinding {

	public LayoutSignInFooterTabletBinding(View root, DataBindingComponent bindingComponent) {
		super(root, bindingComponent);
	}
}
