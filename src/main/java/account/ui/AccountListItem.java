/*
 * Account row that binds the shared account fields through the base class and adds an expandable
 * row of action buttons. Each bind clears the actions layout and rebuilds the buttons from the
 * account's type and flags and from the profile's reimbursement settings, so the buttons always
 * match the current account. Each button sends its click through AccountActionClickListener to
 * onActionHandler, which must be set before a button is clicked while an account is bound.
 * notifyAccountClicked opens or closes the actions and flips the arrow icon, and setCollapsed sets
 * a given state.
 */
package account.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.databinding.AccountListItemBinding;
import app.profile.ProfileViewModel;
import app.common.NavigationUtils;
import com.zenrador.fismobile.fragment.account.AccountAction;
import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.profile.ProfileUser;
import com.zenrador.fismobile.repository.model.reimbursement.ReimbursementMethod;
import com.zenrador.fismobile.view.OutlineProgressBar;
import com.flexsave.fismobile.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import ui.click.ClickHandler;
import kotlin.Unit;
import kotlin.collections.EmptyList;

import java.util.List;

public final class AccountListItem extends AbstractAccountItem {
    public static final int DEFAULT_FLAG = 0;
    public final AccountListItemBinding binding;
    public final TextView nameView;
    public final TextView extraInfoView;
    public final TextView endInfoView;
    public final TextView startInfoView;
    public final TextView balanceView;
    public final TextView planDatesView;
    public final OutlineProgressBar balanceProgress;
    public final LinearLayout accountLayout;
    public final TextView partnerStatusView;
    /**
     * May be null; then no reimbursement method counts as available, and the connected cash action
     * is never added.
     */
    public final ProfileViewModel profile;
    /**
     * Must be set before an action button is clicked; getOnActionHandler throws while it is still
     * null.
     */
    public Function2<? super Account, ? super AccountAction, Unit> onActionHandler;

    public final AccountListItemBinding getBinding() {
        return this.binding;
    }

    @Override // account.ui.AbstractAccountItem
    public TextView getAccountItemName() {
        return this.nameView;
    }

    @Override // account.ui.AbstractAccountItem
    public TextView getInfoRowExtra() {
        return this.extraInfoView;
    }

    @Override // account.ui.AbstractAccountItem
    public TextView getEndInfoRow0() {
        return this.endInfoView;
    }

    @Override // account.ui.AbstractAccountItem
    public TextView getStartInfoRow0() {
        return this.startInfoView;
    }

    @Override // account.ui.AbstractAccountItem
    public TextView getCurrentBalance() {
        return this.balanceView;
    }

    @Override // account.ui.AbstractAccountItem
    public TextView getAccountPlanDates() {
        return this.planDatesView;
    }

    @Override // account.ui.AbstractAccountItem
    public TextView getAccountProductPartnerStatus() {
        return this.partnerStatusView;
    }

    @Override // account.ui.AbstractAccountItem
    public OutlineProgressBar getBalanceProgress() {
        return this.balanceProgress;
    }

    @Override // account.ui.AbstractAccountItem
    public LinearLayout getAccountLayout() {
        return this.accountLayout;
    }

    /**
     * The included views are cached once, so each base-class getter returns the same view for the
     * whole life of the item.
     */
    public AccountListItem(Context context, ProfileViewModel profile) {
        super(context,null,0,0);
        this.profile = profile;
        LayoutInflater inflater = LayoutInflater.from(context);
        AccountListItemBinding inflate = (AccountListItemBinding) DataBindingUtil.inflate(inflater, R.layout.account_list_item, this, true, null);
        View inflate_accountLayout = inflate.included.accountLayout;
        Intrinsics.checkNotNullExpressionValue(inflate_accountLayout, "it.included.accountLayout");
        // The bottom padding is set to zero, and the left, top and right paddings are kept.
        inflate_accountLayout.setPadding(inflate_accountLayout.getPaddingLeft(), inflate_accountLayout.getPaddingTop(), inflate_accountLayout.getPaddingRight(), 0);
        this.binding = inflate;
        TextView accountItemName = inflate.included.accountItemName;
        Intrinsics.checkNotNullExpressionValue(accountItemName, "binding.included.accountItemName");
        this.nameView = accountItemName;
        TextView infoRowExtra = inflate.included.infoRowExtra;
        Intrinsics.checkNotNullExpressionValue(infoRowExtra, "binding.included.infoRowExtra");
        this.extraInfoView = infoRowExtra;
        TextView endInfoRow0 = inflate.included.endInfoRow0;
        Intrinsics.checkNotNullExpressionValue(endInfoRow0, "binding.included.endInfoRow0");
        this.endInfoView = endInfoRow0;
        TextView startInfoRow0 = inflate.included.startInfoRow0;
        Intrinsics.checkNotNullExpressionValue(startInfoRow0, "binding.included.startInfoRow0");
        this.startInfoView = startInfoRow0;
        TextView currentBalance = inflate.included.currentBalance;
        Intrinsics.checkNotNullExpressionValue(currentBalance, "binding.included.currentBalance");
        this.balanceView = currentBalance;
        TextView accountPlanDates = inflate.included.accountPlanDates;
        Intrinsics.checkNotNullExpressionValue(accountPlanDates, "binding.included.accountPlanDates");
        this.planDatesView = accountPlanDates;
        OutlineProgressBar balanceProgress = inflate.included.balanceProgress;
        Intrinsics.checkNotNullExpressionValue(balanceProgress, "binding.included.balanceProgress");
        this.balanceProgress = balanceProgress;
        LinearLayout accountLayout = inflate.included.accountLayout;
        Intrinsics.checkNotNullExpressionValue(accountLayout, "binding.included.accountLayout");
        this.accountLayout = accountLayout;
        TextView accountProductPartnerStatus = inflate.included.accountProductPartnerStatus;
        Intrinsics.checkNotNullExpressionValue(accountProductPartnerStatus, "binding.included.accountProductPartnerStatus");
        this.partnerStatusView = accountProductPartnerStatus;
    }

    /**
     * Returns the handler when it is set, and otherwise throws an uninitialized property
     * exception; the trailing throw null is never reached.
     */
    public final Function2<Account, AccountAction, Unit> getOnActionHandler() {
        Function2<? super Account, ? super AccountAction, Unit> function2 = this.onActionHandler;
        if (function2 != null) {
            return (Function2<Account, AccountAction, Unit>) function2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("onActionHandler");
        throw null;
    }

    /**
     * Rejects null, so a handler that was set cannot be cleared back to null.
     */
    public final void setOnActionHandler(Function2<? super Account, ? super AccountAction, Unit> function2) {
        Intrinsics.checkNotNullParameter(function2, "<set-?>");
        this.onActionHandler = function2;
    }

    /**
     * Creates a button labeled with the action's string and appends it to the end of the actions
     * layout. It is wired with no explicit handler, so its clicks reach onActionHandler. The order
     * of these calls is the on-screen order of the buttons.
     */
    public static void addActionButton(AccountListItem item, AccountAction action) {
        Context context = item.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        AccountActionItem accountActionItem = new AccountActionItem(context);
        accountActionItem.setLabel(action.getResId());
        item.binding.actionsLayout.addView(accountActionItem);
        accountActionItem.setOnClickListener(new AccountActionClickListener(item, action, null));
    }

    @Override // account.ui.AbstractAccountItem
    @SuppressLint("SetTextI18n")
    public void bindAccount() {
        Account account = getAccount();
        if (account != null) {
            // The base bind runs first and sits inside the null check, so a null account leaves
            // both the fields and the existing buttons unchanged.
            super.bindAccount();

            AccountListItemBinding binding = this.binding;
            // Buttons are rebuilt from scratch on every bind; without this clear, each rebind
            // would append duplicates.
            binding.actionsLayout.removeAllViews();

            addActionButton(this, AccountAction.DETAILS);

            // HSA accounts get contributions, then an investment action chosen by the solution
            // state, then HSA advance when eligible.
            if(account.isHSA()) {
                addActionButton(this, AccountAction.CONTRIBUTIONS);

                if (account.isInvestmentAvailable()) {
                    // DEVENIR adds the in-app investments action and DRIVE adds the web portal
                    // one; any other state adds nothing, even when investment is available.
                    switch (account.getInvestmentSolutionState()) {
                        case DEVENIR:
                            addActionButton(this, AccountAction.INVESTMENTS);
                            break;
                        case DRIVE:
                            addActionButton(this, AccountAction.INVESTMENTS_WEB_PORTAL);
                            break;
                        default:
                            break;
                    }
                }
                if (account.isHSAAdvanceEligible()) {
                    addActionButton(this, AccountAction.HSA_ADVANCE);
                }
            }

            addActionButton(this, AccountAction.TRANSACTIONS);

            ProfileViewModel viewModel = this.profile;
            // A missing profile counts as no available methods, so the card check below fails.
            List availableReimbursementMethods = viewModel != null ? viewModel.availableReimbursementMethods() : EmptyList.INSTANCE;
            ReimbursementMethod card = ReimbursementMethod.CARD;
            if (availableReimbursementMethods.contains(card)) {
                ProfileUser currentProfile;
                ReimbursementMethod reimbursementMethod;
                if (viewModel != null && (currentProfile = viewModel.currentProfile) != null) {
                    reimbursementMethod = currentProfile.getReimbursementMethod();
                } else {
                    reimbursementMethod = null;
                }
                // Connected cash appears only when card reimbursement is available and the profile
                // has a method set other than card. For example, with CARD available, a profile
                // method of CARD or a null method adds nothing.
                if (reimbursementMethod != null && viewModel.currentProfile.getReimbursementMethod() != card) {
                    addActionButton(this, AccountAction.CONNECTED_CASH);
                }
            }

            // Preferences needs either auto pay or auto reimbursement to be enabled.
            if (account.isAutoPayEnabled() || account.isAutoReimbursementEnabled()) {
                addActionButton(this, AccountAction.PREFERENCES);
            }

            if (account.getHighYieldEligibility() || account.getHighYieldOptIn()) {
                addActionButton(this, AccountAction.HIGH_YIELD);
            }

            // Beneficiaries apply to HSA and VEBA accounts, and only when both plan dates are
            // present.
            if ((account.isHSA() || account.isVEBA())
                    && account.getPlanStartDate() != null && account.getPlanEndDate() != null) {
                addActionButton(this, AccountAction.VIEW_BENEFICIARIES);
            }

            // Tax forms and then statements follow, in that order, for HSA accounts.
            if(account.isHSA()) {
                addActionButton(this, AccountAction.TAX_FORM);
            }

            if (account.isHSA()) {
                addActionButton(this, AccountAction.HSA_STATEMENTS);
            }

            // When no buttons were added, the expand arrow is made INVISIBLE, so it keeps its
            // space in the layout. Its click listener is replaced on every bind.
            int viewStatus = (binding.actionsLayout.getChildCount() == 0) ? View.INVISIBLE : View.VISIBLE;
            ImageView imageView = binding.expandIcon;
            imageView.setVisibility(viewStatus);
            imageView.setOnClickListener(new ClickHandler(26,this));
        }
    }

    /**
     * A collapsed value of true hides the actions and shows the down arrow; false shows the
     * actions with the up arrow.
     */
    public final void setCollapsed(boolean collapsed) {
        AccountListItemBinding binding = this.binding;
        LinearLayout actionsLayout = binding.actionsLayout;
        Intrinsics.checkNotNullExpressionValue(actionsLayout, "binding.actionsLayout");
        NavigationUtils.setVisible(actionsLayout, !collapsed);

        binding.expandIcon.setImageResource(collapsed ? R.drawable.ic_arrow_down : R.drawable.ic_arrow_up);
    }

    /**
     * Click on the expand icon: shows the action row when it is hidden and hides it when shown,
     * without reporting an account click.
     */
    public final void handleClick() {
        // Visible actions collapse; any other visibility (GONE or INVISIBLE) expands them.
        setCollapsed(binding.actionsLayout.getVisibility() == View.VISIBLE);
    }

    @Override // account.ui.AbstractAccountItem
    public void notifyAccountClicked() {
        // The callback runs before the toggle, so it sees the actions in their previous state.
        super.notifyAccountClicked();

        AccountListItemBinding binding = this.binding;

        LinearLayout actionsLayout = binding.actionsLayout;
        Intrinsics.checkNotNullExpressionValue(actionsLayout, "binding.actionsLayout");
        // XOR with true negates the test: a VISIBLE layout becomes GONE, and a GONE or INVISIBLE
        // one becomes VISIBLE.
        actionsLayout.setVisibility(((actionsLayout.getVisibility() == View.VISIBLE) ^ true) ? View.VISIBLE : View.GONE);

        ImageView imageView = binding.expandIcon;
        LinearLayout actionsLayout1 = binding.actionsLayout;
        Intrinsics.checkNotNullExpressionValue(actionsLayout1, "binding.actionsLayout");
        // The arrow is chosen from the new visibility, so it matches whatever the toggle produced.
        imageView.setImageResource((actionsLayout1.getVisibility() == View.VISIBLE) ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down);
    }

}
