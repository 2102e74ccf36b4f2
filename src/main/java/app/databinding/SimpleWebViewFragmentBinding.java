/*
 * Binds simple_web_view_fragment and exposes its WebView. The public constructor gathers the root
 * and the web_view view into a two-slot array. The private constructor assigns the WebView, tags
 * the root and schedules a pass. As in the other bindings, mDirtyFlags is set by invalidateAll,
 * cleared by executeBindings and read by hasPendingBindings, all under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flexsave.fismobile.R;

/**
 * Holds the web view of a web page screen. It takes no variables, so each pass only clears the
 * flag.
 */
public final class SimpleWebViewFragmentBinding extends ViewDataBinding {

	/**
	 * Puts web_view at slot 1, after the tagged root at slot 0.
	 */
	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	public long mDirtyFlags = -1L;
	public final WebView webView;

	static {
		VIEW_IDS.put(R.id.web_view, 1);
	}

	public SimpleWebViewFragmentBinding(View root, DataBindingComponent bindingComponent) {
		// Two slots cover indices 0 and 1. Any new id put in VIEW_IDS needs a larger count.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
	}

	private SimpleWebViewFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0);
		this.webView = (WebView) bindings[1];
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		// Runs after webView is assigned, so the pass finds it set.
		invalidateAll();
	}

	/**
	 * Takes no parent, unlike the other inflate helpers.
	 */
	public static SimpleWebViewFragmentBinding inflate(LayoutInflater inflater) {
		// With a null parent and false, the view is returned unattached, and layout params from
		// the root element get no parent to resolve against. The caller must add the view itself.
		return DataBindingUtil.inflate(inflater, R.layout.simple_web_view_fragment, null, false, null);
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
				// True for both the initial -1 and the 1 set by invalidateAll.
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
