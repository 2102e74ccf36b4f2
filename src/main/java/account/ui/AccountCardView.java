package account.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * Account card whose detail rows (per-pay-period amounts and the extra info row) fold away. A tap
 * on the card toggles them and reports the new state to the {@link ExpandCallback}.
 */
public final class AccountCardView extends SimpleAccountItem {

    /** Told every time the card is expanded or collapsed. */
    public interface ExpandCallback {
        void onExpandedChanged(boolean isExpanded);
    }

    private ExpandCallback expandCallback;
    private boolean expanded = true;

    public AccountCardView(Context context) {
        this(context, null);
    }

    public AccountCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setExpandCallback(ExpandCallback callback) {
        this.expandCallback = callback;
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * Shows or hides the detail rows. Rows without text stay hidden when expanding, as the bind
     * left them.
     */
    public void setExpanded(boolean expanded) {
        if (this.expanded == expanded) {
            return;
        }
        this.expanded = expanded;
        applyExpanded();
        if (expandCallback != null) {
            expandCallback.onExpandedChanged(expanded);
        }
    }

    @Override
    public void bindAccount() {
        super.bindAccount();
        applyExpanded();
    }

    @Override
    public void notifyAccountClicked() {
        super.notifyAccountClicked();
        setExpanded(!expanded);
    }

    private void applyExpanded() {
        TextView[] rows = {binding.startInfoRow0, binding.endInfoRow0, binding.infoRowExtra};
        for (TextView row : rows) {
            boolean hasText = row.getText() != null && row.getText().length() > 0;
            row.setVisibility(expanded && hasText ? View.VISIBLE : View.GONE);
        }
    }
}
