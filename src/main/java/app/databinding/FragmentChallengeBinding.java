package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flexsave.fismobile.R;

/**
 * Holds the challenge questions screen: the two answer inputs, the error text, the retry button and
 * the included sign-in footer. FragmentChallengeTabletBinding extends it for the sw600dp layout. No
 * variables are bound.
 */
public class FragmentChallengeBinding extends ViewDataBinding {
	/** Layout variable viewModel. */
	public Object viewModel;

	public void setViewModel(Object viewModel) {
		this.viewModel = viewModel;
		requestRebind();
	}


	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	public long mDirtyFlags = -1L;
	public final EditText answerOne;
	public final EditText answerTwo;
	public final TextView errorText;
	public final Button retryButton;
	public final LayoutSignInFooterBinding footer;

	static {
		VIEW_IDS.put(R.id.answer_one, 1);
		VIEW_IDS.put(R.id.answer_two, 2);
		VIEW_IDS.put(R.id.error_text, 3);
		VIEW_IDS.put(R.id.retry_button, 4);
		VIEW_IDS.put(R.id.footer, 5);
	}

	public FragmentChallengeBinding(View root, DataBindingComponent bindingComponent) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
	}

	private FragmentChallengeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0);
		this.answerOne = (EditText) bindings[1];
		this.answerTwo = (EditText) bindings[2];
		this.errorText = (TextView) bindings[3];
		this.retryButton = (Button) bindings[4];
		this.footer = LayoutSignInFooterBinding.bindIncluded((View) bindings[5], bindingComponent);
		// Two-way: the typed answers go into the challenge view model bound at that moment.
		TextFieldBinder.bind(answerOne, () -> viewModel instanceof app.contact.ContactViewModel
				? ((app.contact.ContactViewModel) viewModel).firstAnswer : null);
		TextFieldBinder.bind(answerTwo, () -> viewModel instanceof app.contact.ContactViewModel
				? ((app.contact.ContactViewModel) viewModel).secondAnswer : null);
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	public static FragmentChallengeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_challenge, root, attachToRoot, null);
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
