package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds the sw600dp fragment_sign_in layout, which has the same views and ids as the phone one, so
 * the fields and the pass logic are those of FragmentSignInBinding.
 */
public final class FragmentSignInTabletBinding extends FragmentSignInBinding {

	public FragmentSignInTabletBinding(View root, DataBindingComponent bindingComponent) {
		super(root, bindingComponent);
	}
}
