/*
 * Wraps the inflated edit dependent layout and exposes its views as fields. The public constructor
 * has mapBindings collect the views into an array, with VIEW_IDS choosing each view's slot. The
 * private constructor casts each slot into a named field, then points the generic first-to-fourth
 * and nested fields at those same EditText objects, so one input can be reached under either name.
 * mDirtyFlags is the only binding state: construction and invalidateAll set it, and
 * executeBindings clears it. setViewModel only stores the model and requests a rebind, because the
 * binding pass writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flexsave.fismobile.R;

import app.profile.DependentEditorViewModel2;

/**
 * Holds the edit dependent form: the scroll view, the contact and shipping inputs and the front,
 * back and upload buttons. The fields the error handler scrolls to are those inputs: first to
 * fourth are the phone, address, city and zip, the nested section holds the shipping inputs
 * (address, city, zip and second address line).
 */
public final class FragmentEditDependentBinding extends ViewDataBinding {
	/** The screen's view model. */
	public DependentEditorViewModel2 mViewModel;

	/**
	 * Returns whatever was last stored in mViewModel, which stays null until setViewModel or a
	 * direct write sets it.
	 */
	public DependentEditorViewModel2 getViewModel() {
		return mViewModel;
	}

	/**
	 * Stores the model and schedules a rebind. executeBindings only clears the flag, so none of
	 * the model's values are copied into the inputs by this call.
	 */
	public void setViewModel(DependentEditorViewModel2 viewModel) {
		this.mViewModel = viewModel;
		requestRebind();
	}


	/**
	 * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is left for the
	 * root layout, so these slots run from 1 to 14.
	 */
	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	public final ScrollView scrollView;
	/**
	 * The alias fields hold no views of their own. The private constructor sets each one to a
	 * named field below, for example firstField to DependentEditPhone and nestedFourthField to
	 * DependentEditAddress2Shipping.
	 */
	public final EditText firstField;
	public final EditText secondField;
	public final EditText thirdField;
	public final EditText fourthField;
	public final LinearLayout nestedSection;
	public final EditText nestedFirstField;
	public final EditText nestedSecondField;
	public final EditText nestedThirdField;
	public final EditText nestedFourthField;
	public final EditText DependentEditPhone;
	public final EditText DependentEditAddress1;
	public final EditText DependentEditAddress2;
	public final EditText DependentEditCity;
	public final EditText DependentEditZip;
	public final EditText DependentEditAddress1Shipping;
	public final EditText DependentEditAddress2Shipping;
	public final EditText DependentEditCityShipping;
	public final EditText DependentEditZipShipping;
	public final Button front;
	public final Button back;
	public final Button upload;
	/**
	 * Starts at -1, which has every bit set, so hasPendingBindings reports true even before the
	 * first invalidateAll.
	 */
	public long mDirtyFlags = -1L;

	static {
		VIEW_IDS.put(R.id.scroll_view, 1);
		VIEW_IDS.put(R.id.nested_section, 2);
		VIEW_IDS.put(R.id.DependentEditPhone, 3);
		VIEW_IDS.put(R.id.DependentEditAddress1, 4);
		VIEW_IDS.put(R.id.DependentEditAddress2, 5);
		VIEW_IDS.put(R.id.DependentEditCity, 6);
		VIEW_IDS.put(R.id.DependentEditZip, 7);
		VIEW_IDS.put(R.id.DependentEditAddress1Shipping, 8);
		VIEW_IDS.put(R.id.DependentEditAddress2Shipping, 9);
		VIEW_IDS.put(R.id.DependentEditCityShipping, 10);
		VIEW_IDS.put(R.id.DependentEditZipShipping, 11);
		VIEW_IDS.put(R.id.front, 12);
		VIEW_IDS.put(R.id.back, 13);
		VIEW_IDS.put(R.id.upload, 14);
	}

	public FragmentEditDependentBinding(View root, DataBindingComponent bindingComponent) {
		// The array size 15 is one more than the largest slot in VIEW_IDS, which is 14. A view
		// added at slot 15 would need this size raised to 16.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, VIEW_IDS));
	}

	private FragmentEditDependentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0);
		// Each cast takes the slot that VIEW_IDS assigned. For example, R.id.front maps to 12, so
		// bindings[12] becomes the front button.
		this.scrollView = (ScrollView) bindings[1];
		this.nestedSection = (LinearLayout) bindings[2];
		this.DependentEditPhone = (EditText) bindings[3];
		this.DependentEditAddress1 = (EditText) bindings[4];
		this.DependentEditAddress2 = (EditText) bindings[5];
		this.DependentEditCity = (EditText) bindings[6];
		this.DependentEditZip = (EditText) bindings[7];
		this.DependentEditAddress1Shipping = (EditText) bindings[8];
		this.DependentEditAddress2Shipping = (EditText) bindings[9];
		this.DependentEditCityShipping = (EditText) bindings[10];
		this.DependentEditZipShipping = (EditText) bindings[11];
		this.front = (Button) bindings[12];
		this.back = (Button) bindings[13];
		this.upload = (Button) bindings[14];
		// The aliases have to come after the casts they copy, because Java rejects reading a final
		// field before it has been assigned.
		this.firstField = DependentEditPhone;
		this.secondField = DependentEditAddress1;
		this.thirdField = DependentEditCity;
		this.fourthField = DependentEditZip;
		this.nestedFirstField = DependentEditAddress1Shipping;
		this.nestedSecondField = DependentEditCityShipping;
		this.nestedThirdField = DependentEditZipShipping;
		this.nestedFourthField = DependentEditAddress2Shipping;
		((LinearLayout) bindings[0]).setTag(null);
		// Stores this binding on the root view under R.id.dataBinding, so the binding can be found
		// from the view later, for example through DataBindingUtil.getBinding.
		root.setTag(R.id.dataBinding, this);
		// Sets the flag to 1 and schedules a pass, so hasPendingBindings stays true until that
		// pass runs.
		invalidateAll();
	}

	/**
	 * Inflates fragment_edit_dependent and returns its binding. The null component means the
	 * default DataBindingComponent, if one has been set, is used.
	 */
	public static FragmentEditDependentBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot) {
		return DataBindingUtil.inflate(inflater,
				R.layout.fragment_edit_dependent, root, attachToRoot, null);
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		return false;
	}

	@Override
	public final void executeBindings() {
		// Uses the same monitor as invalidateAll and hasPendingBindings, so reads and writes of
		// the flag do not interleave.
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
