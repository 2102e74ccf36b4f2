/*
 * Looks up sixteen links and buttons of the sign-in footer under one root and keeps them as
 * fields. The public constructor has mapBindings fill a 17-slot array using VIEW_IDS; the private
 * one casts each slot, clears the root's layout tag, stores this binding as the root's dataBinding
 * tag and marks it dirty. bindIncluded picks the tablet subclass or this class from the root's
 * tag. With no variables or observed fields, a pass only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flexsave.fismobile.R;

/**
 * Holds the links and buttons of the sign-in footer, under the names each including screen reads
 * them by. LayoutSignInFooterTabletBinding extends it for the sw600dp layout. No variables are
 * bound.
 */
public class LayoutSignInFooterBinding extends ViewDataBinding {

	/**
	 * Gives each view id a slot from 1 to 16; slot 0 is the root, which is why 17 slots are
	 * requested.
	 */
	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	public long mDirtyFlags = -1L;
	public final TextView firstLink;
	public final TextView secondLink;
	public final TextView thirdLink;
	public final TextView fourthLink;
	public final TextView privacyLink;
	public final Button helpButton;
	public final TextView privacyLinkTwo;
	public final TextView footerLinkTwo;
	/**
	 * This is the only image button among the footer views; every other button slot is cast to
	 * Button.
	 */
	public final ImageButton biometricButton;
	public final Button supportButton;
	public final Button supportAltButton;
	public final Button helpAltButton;
	public final Button contactButton;
	public final Button primaryButton;
	public final Button secondaryButton;
	public final Button tertiaryButton;

	static {
		VIEW_IDS.put(R.id.first_link, 1);
		VIEW_IDS.put(R.id.second_link, 2);
		VIEW_IDS.put(R.id.third_link, 3);
		VIEW_IDS.put(R.id.fourth_link, 4);
		VIEW_IDS.put(R.id.privacy_link, 5);
		VIEW_IDS.put(R.id.help_button, 6);
		VIEW_IDS.put(R.id.privacy_link_two, 7);
		VIEW_IDS.put(R.id.footer_link_two, 8);
		VIEW_IDS.put(R.id.biometric_button, 9);
		VIEW_IDS.put(R.id.support_button, 10);
		VIEW_IDS.put(R.id.support_alt_button, 11);
		VIEW_IDS.put(R.id.help_alt_button, 12);
		VIEW_IDS.put(R.id.contact_button, 13);
		VIEW_IDS.put(R.id.primary_button, 14);
		VIEW_IDS.put(R.id.secondary_button, 15);
		VIEW_IDS.put(R.id.tertiary_button, 16);
	}

	public LayoutSignInFooterBinding(View root, DataBindingComponent bindingComponent) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, VIEW_IDS));
	}

	/**
	 * Each cast expects the view at that id to have the listed type; a mismatch fails here with a
	 * ClassCastException.
	 */
	private LayoutSignInFooterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0);
		this.firstLink = (TextView) bindings[1];
		this.secondLink = (TextView) bindings[2];
		this.thirdLink = (TextView) bindings[3];
		this.fourthLink = (TextView) bindings[4];
		this.privacyLink = (TextView) bindings[5];
		this.helpButton = (Button) bindings[6];
		this.privacyLinkTwo = (TextView) bindings[7];
		this.footerLinkTwo = (TextView) bindings[8];
		this.biometricButton = (ImageButton) bindings[9];
		this.supportButton = (Button) bindings[10];
		this.supportAltButton = (Button) bindings[11];
		this.helpAltButton = (Button) bindings[12];
		this.contactButton = (Button) bindings[13];
		this.primaryButton = (Button) bindings[14];
		this.secondaryButton = (Button) bindings[15];
		this.tertiaryButton = (Button) bindings[16];
		((LinearLayout) bindings[0]).setTag(null);
		// Lets a lookup from the root view find this binding.
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	/**
	 * Builds the binding for an included footer root, picking the sw600dp class when the root
	 * carries that folder's tag.
	 */
	static LayoutSignInFooterBinding bindIncluded(View view, DataBindingComponent bindingComponent) {
		// Only the exact sw600dp tag string selects the tablet subclass; a null tag or any other
		// value falls through to this class. Calling equals on the constant keeps a null tag from
		// throwing.
		if ("layout-sw600dp/layout_sign_in_footer_0".equals(view.getTag())) {
			return new LayoutSignInFooterTabletBinding(view, bindingComponent);
		}
		return new LayoutSignInFooterBinding(view, bindingComponent);
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0L;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0L) {
				return true;
			}
			return false;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
