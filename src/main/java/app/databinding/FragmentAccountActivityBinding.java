package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.PDFView;

import com.flexsave.fismobile.R;

/**
 * Builds AccountActivityBinding from the fragment_account_activity layout. No variables are bound.
 */
public final class FragmentAccountActivityBinding extends AccountActivityBinding {

	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	public long mDirtyFlags = -1L;

	static {
		VIEW_IDS.put(R.id.title_text, 1);
		VIEW_IDS.put(R.id.preview_layout, 2);
		VIEW_IDS.put(R.id.rows, 3);
		VIEW_IDS.put(R.id.recycler_view, 4);
		VIEW_IDS.put(R.id.receipt_layout, 5);
		VIEW_IDS.put(R.id.close_button, 6);
		VIEW_IDS.put(R.id.receipt_image, 7);
		VIEW_IDS.put(R.id.pdf_view, 8);
		VIEW_IDS.put(R.id.retake_button, 9);
		VIEW_IDS.put(R.id.upload_button, 10);
		VIEW_IDS.put(R.id.menu, 11);
		VIEW_IDS.put(R.id.footer, 12);
	}

	public FragmentAccountActivityBinding(View root, DataBindingComponent bindingComponent) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null,
				VIEW_IDS));
	}

	private FragmentAccountActivityBinding(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		super(bindingComponent, root, (TextView) bindings[1], (LinearLayout) bindings[2],
				(RecyclerView) bindings[3], (RecyclerView) bindings[4], (LinearLayout) bindings[5],
				(ImageView) bindings[6], (ImageView) bindings[7], (PDFView) bindings[8],
				(Button) bindings[9], (Button) bindings[10], (LinearLayout) bindings[11],
				(Button) bindings[12]);
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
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
		}
		return false;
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
