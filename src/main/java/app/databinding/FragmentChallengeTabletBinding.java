package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds the sw600dp fragment_challenge layout, which has the same views and ids as the phone one,
 * so the fields and the pass logic are those of FragmentChallengeBinding.
 */
public final class FragmentChallengeTabletBinding extends FragmentChallengeBinding {

	public FragmentChallengeTabletBinding(View root, DataBindingComponent bindingComponent) {
		super(root, bindingComponent);
	}
}
