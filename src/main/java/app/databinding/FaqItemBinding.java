/*
 * Concrete binding for one FAQ row with no layout variables: the public constructor lets
 * mapBindings collect the root and the two id-mapped views into a three-slot array, and the
 * private constructor casts them into fields, tags the root with itself and marks everything
 * dirty. executeBindings then does nothing but clear that flag, and hasPendingBindings reports
 * whether a pass is still due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flexsave.fismobile.R;

/**
 * Holds one FAQ entry: the expand icon and the answer text. It takes no variables, so each pass
 * only clears the flag.
 */
public final class FaqItemBinding extends ViewDataBinding {

	/**
	 * Maps each view id to its slot in the bindings array; slot 0 is the root, so ids start at 1.
	 */
	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	/**
	 * Starts at -1, all bits set, until the constructor's invalidateAll replaces it with 1.
	 */
	public long mDirtyFlags = -1L;
	public final ImageView expandIcon;
	public final TextView answerText;

	static {
		VIEW_IDS.put(R.id.expand_icon, 1);
		VIEW_IDS.put(R.id.answer_text, 2);
	}

	public FaqItemBinding(View root, DataBindingComponent bindingComponent) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
	}

	private FaqItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0);
		this.expandIcon = (ImageView) bindings[1];
		this.answerText = (TextView) bindings[2];
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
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
