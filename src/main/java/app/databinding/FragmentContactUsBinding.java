/*
 * Gives typed access to the contact screen's rows: the notes, URL, address and e-mail groups and
 * the notes, URL, phone and address text views, under a LinearLayout root. The constructor maps
 * nine slots from the layout, passes the address group, e-mail group, address text and phone text
 * up to the ContactUsBinding base, and keeps all eight views in its own fields too. It reads no
 * variables, so binding passes only clear the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flexsave.fismobile.R;

/**
 * Holds the contact details: the notes, URL, phone, address and e-mail rows. It takes no variables,
 * so each pass only clears the flag.
 */
public final class FragmentContactUsBinding extends ContactUsBinding {

	/**
	 * Slot numbers 1 to 8 follow the order of the fields above; slot 0 is the root.
	 */
	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	/**
	 * Every bit set at first; the constructor's invalidateAll narrows it to 1.
	 */
	public long mDirtyFlags = -1L;
	public final LinearLayout notesGroup;
	public final TextView notes;
	public final LinearLayout urlGroup;
	public final TextView url;
	public final TextView phone;
	public final LinearLayout addressGroup;
	public final TextView address;
	public final LinearLayout emailGroup;

	static {
		VIEW_IDS.put(R.id.notes_group, 1);
		VIEW_IDS.put(R.id.notes, 2);
		VIEW_IDS.put(R.id.url_group, 3);
		VIEW_IDS.put(R.id.url, 4);
		VIEW_IDS.put(R.id.phone, 5);
		VIEW_IDS.put(R.id.address_group, 6);
		VIEW_IDS.put(R.id.address, 7);
		VIEW_IDS.put(R.id.email_group, 8);
	}

	public FragmentContactUsBinding(View root, DataBindingComponent bindingComponent) {
		// Nine slots: the root and the eight mapped views.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
	}

	private FragmentContactUsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The base receives slots 6, 8, 7 and 5 in that order; the same objects also go into this
		// class's fields below.
		super(bindingComponent, root, (LinearLayout) bindings[6], (LinearLayout) bindings[8],
				(TextView) bindings[7], (TextView) bindings[5]);
		this.notesGroup = (LinearLayout) bindings[1];
		this.notes = (TextView) bindings[2];
		this.urlGroup = (LinearLayout) bindings[3];
		this.url = (TextView) bindings[4];
		this.phone = (TextView) bindings[5];
		this.addressGroup = (LinearLayout) bindings[6];
		this.address = (TextView) bindings[7];
		this.emailGroup = (LinearLayout) bindings[8];
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		// Marks the binding dirty and schedules the first pass.
		invalidateAll();
	}

	public static FragmentContactUsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_contact_us, root, attachToRoot, null);
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			// There are no expressions to evaluate, so clearing the flag is the whole pass and
			// makes hasPendingBindings false.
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
