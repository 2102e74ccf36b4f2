/*
 * Inflates the simple account item layout straight into this view and hands its bound views to
 * AbstractAccountItem through the getters. The binding is created once in the constructor, so
 * every getter returns the same view object for the life of the item.
 */
package account.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.databinding.AccountListSimpleItemBinding;
import com.flexsave.fismobile.R;
import com.zenrador.fismobile.view.OutlineProgressBar;

/** An account row or card built on the simple account item layout, whose views it hands to {@link AbstractAccountItem}. */
public abstract class SimpleAccountItem extends AbstractAccountItem {
    /**
     * Public so subclasses can reach the layout's views directly; AccountCardView uses it to fold
     * and unfold its detail rows.
     */
    public final AccountListSimpleItemBinding binding;

    SimpleAccountItem(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 0);
        setOrientation(VERTICAL);
        // attachToParent is true, so the inflated layout becomes a child of this view and is
        // stacked by the vertical orientation set just above.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.account_list_simple_item, this, true, null);
    }

    @Override
    public TextView getAccountItemName() {
        return binding.accountItemName;
    }

    @Override
    public TextView getInfoRowExtra() {
        return binding.infoRowExtra;
    }

    @Override
    public TextView getEndInfoRow0() {
        return binding.endInfoRow0;
    }

    @Override
    public TextView getStartInfoRow0() {
        return binding.startInfoRow0;
    }

    @Override
    public TextView getCurrentBalance() {
        return binding.currentBalance;
    }

    @Override
    public TextView getAccountPlanDates() {
        return binding.accountPlanDates;
    }

    @Override
    public TextView getAccountProductPartnerStatus() {
        return binding.accountProductPartnerStatus;
    }

    @Override
    public OutlineProgressBar getBalanceProgress() {
        // The cast relies on the layout's balanceProgress view being an OutlineProgressBar; any
        // other view type would throw ClassCastException here.
        return (OutlineProgressBar) binding.balanceProgress;
    }

    @Override
    public LinearLayout getAccountLayout() {
        return binding.accountLayout;
    }
}
