/*
 * Gives typed access to the sign-up confirmation views: one text view each for the user id, the
 * password and the rules, a label and an answer view for each of four questions, and the submit
 * button. A subclass built by data binding supplies all twelve views through the protected
 * constructor. inflate returns that subclass for fragment_sign_up_confirmation.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flexsave.fismobile.R;

/**
 * Holds the sign-up confirmation summary: user id, password and rules texts, four question labels
 * with their selected answers, and the submit button.
 */
public abstract class SignUpConfirmationBinding extends ViewDataBinding {
	/**
	 * The fields are final and set once in the constructor, so they keep pointing at the same
	 * views for the life of the binding.
	 */
	public final TextView selectedUserId;
	public final TextView selectedPassword;
	public final TextView displayRules;
	public final TextView question1Label;
	/**
	 * Each selectedQuestionN follows its questionNLabel, and the constructor takes its parameters
	 * in that same label-then-answer order.
	 */
	public final TextView selectedQuestion1;
	public final TextView question2Label;
	public final TextView selectedQuestion2;
	public final TextView question3Label;
	public final TextView selectedQuestion3;
	public final TextView question4Label;
	public final TextView selectedQuestion4;
	public final Button submitButton;

	/**
	 * Protected, so only subclasses can build it. Parameters go in the same order as the fields,
	 * and two views of the same type passed in the wrong order would compile but end up swapped.
	 */
	protected SignUpConfirmationBinding(Object bindingComponent, View root,
			TextView selectedUserId,
			TextView selectedPassword,
			TextView displayRules,
			TextView question1Label,
			TextView selectedQuestion1,
			TextView question2Label,
			TextView selectedQuestion2,
			TextView question3Label,
			TextView selectedQuestion3,
			TextView question4Label,
			TextView selectedQuestion4,
			Button submitButton) {
		// The 0 means no observable fields are registered.
		super(bindingComponent, root, 0);
		this.selectedUserId = selectedUserId;
		this.selectedPassword = selectedPassword;
		this.displayRules = displayRules;
		this.question1Label = question1Label;
		this.selectedQuestion1 = selectedQuestion1;
		this.question2Label = question2Label;
		this.selectedQuestion2 = selectedQuestion2;
		this.question3Label = question3Label;
		this.selectedQuestion3 = selectedQuestion3;
		this.question4Label = question4Label;
		this.selectedQuestion4 = selectedQuestion4;
		this.submitButton = submitButton;
	}

	/**
	 * Passes no binding component. The inferred cast fails at runtime unless the layout yields a
	 * SignUpConfirmationBinding.
	 */
	public static SignUpConfirmationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up_confirmation, root, attachToRoot, null);
	}
}
