/*
 * Builds an insurance-carrier row entirely in code, using the inflater only for its context:
 * inflate makes a padded vertical LinearLayout holding one empty TextView, adds it to the parent
 * if asked, and wraps both in the binding for callers to fill.
 */
package databinding;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of one insurance-carrier row: the row and the carrier name it shows.
 */
public final class ViewInsuranceCarrierBinding implements ViewBinding {
    private final LinearLayout root;
    public final TextView carrierName;

    private ViewInsuranceCarrierBinding(LinearLayout root, TextView carrierName) {
        this.root = root;
        this.carrierName = carrierName;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** Builds the row; it is added to {@code parent} only when {@code attachToParent} is true. */
    public static ViewInsuranceCarrierBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        LinearLayout row = new LinearLayout(inflater.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        // These params stay on the row, so a later addView without params keeps it at full width.
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Turns 16 dp into pixels for the screen density, truncated; at density 2.0 that is 32 px
        // per side.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, inflater.getContext().getResources().getDisplayMetrics());
        row.setPadding(padding, padding, padding, padding);
        TextView name = new TextView(inflater.getContext());
        row.addView(name);
        // With a null parent the row is built but never attached, even when attachToParent is
        // true.
        if (attachToParent && parent != null) {
            parent.addView(row);
        }
        return new ViewInsuranceCarrierBinding(row, name);
    }
}
