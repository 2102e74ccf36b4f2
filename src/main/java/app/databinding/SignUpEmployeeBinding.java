package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flexsave.fismobile.R;

/**
 * Holds the sign-up employer step: the form layout, the employer name field with its suggestion
 * list, the search input with its results list, the employee id section with its note, and the next
 * button.
 */
public abstract class SignUpEmployeeBinding extends ViewDataBinding {
	public final LinearLayout formLayout;
	public final EditText employerNameField;
	public final RecyclerView employerList;
	public final EditText searchInput;
	public final RecyclerView resultsList;
	public final LinearLayout employeeIdSection;
	public final TextView employeeNoteText;
	public final Button nextButton;
	/** The sign-up form the employer and employee fields fill (variable form). */
	protected app.signup.CredentialsForm mForm;

	protected SignUpEmployeeBinding(Object bindingComponent, View root,
			LinearLayout formLayout,
			EditText employerNameField,
			RecyclerView employerList,
			EditText searchInput,
			RecyclerView resultsList,
			LinearLayout employeeIdSection,
			TextView employeeNoteText,
			Button nextButton) {
		super(bindingComponent, root, 0);
		this.formLayout = formLayout;
		this.employerNameField = employerNameField;
		this.employerList = employerList;
		this.searchInput = searchInput;
		this.resultsList = resultsList;
		this.employeeIdSection = employeeIdSection;
		this.employeeNoteText = employeeNoteText;
		this.nextButton = nextButton;
	}

	public app.signup.CredentialsForm getForm() {
		return mForm;
	}

	public abstract void setForm(app.signup.CredentialsForm form);

	public static SignUpEmployeeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up_employee, root, attachToRoot, null);
	}
}
