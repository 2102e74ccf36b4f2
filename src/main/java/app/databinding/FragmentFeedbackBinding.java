/*
 * Binds the feedback layout by mapping four views into slots 1 to 4 and handing them, together
 * with the root, to the FeedbackBinding constructor. Slot 1, the feedback input, is passed for
 * both EditText arguments. Construction then clears the root's tag, tags the root with this
 * binding and marks it dirty, so one pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flexsave.fismobile.R;

/**
 * Binds the feedback layout. It takes no variables, so each pass only clears the flag.
 */
public final class FragmentFeedbackBinding extends FeedbackBinding {

	/**
	 * feedback_input takes slot 1, the minimum and maximum labels take 2 and 3, and the send
	 * button takes 4. The private constructor reads these same slots.
	 */
	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	public long mDirtyFlags = -1L;

	static {
		VIEW_IDS.put(R.id.feedback_input, 1);
		VIEW_IDS.put(R.id.min_chars_label, 2);
		VIEW_IDS.put(R.id.max_chars_label, 3);
		VIEW_IDS.put(R.id.send_button, 4);
	}

	public FragmentFeedbackBinding(View root, DataBindingComponent bindingComponent) {
		// Size 5 covers slot 0 for the root plus the four mapped views.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
	}

	private FragmentFeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, (EditText) bindings[1], (EditText) bindings[1],
				(TextView) bindings[2], (TextView) bindings[3], (Button) bindings[4]);
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		// Sets the flag to 1 and schedules the pass that clears it.
		invalidateAll();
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
