package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flexsave.fismobile.R;

/**
 * Holds the feedback form: the input, its minimum and maximum length labels and the send button.
 * messageField is the same view as feedbackInput.
 */
public abstract class FeedbackBinding extends ViewDataBinding {
	public final EditText feedbackInput;
	public final EditText messageField;
	public final TextView minCharsLabel;
	public final TextView maxCharsLabel;
	public final Button sendButton;
	/** The feedback text field, as {@link #feedbackInput}. */
	public final EditText input;

	public FeedbackBinding(Object bindingComponent, View root, EditText feedbackInput,
			EditText messageField, TextView minCharsLabel, TextView maxCharsLabel, Button sendButton) {
		super(bindingComponent, root, 0);
		this.feedbackInput = feedbackInput;
		this.messageField = messageField;
		this.minCharsLabel = minCharsLabel;
		this.maxCharsLabel = maxCharsLabel;
		this.sendButton = sendButton;
		this.input = feedbackInput;
	}

	public static FeedbackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_feedback, root, attachToRoot, null);
	}
}
