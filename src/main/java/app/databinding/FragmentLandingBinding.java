/*
 * Binds the landing layout's eight tagged views to public fields: a status bar spacer, the header
 * and content texts, the ViewPager and its TabLayout, and the log-in, sign-up and change-language
 * texts. No variables or observables are bound. After construction, the binding only tracks a
 * dirty flag, which each pass clears.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.flexsave.fismobile.R;

/**
 * Holds the landing screen: a status-bar spacer, the header and content texts, the carousel pager
 * with its tab dots, and the log-in, sign-up and change-language texts. No variables are bound.
 */
public final class FragmentLandingBinding extends ViewDataBinding {

	/**
	 * These index numbers must match the indices cast in the private constructor. Index 0 is the
	 * root LinearLayout.
	 */
	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	/**
	 * All bits are set until the constructor's invalidateAll sets it to 1.
	 */
	public long mDirtyFlags = -1L;
	public final View statusBarSpacer;
	public final TextView headerText;
	public final TextView contentText;
	public final ViewPager pager;
	public final TabLayout tabLayout;
	public final TextView loginText;
	public final TextView signUpText;
	public final TextView changeLanguageText;

	static {
		VIEW_IDS.put(R.id.status_bar_spacer, 1);
		VIEW_IDS.put(R.id.header_text, 2);
		VIEW_IDS.put(R.id.content_text, 3);
		VIEW_IDS.put(R.id.pager, 4);
		VIEW_IDS.put(R.id.tab_layout, 5);
		VIEW_IDS.put(R.id.login_text, 6);
		VIEW_IDS.put(R.id.sign_up_text, 7);
		VIEW_IDS.put(R.id.change_language_text, 8);
	}

	public FragmentLandingBinding(View root, DataBindingComponent bindingComponent) {
		// Nine slots: the root and the eight ids above.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
	}

	private FragmentLandingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0);
		// Kept as a plain View, so any view type at that id fits this slot.
		this.statusBarSpacer = (View) bindings[1];
		this.headerText = (TextView) bindings[2];
		this.contentText = (TextView) bindings[3];
		this.pager = (ViewPager) bindings[4];
		this.tabLayout = (TabLayout) bindings[5];
		this.loginText = (TextView) bindings[6];
		this.signUpText = (TextView) bindings[7];
		this.changeLanguageText = (TextView) bindings[8];
		((LinearLayout) bindings[0]).setTag(null);
		// Stores the binding on the root view, so DataBindingUtil.getBinding can return it from
		// the view later.
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	public static FragmentLandingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		// attachToRoot decides whether the inflated view is added to root. The binding comes from
		// the data binding mapper for fragment_landing.
		return DataBindingUtil.inflate(inflater, R.layout.fragment_landing, root, attachToRoot, null);
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// No variables are declared, so every id is refused.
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
		// Schedules a pass, which only clears the flag.
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
