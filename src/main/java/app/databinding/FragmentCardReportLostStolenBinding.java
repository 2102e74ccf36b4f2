/*
 * Maps six views of fragment_card_report_lost_stolen, two of them custom views, into final fields
 * so the screen's code can fill them and wire them up. No expressions are bound, so the dirty flag
 * only goes from -1 at construction to 1 in invalidateAll and back to 0 when a pass runs. inflate
 * takes no parent, so the inflated root is never attached to one and gets no layout params from
 * one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flexsave.fismobile.R;

/**
 * Holds the report lost/stolen card screen: the message section, the reissue question, options and
 * text, and the cancel and report buttons.
 */
public final class FragmentCardReportLostStolenBinding extends ViewDataBinding {

	/**
	 * Ids 1 to 6 match the casts in the private constructor in order. Moving an id here means
	 * moving its cast too, or a ClassCastException follows.
	 */
	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	public final com.zenrador.fismobile.view.TitledLinearLayout reportCardMessage;
	public final TextView reissueQuestion;
	public final com.zenrador.fismobile.view.GridSelectableView reissueOptions;
	public final TextView reissueText;
	public final Button reportCardCancel;
	public final Button reportCardButton;
	public long mDirtyFlags = -1L;

	static {
		VIEW_IDS.put(R.id.report_card_message, 1);
		VIEW_IDS.put(R.id.reissue_question, 2);
		VIEW_IDS.put(R.id.reissue_options, 3);
		VIEW_IDS.put(R.id.reissue_text, 4);
		VIEW_IDS.put(R.id.report_card_cancel, 5);
		VIEW_IDS.put(R.id.report_card_button, 6);
	}

	public FragmentCardReportLostStolenBinding(View root, DataBindingComponent bindingComponent) {
		// Array size 7: six mapped ids plus the root in slot 0.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
	}

	private FragmentCardReportLostStolenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0);
		this.reportCardMessage = (com.zenrador.fismobile.view.TitledLinearLayout) bindings[1];
		this.reissueQuestion = (TextView) bindings[2];
		// A custom view type, so the layout must declare reissue_options as this class or a
		// subclass of it.
		this.reissueOptions = (com.zenrador.fismobile.view.GridSelectableView) bindings[3];
		this.reissueText = (TextView) bindings[4];
		this.reportCardCancel = (Button) bindings[5];
		this.reportCardButton = (Button) bindings[6];
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	public static FragmentCardReportLostStolenBinding inflate(LayoutInflater inflater) {
		return DataBindingUtil.inflate(inflater,
				R.layout.fragment_card_report_lost_stolen, null, false, null);
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		// No layout variable exists, so every id returns false.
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
			// Any nonzero value, -1 or 1, counts as a pending pass.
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
