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

/**
 * Holds the edit dependent form: the scroll view, the fields the error handler scrolls to, the
 * contact and shipping inputs and the front, back and upload buttons.
 */
public final class FragmentEditDependentBinding extends ViewDataBinding {
	/** The screen's view model. */
	public Object viewModel;

	public void setViewModel(Object viewModel) {
		this.viewModel = viewModel;
		requestRebind();
	}


	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	public final ScrollView scrollView;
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
	public long mDirtyFlags = -1L;

	static {
		VIEW_IDS.put(R.id.scroll_view, 1);
		VIEW_IDS.put(R.id.first_field, 2);
		VIEW_IDS.put(R.id.second_field, 3);
		VIEW_IDS.put(R.id.third_field, 4);
		VIEW_IDS.put(R.id.fourth_field, 5);
		VIEW_IDS.put(R.id.nested_section, 6);
		VIEW_IDS.put(R.id.nested_first_field, 7);
		VIEW_IDS.put(R.id.nested_second_field, 8);
		VIEW_IDS.put(R.id.nested_third_field, 9);
		VIEW_IDS.put(R.id.nested_fourth_field, 10);
		VIEW_IDS.put(R.id.DependentEditPhone, 11);
		VIEW_IDS.put(R.id.DependentEditAddress1, 12);
		VIEW_IDS.put(R.id.DependentEditAddress2, 13);
		VIEW_IDS.put(R.id.DependentEditCity, 14);
		VIEW_IDS.put(R.id.DependentEditZip, 15);
		VIEW_IDS.put(R.id.DependentEditAddress1Shipping, 16);
		VIEW_IDS.put(R.id.DependentEditAddress2Shipping, 17);
		VIEW_IDS.put(R.id.DependentEditCityShipping, 18);
		VIEW_IDS.put(R.id.DependentEditZipShipping, 19);
		VIEW_IDS.put(R.id.front, 20);
		VIEW_IDS.put(R.id.back, 21);
		VIEW_IDS.put(R.id.upload, 22);
	}

	public FragmentEditDependentBinding(View root, DataBindingComponent bindingComponent) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, VIEW_IDS));
	}

	private FragmentEditDependentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0);
		this.scrollView = (ScrollView) bindings[1];
		this.firstField = (EditText) bindings[2];
		this.secondField = (EditText) bindings[3];
		this.thirdField = (EditText) bindings[4];
		this.fourthField = (EditText) bindings[5];
		this.nestedSection = (LinearLayout) bindings[6];
		this.nestedFirstField = (EditText) bindings[7];
		this.nestedSecondField = (EditText) bindings[8];
		this.nestedThirdField = (EditText) bindings[9];
		this.nestedFourthField = (EditText) bindings[10];
		this.DependentEditPhone = (EditText) bindings[11];
		this.DependentEditAddress1 = (EditText) bindings[12];
		this.DependentEditAddress2 = (EditText) bindings[13];
		this.DependentEditCity = (EditText) bindings[14];
		this.DependentEditZip = (EditText) bindings[15];
		this.DependentEditAddress1Shipping = (EditText) bindings[16];
		this.DependentEditAddress2Shipping = (EditText) bindings[17];
		this.DependentEditCityShipping = (EditText) bindings[18];
		this.DependentEditZipShipping = (EditText) bindings[19];
		this.front = (Button) bindings[20];
		this.back = (Button) bindings[21];
		this.upload = (Button) bindings[22];
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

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
