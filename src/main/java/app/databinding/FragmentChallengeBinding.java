/*
 * Shown values come in through executeBindings and typed values go out through one AnswerWatcher
 * per input. The two paths are joined only by the viewModel field, which each reads at the moment
 * it runs. Either path is skipped unless viewModel is a ContactViewModel at that moment, so null
 * or any other type leaves the question texts and the answer fields untouched. The constructor
 * maps seven ids, builds the footer binding from the included view and attaches both watchers
 * before the first invalidateAll.
 */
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
 * the included sign-in footer. FragmentChallengeTabletBinding extends it for the sw600dp layout. With
 * a ContactViewModel as viewModel, the question texts show its selected questions and the typed
 * answers go into its firstAnswer and secondAnswer.
 */
public class FragmentChallengeBinding extends ViewDataBinding {
	/** Layout variable viewModel. */
	public Object viewModel;

	/**
	 * Stores the object and schedules a pass. The watchers read this field on every edit, so a new
	 * value applies from the next keystroke even before the pass runs.
	 */
	public void setViewModel(Object viewModel) {
		this.viewModel = viewModel;
		requestRebind();
	}


	public static final SparseIntArray VIEW_IDS =
			new SparseIntArray();
	/**
	 * -1 while constructing, 1 after invalidateAll, 0 once executeBindings starts.
	 */
	public long mDirtyFlags = -1L;
	public final EditText answerOne;
	public final EditText answerTwo;
	public final TextView errorText;
	public final Button retryButton;
	/**
	 * A nested binding built from the included view in slot 5, not a plain view.
	 */
	public final LayoutSignInFooterBinding footer;
	public final TextView questionOne;
	public final TextView questionTwo;

	static {
		VIEW_IDS.put(R.id.answer_one, 1);
		VIEW_IDS.put(R.id.answer_two, 2);
		VIEW_IDS.put(R.id.error_text, 3);
		VIEW_IDS.put(R.id.retry_button, 4);
		VIEW_IDS.put(R.id.footer, 5);
		VIEW_IDS.put(R.id.question_one, 6);
		VIEW_IDS.put(R.id.question_two, 7);
	}

	public FragmentChallengeBinding(View root, DataBindingComponent bindingComponent) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
	}

	private FragmentChallengeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0);
		this.answerOne = (EditText) bindings[1];
		this.answerTwo = (EditText) bindings[2];
		this.errorText = (TextView) bindings[3];
		this.retryButton = (Button) bindings[4];
		// The include is mapped as a plain View in slot 5 and then passed to the footer binding's
		// bindIncluded.
		this.footer = LayoutSignInFooterBinding.bindIncluded((View) bindings[5], bindingComponent);
		this.questionOne = (TextView) bindings[6];
		this.questionTwo = (TextView) bindings[7];
		// Two-way binding: the typed answers go into the view model's answer fields.
		answerOne.addTextChangedListener(new AnswerWatcher(true));
		// The false flag makes this watcher write secondAnswer. The true flag above writes
		// firstAnswer.
		answerTwo.addTextChangedListener(new AnswerWatcher(false));
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	public static FragmentChallengeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_challenge, root, attachToRoot, null);
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// viewModel is never set through this generic path; only setViewModel assigns it.
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			// The flag is cleared before the views are written, so a request made while the
			// questions are being shown sets it again and is not lost.
			mDirtyFlags = 0L;
		}
		if (viewModel instanceof app.contact.ContactViewModel) {
			java.util.List<com.zenrador.fismobile.repository.model.challenge.Question> questions =
					((app.contact.ContactViewModel) viewModel).getSelectedQuestions();
			// A missing entry blanks its text. With one selected question, questionOne shows that
			// question's content and questionTwo is set to the empty string. With an empty list
			// both are blank, and entries after the second are ignored.
			showQuestion(questionOne, questions.size() > 0 ? questions.get(0) : null);
			showQuestion(questionTwo, questions.size() > 1 ? questions.get(1) : null);
		}
	}

	private static void showQuestion(TextView view, com.zenrador.fismobile.repository.model.challenge.Question question) {
		// A null view is skipped. A null question shows the empty string.
		if (view != null) {
			view.setText(question == null ? "" : question.getContent());
		}
	}

	/** Writes the typed text into the view model's first or second answer. */
	private final class AnswerWatcher implements android.text.TextWatcher {
		/**
		 * true selects firstAnswer, false selects secondAnswer.
		 */
		private final boolean first;

		AnswerWatcher(boolean first) {
			this.first = first;
		}

		@Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

		@Override public void onTextChanged(CharSequence s, int start, int before, int count) { }

		/**
		 * Runs after each edit with the whole current text, so the field holds the full answer,
		 * not just the change.
		 */
		@Override public void afterTextChanged(android.text.Editable s) {
			if (viewModel instanceof app.contact.ContactViewModel) {
				app.contact.ContactViewModel contact = (app.contact.ContactViewModel) viewModel;
				(first ? contact.firstAnswer : contact.secondAnswer).set(s.toString());
			}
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
