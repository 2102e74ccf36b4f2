package app.account;

import android.annotation.SuppressLint;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.common.NavigationUtils;
import app.databinding.ViewBeneficiariesItemBinding;

import com.zenrador.fismobile.repository.model.account.ViewBeneficiaries;
import com.zenrador.fismobile.view.common.DetailsRow;
import com.flexsave.fismobile.R;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.text.StringsKt;

import concat.TextJoiner;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Adapter for RecyclerView that manages the beneficiaries list
 * in the [ViewBeneficiariesFragment], supporting both primary and contingent beneficiaries.
 */
public final class BeneficiariesAdapter extends RecyclerView.Adapter<AccountViewHolder> {

    /**
     * Set from fragment.deleteEnabled by BeneficiariesActionListener action 0. Every bind reads it
     * to choose between the percentage input and the amount row.
     */
    public boolean showPercentage; // Flag to indicate if percentage should be shown
    public final ViewBeneficiariesFragment fragment; // The parent fragment managing the beneficiaries
    public List<ViewBeneficiaries> beneficiaries; // List of beneficiaries
    /**
     * Replaced by a new list whenever rows are merged, so hold no lasting reference to it.
     */
    public ArrayList<ViewBeneficiaries> sortedBeneficiaries; // Sorted list of beneficiaries
    public final ArrayList<ViewBeneficiaries> editedBeneficiaries; // List of edited beneficiaries
    /**
     * PercentageTextWatcher stores input only while this is TRUE. Binding any row with
     * showPercentage off sets it back to FALSE.
     */
    public Boolean amountsVisible; // Flag to indicate if amounts are visible
    public final boolean isEnabled; // Flag to indicate if the adapter is enabled
    /**
     * Whether a touched row's allocation input takes focus in touch mode; the same as isEnabled.
     */
    public final boolean isAlloc;
    /** The percentage watcher currently attached to each input. */
    private final Map<EditText, TextWatcher> percentWatchers = new WeakHashMap<>();

    /**
     * @param fragment The parent [ViewBeneficiariesFragment] that hosts this adapter
     */
    public BeneficiariesAdapter(ViewBeneficiariesFragment fragment) {
        this.fragment = fragment;
        beneficiaries = CollectionsKt.emptyList();
        sortedBeneficiaries = new ArrayList<>();
        editedBeneficiaries = new ArrayList<>();
        amountsVisible = Boolean.FALSE;
        isEnabled = true;
        isAlloc = isEnabled;
    }

    // Returns the count of beneficiaries in the list.
    @Override
    public final int getItemCount() {
        return beneficiaries.size();
    }

    /**
     * Returns the id of the beneficiary item at the specified position.
     *
     * @param position The position of the item within the data set
     */
    @Override
    public final long getItemId(int position) {
        // The id is the position, so a row's id changes whenever sorting moves it.
        return position;
    }

    /**
     * Returns the view type of the item at the specified position.
     *
     * @param position The position of the item within the data set
     */
    @Override
    public final int getItemViewType(int position) {
        // Each position has its own view type, so RecyclerView never reuses a holder at another
        // position. The position captured by the listeners below therefore matches the row.
        return position;
    }

    /**
     * Binds the AccountViewHolder to the data at the specified position.
     * Sets up UI elements, handles visibility based on context, and configures
     * listeners for user interactions.
     */
    @Override
    public final void onBindViewHolder(AccountViewHolder holder, int position) {
        // Retrieve the model for the current beneficiary
        ViewBeneficiaries viewBeneficiaries = beneficiaries.get(position);
        ViewBeneficiariesItemBinding binding = holder.binding;

        // Bind the model to the UI component
        binding.setViewBeneficiaries(viewBeneficiaries);
        binding.executePendingBindings();

        // If it's the last item, hide the divider
        int lastPosition = getItemCount() - 1;
        View divider = binding.divider;
        // Only the last row hides its divider. A one-row list has none.
        if (position == lastPosition) {
            NavigationUtils.hide(divider);
        } else {
            NavigationUtils.show(divider);
        }

        // Show "Last, First" names as "First Last"
        String beneficiaryName = viewBeneficiaries.getBeneficiaryName();
        String displayName;
        // Only names containing a comma are reordered. The text before the first comma is the last
        // part and the text after it is the first part.
        if (beneficiaryName != null && StringsKt.contains(beneficiaryName, ",", false)) {
            String nameForFirst = viewBeneficiaries.getBeneficiaryName();
            // Index 1 is the part after the first comma. For "Last, First" that is " First", with
            // its leading space kept. Any part after a second comma is dropped.
            String firstPart = nameForFirst != null
                    ? StringsKt.split(nameForFirst, new String[]{","}, false, 0).get(1) : null;
            String nameForLast = viewBeneficiaries.getBeneficiaryName();
            displayName = TextJoiner.join(firstPart, " ",
                    nameForLast != null ? StringsKt.split(nameForLast, new String[]{","}, false, 0).get(0) : null);
        } else {
            displayName = viewBeneficiaries.getBeneficiaryName();
        }
        binding.nameText.setText(displayName);

        // Set click listener for the edit button
        binding.editButton.setOnClickListener(new ItemActionClickListener(this, position, 0));

        // Show either the percentage input or the amount row
        LinearLayout percentLayout = binding.percentLayout;
        DetailsRow rowAmount = binding.rowAmount;
        // Percentage editing and the amount row are never shown together.
        if (showPercentage) {
            NavigationUtils.show(percentLayout);
            NavigationUtils.hide(rowAmount);
        } else {
            NavigationUtils.hide(percentLayout);
            NavigationUtils.show(rowAmount);
            amountsVisible = Boolean.FALSE;
        }

        // Error Message Handling
        if (fragment.beneficiaryTypeCounts.size() > 0) {
            // The first count marks where primary rows end. With a count of 2, the primary check
            // runs at position 1.
            int lastPrimaryPosition = ((Number) fragment.beneficiaryTypeCounts.get(0)).intValue() - 1;
            TextView errorMessage = binding.beneficiariesErrorMessage;
            if (position == lastPrimaryPosition) {
                Integer primaryPercentTotal = fragment.getPrimaryPercentTotal();
                // A null total is treated like any total other than 100 and shows the primary
                // error.
                if (primaryPercentTotal != null && primaryPercentTotal.intValue() == 100) {
                    NavigationUtils.hide(errorMessage);
                } else {
                    NavigationUtils.show(errorMessage);
                    errorMessage.setText(R.string.primary_error_msg);
                }
            } else if (position != getItemCount() - 1) {
                NavigationUtils.hide(errorMessage);
            } else {
                Integer contingentPercentTotal = fragment.getContingentPercentTotal();
                if (contingentPercentTotal != null && contingentPercentTotal.intValue() == 100) {
                    NavigationUtils.hide(errorMessage);
                } else {
                    NavigationUtils.show(errorMessage);
                    errorMessage.setText(R.string.contigent_error_msg);
                }
            }
        }

        // Set touch and text listeners for the percentage input
        HolderTouchListener touchListener = new HolderTouchListener(this, position, holder);
        EditText percentInput = binding.percentInput;
        percentInput.setOnTouchListener(touchListener);
        TextWatcher percentWatcher = new PercentageTextWatcher(this, position);
        TextWatcher previousWatcher = percentWatchers.put(percentInput, percentWatcher);
        if (previousWatcher != null) {
            percentInput.removeTextChangedListener(previousWatcher);
        }
        percentInput.addTextChangedListener(percentWatcher);
    }

    /**
     * Creates and returns a new [AccountViewHolder] for the beneficiary item view.
     *
     * @param parent The ViewGroup into which the new view will be added
     * @param viewType The type of view to create (not used in this implementation)
     * @return A new AccountViewHolder containing the inflated view binding
     */
    @Override
    public final AccountViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate the layout for the beneficiary item and return the view holder
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewBeneficiariesItemBinding binding = DataBindingUtil.inflate(
                inflater, R.layout.view_beneficiaries_item, parent, false, null);
        return new AccountViewHolder(binding);
    }

    /**
     * Updates the beneficiaries list with new data.
     * When beneficiaries are already shown, the new ones are added to them and the
     * result is sorted by beneficiary type.
     *
     * @param list The new list of beneficiaries
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void submitBeneficiaries(List<ViewBeneficiaries> list) {
        // A new sorted list: the last one may be the list shown (beneficiaries), which clearing
        // would empty.
        sortedBeneficiaries = new ArrayList<>();

        // With no rows shown, the list is used as given and not sorted. Otherwise it is appended
        // to a copy of the current rows, and duplicates are kept.
        if (!beneficiaries.isEmpty()) {
            // Create a temporary list and add all items from the submitted list
            sortedBeneficiaries = new ArrayList<>(beneficiaries);
            // A list of one type replaces the rows of that type shown so far (a reload).
            final List<ViewBeneficiaries> incoming = list;
            sortedBeneficiaries.removeIf(shown -> incoming.stream().anyMatch(row -> java.util.Objects.equals(row.getBeneficiaryTypeCde(), shown.getBeneficiaryTypeCde())));
            sortedBeneficiaries.addAll(list);

            // Sort the temporary array list
            if (sortedBeneficiaries.size() > 1) {
                CollectionsKt.sortWith(sortedBeneficiaries, new BeneficiaryTypeComparator<>());
            }
            list = sortedBeneficiaries;
        }

        // Update the beneficiaries list
        beneficiaries = list;

        // Notify the fragment about the updated list
        fragment.updateBeneficiaryState(beneficiaries);
        // A full refresh is used because sorting can move every row.
        notifyDataSetChanged();
    }

    /**
     * Comparator for sorting beneficiaries by their type.
     */
    public static final class BeneficiaryTypeComparator<T> implements Comparator {
        @Override
        public final int compare(Object beneficiary1, Object beneficiary2) {
            // compareValues puts null type codes first. sortWith is stable, so rows with equal
            // codes keep their order.
            return ComparisonsKt.compareValues(((ViewBeneficiaries) beneficiary1).getBeneficiaryTypeCde(),
                    ((ViewBeneficiaries) beneficiary2).getBeneficiaryTypeCde());
        }
    }
}
