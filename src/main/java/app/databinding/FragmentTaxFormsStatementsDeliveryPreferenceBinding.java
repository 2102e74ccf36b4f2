/*
 * Supplies the concrete view lookup for the shared delivery preference sheet. mapBindings fills a
 * 15-slot array by the ids in VIEW_IDS, and the private constructor hands slots 1 to 14 to the
 * base constructor in the exact order of its parameters. It then untags the outer LinearLayout,
 * tags the root with this binding and invalidates. No variables are bound and no observables
 * registered, so each pass only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flexsave.fismobile.R;

/**
 * Concrete binding for the delivery preference sheet used for tax forms and statements. It looks
 * up the views its base holds and binds no variables.
 */
public final class FragmentTaxFormsStatementsDeliveryPreferenceBinding extends FragmentStatementsDeliveryPreferenceBinding {

	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	public long mDirtyFlags = -1L;

	static {
		// Each index is the position of the matching argument in the base constructor, from
		// closeButton at 1 to confirmButton at 14; reordering either side without the other hands
		// views to the wrong fields or fails a cast.
		VIEW_IDS.put(R.id.close_button, 1);
		VIEW_IDS.put(R.id.subtitle_text, 2);
		VIEW_IDS.put(R.id.current_method_text, 3);
		VIEW_IDS.put(R.id.current_delivery_text, 4);
		VIEW_IDS.put(R.id.electronic_only_option, 5);
		VIEW_IDS.put(R.id.electronic_button, 6);
		VIEW_IDS.put(R.id.paper_button, 7);
		VIEW_IDS.put(R.id.electronic_only_button, 8);
		VIEW_IDS.put(R.id.electronic_paper_button, 9);
		VIEW_IDS.put(R.id.details_text, 10);
		VIEW_IDS.put(R.id.buttons_layout, 11);
		VIEW_IDS.put(R.id.action_layout, 12);
		VIEW_IDS.put(R.id.cancel_button, 13);
		VIEW_IDS.put(R.id.confirm_button, 14);
	}

	public FragmentTaxFormsStatementsDeliveryPreferenceBinding(View root, DataBindingComponent bindingComponent) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, VIEW_IDS));
	}

	private FragmentTaxFormsStatementsDeliveryPreferenceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The casts are evaluated before the base constructor runs, so a wrong view type throws
		// before any field is stored.
		super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
				(TextView) bindings[4], (LinearLayout) bindings[5], (Button) bindings[6],
				(Button) bindings[7], (Button) bindings[8], (Button) bindings[9], (TextView) bindings[10],
				(LinearLayout) bindings[11], (LinearLayout) bindings[12], (Button) bindings[13],
				(Button) bindings[14]);
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	public static FragmentTaxFormsStatementsDeliveryPreferenceBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot) {
		// Unlike the base class's inflate, this one takes a parent and an attach flag.
		return DataBindingUtil.inflate(inflater,
				R.layout.fragment_tax_forms_statements_delivery_preference, root, attachToRoot, null);
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		// Returning false tells the data binding library that no variable id is handled here.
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
