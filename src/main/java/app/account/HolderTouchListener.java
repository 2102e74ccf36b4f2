/*
 * Handles touches on a beneficiary row's input field. It records the touched position on the
 * adapter's fragment, marks amounts visible, and sets the field's focus behaviour from the
 * adapter's percentage and allocation flags. In percentage mode it also posts a check that aligns
 * the text by whether its number is at most 100.
 */
package app.account;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import app.databinding.ItemBeneficiaryBinding;

import java.math.BigDecimal;
import java.util.Optional;

/**
 * The type Holder touch listener
 */
public final class HolderTouchListener implements View.OnTouchListener {
    /**
     * The adapter, position and holder are fixed when the listener is built, so the position
     * recorded is the one bound at that time.
     */
    public final BeneficiariesAdapter owner;
    public final int position;
    public final AccountViewHolder holder;

    /**
     * Instantiates a new Holder touch listener.
     *
     * @param owner    the owner
     * @param position the position
     * @param holder   the holder
     */
    public HolderTouchListener(BeneficiariesAdapter owner, int position, AccountViewHolder holder) {
        this.owner = owner;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        BeneficiariesAdapter adapter = owner;
        AccountViewHolder holder = this.holder;
        boolean isAlloc = adapter.isAlloc;

        // The position is boxed, so it is never null and always equals position; the branch below
        // therefore depends on showPercentage alone.
        Integer selectedPosition = position;
        adapter.fragment.selectedCount = selectedPosition;
        adapter.amountsVisible = true;

        ItemBeneficiaryBinding binder = holder.binding;

        if (adapter.showPercentage && selectedPosition != null && selectedPosition == position) {
            binder.input.setFocusable(View.NOT_FOCUSABLE);
            binder.input.setFocusableInTouchMode(isAlloc);
            // Posted to the main looper so the alignment check runs as a later message, after this
            // touch has been handled. Empty text is skipped. A value of at most 100, such as
            // "45.5", aligns to the view end; a larger value such as "150", or text that is not a
            // number, aligns to the start.
            new Handler(Looper.getMainLooper()).post(() -> {
                Optional.ofNullable(holder.binding.input.getText())
                        .map(s -> s.toString())
                        .filter(t -> !t.isEmpty())
                        .ifPresent(valueToParse -> {
                            try {
                                BigDecimal value = new BigDecimal(valueToParse);

                                if (value.compareTo(BigDecimal.valueOf(100)) <= 0) {
                                    holder.binding.input.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END);
                                } else {
                                    holder.binding.input.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
                                }

                            } catch (NumberFormatException e) {
                                holder.binding.input.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
                            }
                        });
            });
        } else {
            binder.input.setFocusable(-1);
            binder.input.setFocusableInTouchMode(!isAlloc);
        }

        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
