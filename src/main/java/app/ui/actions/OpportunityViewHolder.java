/*
 * Binds one Opportunity to a data-bound card. The opportunity is set on the binding and applied at
 * once, and the card corner radius comes from the caller. The icon and its tint depend on whether
 * the type is high-yield, and a click listener is attached. The holder keeps the notification
 * center view model, plus a context used to resolve colors.
 */
package app.ui.actions;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.View;

import app.click.ClickDispatcher;
import app.databinding.OpportunityBinding;

import com.zenrador.fismobile.repository.model.opportunity.Opportunity;
import com.zenrador.fismobile.repository.model.opportunity.OpportunityType;
import com.flexsave.fismobile.R;

import kotlin.jvm.internal.Intrinsics;

import notificationcenter.NotificationCenterViewModel;

import o3.BaseViewHolder;

import androidx.core.content.ContextCompat;

public final class OpportunityViewHolder extends BaseViewHolder {
    public static final int DEFAULT_TYPE = 0;
    public final OpportunityBinding binding;
    public final NotificationCenterViewModel notificationViewModel;
    public final Context context;

    public OpportunityViewHolder(OpportunityBinding opportunityBinding, NotificationCenterViewModel notificationCenterViewModel, Context context) {
        super(opportunityBinding.getRoot());
        Intrinsics.checkNotNullParameter(notificationCenterViewModel, "notificationCenterViewModel");
        Intrinsics.checkNotNullParameter(context, "context");

        // The root is fetched and null-checked before the binding is stored; the superclass has
        // already received it.
        View view = opportunityBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");

        this.binding = opportunityBinding;
        this.notificationViewModel = notificationCenterViewModel;
        this.context = context;
    }

    // bind opportunity with its radius
    public final void bind(Opportunity opportunity, int i) {
        Intrinsics.checkNotNullParameter(opportunity, "opportunity");

        this.binding.setOpportunity(opportunity);
        // Executing pending bindings now makes the views show this opportunity at once, so a
        // recycled holder does not briefly display the previous item.
        this.binding.executePendingBindings();
        // The int radius goes unchanged into the card's float setter, e.g. 8 becomes 8.0.
        this.binding.card.setRadius(i);

        if (opportunity.getType() == OpportunityType.HIGH_YIELD_OPPORTUNITY) {
            this.binding.image.setImageResource(R.drawable.ic_high_yield_opportunity);
            // MULTIPLY with white leaves the icon colors unchanged, while primary tints them. Both
            // branches set a filter, so a recycled holder never keeps the other branch's tint.
            this.binding.image.setColorFilter(
                    ContextCompat.getColor(this.context, R.color.white),
                    PorterDuff.Mode.MULTIPLY
            );
        } else {
            this.binding.image.setImageResource(R.drawable.ic_bulb_opportunities);
            this.binding.image.setColorFilter(
                    ContextCompat.getColor(this.context, R.color.primary),
                    PorterDuff.Mode.MULTIPLY
            );
        }

        // A new ClickDispatcher, built with the opportunity and this holder, replaces the previous
        // listener on each bind, so clicks always carry the currently bound opportunity.
        this.binding.card.setOnClickListener(new ClickDispatcher(21, opportunity, this));
    }
}
