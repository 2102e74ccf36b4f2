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
        ArrowedContainerView first = new ArrowedContainerView(context);
        ArrowedContainerView second = new ArrowedContainerView(context);
        ArrowedContainerView third = new ArrowedContainerView(context);
        EditText input = new EditText(context);
        input.setId(com.flexsave.fismobile.R.id.input_text);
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

    /** The binding {@link #inflate} builds: it keeps the details; the rows are filled by the screen. */
    private static final class Built extends ArrowedFieldsBinding {
        Built(View root, ArrowedContainerView first, ArrowedContainerView second, ArrowedContainerView third, EditText input,
              android.widget.Button search) {
            super(null, root, first, second, third, input, search);
        }

        @Override
        public void setDetails(CareParticipantViewModel details) {
            this.mDetails = details;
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
