/*
 * Exposes the views of the location tracking step as fields, filled from the array that
 * mapBindings builds using VIEW_IDS. The public constructor maps the views. The private
 * constructor casts slots 1 to 8 into fields, clears the root's tag, tags the root with this
 * binding and marks it dirty. inflate creates the layout through DataBindingUtil and returns its
 * binding. The only state is mDirtyFlags, which is guarded by this object's monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flexsave.fismobile.R;
import com.zenrador.fismobile.view.TitledLinearLayout;

/**
 * Holds the location tracking step: the header and subtitle, the three tracking check boxes, the
 * progress layout and the submit and skip buttons. It takes no variables, so each pass only clears
 * the flag.
 */
public final class FragmentFindLocationBinding extends ViewDataBinding {

	/**
	 * The slot order matches what the constructor reads: header 1, subtitle 2, the three check
	 * boxes 3 to 5, progress 6, submit 7 and skip 8.
	 */
	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	/**
	 * Starts at -1, with every bit set, so a pass is pending from construction.
	 */
	public long mDirtyFlags = -1L;
	public final TextView headerText;
	public final TitledLinearLayout subtitleLayout;
	public final CheckBox trackingOnCheckBox;
	public final CheckBox trackingAlwaysCheckBox;
	public final CheckBox trackingOffCheckBox;
	public final FrameLayout progressLayout;
	public final Button submitButton;
	public final Button skipButton;

	static {
		VIEW_IDS.put(R.id.header_text, 1);
		VIEW_IDS.put(R.id.subtitle_layout, 2);
		VIEW_IDS.put(R.id.tracking_on_check_box, 3);
		VIEW_IDS.put(R.id.tracking_always_check_box, 4);
		VIEW_IDS.put(R.id.tracking_off_check_box, 5);
		VIEW_IDS.put(R.id.progress_layout, 6);
		VIEW_IDS.put(R.id.submit_button, 7);
		VIEW_IDS.put(R.id.skip_button, 8);
	}

	public FragmentFindLocationBinding(View root, DataBindingComponent bindingComponent) {
		// Size 9 covers slot 0 for the root plus slots 1 to 8.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
	}

	private FragmentFindLocationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0);
		this.headerText = (TextView) bindings[1];
		// Each cast must match the view type in the layout. For example, slot 2 must hold a
		// TitledLinearLayout, or construction throws a ClassCastException.
		this.subtitleLayout = (TitledLinearLayout) bindings[2];
		this.trackingOnCheckBox = (CheckBox) bindings[3];
		this.trackingAlwaysCheckBox = (CheckBox) bindings[4];
		this.trackingOffCheckBox = (CheckBox) bindings[5];
		this.progressLayout = (FrameLayout) bindings[6];
		this.submitButton = (Button) bindings[7];
		this.skipButton = (Button) bindings[8];
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		// Sets the flag to 1 and schedules the first pass.
		invalidateAll();
	}

	/**
	 * Passes null as the component, so the default DataBindingComponent is used if one has been
	 * set.
	 */
	public static FragmentFindLocationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_find_location, root, attachToRoot, null);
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
