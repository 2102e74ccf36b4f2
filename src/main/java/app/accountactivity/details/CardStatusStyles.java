package app.accountactivity.details;

import androidx.annotation.ColorRes;

import com.flexsave.fismobile.R;
import com.zenrador.fismobile.repository.model.cards.CardStatus;

/**
 * Color of a debit card's status caption and icon in the cards list.
 */
public final class CardStatusStyles {

    private CardStatusStyles() {
    }

    /**
     * Active cards are green, new cards still to activate need action, suspended cards are
     * pending, closed cards grey and lost or stolen cards red.
     */
    @ColorRes
    public static int colorRes(CardStatus status) {
        switch (status) {
            case ACTIVE:
                return R.color.status_approved;
            case NEW:
                return R.color.status_action_required;
            case TEMP_INACTIVE:
                return R.color.status_pending;
            case PERM_INACTIVE:
                return R.color.disabled_gray;
            case LOST_STOLEN:
                return R.color.status_denied;
            case ALL:
            default:
                return R.color.status_no_action;
        }
    }
}
