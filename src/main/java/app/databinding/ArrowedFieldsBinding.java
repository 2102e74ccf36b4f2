package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import findcare.CareParticipantViewModel;
import com.zenrador.fismobile.view.common.ArrowedContainerView;

/**
 * Holds three arrowed containers and a text input for a CareParticipantViewModel kept in mDetails.
 * The last super argument is 5 here, where the sibling bindings pass 0.
 */
public abstract class ArrowedFieldsBinding extends ViewDataBinding {
    public static final int STATE_IDLE = 0;
    public CareParticipantViewModel mDetails;
    public final ArrowedContainerView arrowedFirst;
    public final ArrowedContainerView arrowedSecond;
    public final ArrowedContainerView arrowedThird;
    public final EditText inputText;
    /** Runs the search of the details' criteria (bound to details.searchTrigger.run()). */
    public final android.widget.Button searchButton;

    public ArrowedFieldsBinding(Object bindingComponent, View root,
                                ArrowedContainerView arrowedFirst, ArrowedContainerView arrowedSecond, ArrowedContainerView arrowedThird, EditText inputText,
                                android.widget.Button searchButton) {
        super(bindingComponent, root, 5);
        this.arrowedFirst = arrowedFirst;
        this.arrowedSecond = arrowedSecond;
        this.arrowedThird = arrowedThird;
        this.inputText = inputText;
        this.searchButton = searchButton;
    }

    public abstract void setDetails(CareParticipantViewModel details);

    public CareParticipantViewModel getDetails() {
        return mDetails;
    }

    /**
     * Builds the three arrowed rows and the text input in a vertical layout; it is added to
     * {@code root} only when {@code attachToRoot} is true.
     */
    public static ArrowedFieldsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        android.content.Context context = inflater.getContext();
        android.widget.LinearLayout layout = new android.widget.LinearLayout(context);
        layout.setOrientation(android.widget.LinearLayout.VERTICAL);
        ArrowedContainerView first = row(context, com.flexsave.fismobile.R.string.find_care_search_for);
        ArrowedContainerView second = row(context, com.flexsave.fismobile.R.string.find_care_location);
        ArrowedContainerView third = row(context, com.flexsave.fismobile.R.string.find_care_search_distance);
        EditText input = new EditText(context);
        input.setId(com.flexsave.fismobile.R.id.input_text);
        // The ZIP code lives in the details (typed or picked); the field shows it again on return.
        input.setSaveEnabled(false);
        input.setHint(com.flexsave.fismobile.R.string.find_care_zip_code);
        android.widget.Button search = new android.widget.Button(context);
        search.setId(com.flexsave.fismobile.R.id.search_button);
        search.setText(com.flexsave.fismobile.R.string.find_care_search);
        layout.addView(first);
        layout.addView(second);
        layout.addView(third);
        layout.addView(input);
        layout.addView(search);
        if (attachToRoot && root != null) {
            root.addView(layout);
        }
        return new Built(layout, first, second, third, input, search);
    }

    /** A row reading {@code label}; the screen sets what a tap on it opens. */
    private static ArrowedContainerView row(android.content.Context context, int label) {
        ArrowedContainerView row = new ArrowedContainerView(context);
        android.widget.TextView text = new android.widget.TextView(context);
        text.setText(label);
        row.getContentView().addView(text);
        return row;
    }

    /** The binding {@link #inflate} builds: it keeps the details; the screen sets what the rows open. */
    private static final class Built extends ArrowedFieldsBinding {
        Built(View root, ArrowedContainerView first, ArrowedContainerView second, ArrowedContainerView third, EditText input,
              android.widget.Button search) {
            super(null, root, first, second, third, input, search);
        }

        @Override
        public void setDetails(CareParticipantViewModel details) {
            this.mDetails = details;
            // The second row picks the procedure of a procedure search, else the place (as the form opens them).
            boolean procedure = details != null && details.selectedCategory.get() == com.zenrador.fismobile.fragment.care.FindCareFragment.CareCategory.PROCEDURE;
            ((android.widget.TextView) arrowedSecond.getContentView().getChildAt(0)).setText(procedure
                    ? com.flexsave.fismobile.R.string.find_care_procedure : com.flexsave.fismobile.R.string.find_care_location);
            searchButton.setOnClickListener(details == null ? null : view -> details.searchTrigger.run());
        }

        @Override
        public boolean setVariable(int variableId, Object variable) {
            return false;
        }

        @Override
        protected void executeBindings() {
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

        @Override
        public boolean hasPendingBindings() {
            return false;
        }

        @Override
        public void invalidateAll() {
        }
    }
}
