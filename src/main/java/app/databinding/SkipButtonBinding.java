package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flexsave.fismobile.R;

/**
 * Binds skip_button, the onboarding screens' skip button. Its variables are {@code visible} (the
 * button is gone until a screen shows it) and {@code onClickListener}; each pass applies both to
 * the button.
 */
public final class SkipButtonBinding extends ViewDataBinding {

	public final Button button;
	public boolean visible;
	public View.OnClickListener onClickListener;
	public long mDirtyFlags = -1L;

	public SkipButtonBinding(View root, DataBindingComponent bindingComponent) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
	}

	private SkipButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0);
		this.button = (Button) bindings[0];
		this.button.setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	/** Shows or hides the button. */
	public void setVisible(boolean visible) {
		this.visible = visible;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		requestRebind();
		executePendingBindings();
	}

	/** Sets what a tap on the button does. */
	public void setOnClickListener(View.OnClickListener onClickListener) {
		this.onClickListener = onClickListener;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		requestRebind();
		executePendingBindings();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		return false;
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		if ((dirtyFlags & 0x1L) != 0) {
			button.setVisibility(visible ? View.VISIBLE : View.GONE);
		}
		if ((dirtyFlags & 0x2L) != 0) {
			button.setOnClickListener(onClickListener);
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
			mDirtyFlags = 0x3L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
