package care;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.fragment.care.FindCareFragment;

import app.account.ClickHandler;
import findcare.CareParticipantViewModel;
import kotlin.Pair;

/**
 * Row of a specialty or procedure found on the care type search: shows the name and, on tap
 * (ClickHandler case 8), stores the picked (code, name) in the find care view model and opens the
 * provider search.
 */
public final class CareCategoryHolder extends RecyclerView.ViewHolder {
    public final CareParticipantViewModel viewModel;
    public final TextView label;

    /**
     * Analytics option per care category ordinal, read by ClickHandler case 8: 1 logs option A
     * (specialist search), 2 logs option B (procedure search), 0 logs nothing.
     */
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$1;

        static {
            int[] mapping = new int[FindCareFragment.CareCategory.values().length];
            mapping[FindCareFragment.CareCategory.SPECIALIST.ordinal()] = 1;
            mapping[FindCareFragment.CareCategory.PROCEDURE.ordinal()] = 2;
            $EnumSwitchMapping$1 = mapping;
        }

        private WhenMappings() {
        }
    }

    public CareCategoryHolder(TextView label, CareParticipantViewModel viewModel) {
        super(label);
        this.label = label;
        this.viewModel = viewModel;
    }

    /** Shows the name of [value] (code, name) and wires the tap. */
    public void bind(Pair<String, String> value) {
        label.setText(value.getSecond());
        itemView.setOnClickListener(new ClickHandler(8, this, value));
    }

    /** The row's view, for adapters that add it to their parent. */
    public View getView() {
        return itemView;
    }
}
