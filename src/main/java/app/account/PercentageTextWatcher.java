package app.account;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.internal.Intrinsics;

/**
 * A [TextWatcher] that monitors the percentage EditText of one beneficiary row.
 *
 * When the row is the selected one and amounts are visible, the entered value is stored
 * as the beneficiary's percentage and the fragment is told about the changed list.
 */
public final class PercentageTextWatcher implements TextWatcher {
    /**
     * The adapter's fragment, beneficiaries list and amountsVisible flag are all read at the
     * moment the text changes, not when the watcher is created.
     */
    public final BeneficiariesAdapter beneficiariesAdapter; // The adapter that handles beneficiary updates
    /**
     * Fixed when the watcher is created in onBindViewHolder; edits count only while the fragment's
     * selectedCount equals this value.
     */
    public final int position; // The position of the beneficiary in the list that this watcher is associated with

    /**
     * @param beneficiariesAdapter The adapter that maintains the collection of beneficiaries
     * @param position The position of the beneficiary in the adapter's collection that this
     *                 watcher is associated with
     */
    public PercentageTextWatcher(BeneficiariesAdapter beneficiariesAdapter, int position) {
        this.beneficiariesAdapter = beneficiariesAdapter;
        this.position = position;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        BeneficiariesAdapter adapter = beneficiariesAdapter;
        // A null selectedCount means no row is selected, so every edit is ignored.
        Integer selectedCount = adapter.fragment.selectedCount;
        if (selectedCount != null) {
            // Check if the changed position matches the one passed to this watcher
            if (selectedCount == position && Intrinsics.areEqual(adapter.amountsVisible, Boolean.TRUE)) {
                // Check if the new input is not empty
                if (s.toString().length() > 0) {
                    // Update the percentage for the selected beneficiary
                    adapter.beneficiaries.get(position).setPercentage(Integer.parseInt(s.toString()));
                    // The fragment gets the changed list before the redraw is queued. An empty
                    // field stores 0 but neither notifies the fragment nor redraws.
                    adapter.fragment.updateBeneficiaryState(adapter.beneficiaries);

                    // Ensure the UI update happens on the main thread
                    new Handler(Looper.getMainLooper()).post(() -> adapter.notifyDataSetChanged());
                } else {
                    // If input is empty, reset percentage to zero
                    adapter.beneficiaries.get(position).setPercentage(0);
                }
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Not used
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Not used
    }
}
