/*
 * Base view for one account row. A subclass supplies the concrete views through the abstract
 * getters, and bindAccount fills them from the held Account. setAccount stores an account and
 * rebinds at once, so the views show the last non-null account that was set; a null account leaves
 * the views untouched. The account layout gets a ClickHandler built with this item, and
 * notifyAccountClicked passes the current account to the optional click callback.
 */
package account.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.accountactivity.details.AccountDetails;
import app.common.NavigationUtils;
import app.dates.DateFormats;
import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.account.ProductPartnerAcctStatus;
import com.zenrador.fismobile.view.OutlineProgressBar;
import com.flexsave.fismobile.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import ui.click.ClickHandler;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.Unit;

public abstract class AbstractAccountItem extends LinearLayout {
    public static final int DEFAULT_STATE = 0;
    /**
     * Optional callback that setOnAccountClicked sets; while it is null, notifyAccountClicked does
     * nothing.
     */
    public Function1<? super Account, Unit> accountClickHandler;
    public Account account;

    /**
     * Subclasses supply the views that bindAccount fills. Each getter is called on every bind, and
     * apart from the end info row check, the results are used without null checks, so the getters
     * must return non-null views.
     */
    public abstract TextView getAccountItemName();

    public abstract TextView getInfoRowExtra();

    public abstract TextView getEndInfoRow0();

    public abstract TextView getStartInfoRow0();

    public abstract TextView getCurrentBalance();

    public abstract TextView getAccountPlanDates();

    public abstract TextView getAccountProductPartnerStatus();

    public abstract OutlineProgressBar getBalanceProgress();

    public abstract View getAccountLayout();

    public AbstractAccountItem(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    protected AbstractAccountItem() {
        super(null);
    }

    public final Account getAccount() {
        return this.account;
    }

    public final void setOnAccountClicked(Function1<? super Account, Unit> accountClickHandler) {
        this.accountClickHandler = accountClickHandler;
    }

    /**
     * Returns the stored callback cast to the exact Account type; it is null when no callback was
     * set.
     */
    public final Function1<Account, Unit> getOnAccountClicked() {
        return (Function1<Account, Unit>) this.accountClickHandler;
    }

    @SuppressLint("SetTextI18n")
    public void bindAccount() {
        Account account = getAccount();
        // A null account skips the whole bind, so the views keep whatever the previous bind left
        // in them.
        if (account != null) {
            getAccountItemName().setText(account.getDisplayHeader());
            // Plan dates and partner status share this spot. Dated plans show "start - end" and
            // hide the status, undated HSA accounts show the status instead, and other accounts
            // hide both. A date that formats to null becomes empty, so a missing start date gives
            // text that begins with " - ".
            if (AccountDetails.hasPlanDates(account)) {
                String format = DateFormats.format(account.getPlanStartDate());
                if (format == null) {
                    format = "";
                }
                String format2 = DateFormats.format(account.getPlanEndDate());
                NavigationUtils.show(getAccountPlanDates());
                NavigationUtils.hide(getAccountProductPartnerStatus());
                getAccountPlanDates().setText(format + " - " + (format2 != null ? format2 : ""));
            } else {
                NavigationUtils.hide(getAccountPlanDates());
                if (account.isHSA()) {
                    // The raw status code is mapped to its enum before it becomes display text.
                    String statusText = NavigationUtils.getStatusText(ProductPartnerAcctStatus.Companion.fromCode(account.getProductPartnerAcctStatus()));
                    NavigationUtils.show(getAccountProductPartnerStatus());
                    getAccountProductPartnerStatus().setText(statusText);
                } else {
                    NavigationUtils.hide(getAccountProductPartnerStatus());
                }
            }
            // Visibility is set first, and the text is only refreshed when the balance is shown.
            getCurrentBalance().setVisibility(AccountDetails.showCurrentBalance(account) ? View.VISIBLE : View.GONE);
            if (AccountDetails.showCurrentBalance(account)) {
                NavigationUtils.setTextOrHide(getCurrentBalance(), AccountDetails.currentBalanceText(account));
            }
            NavigationUtils.setTextOrHide(getStartInfoRow0(), AccountDetails.startInfoText(account));
            NavigationUtils.setTextOrHide(getEndInfoRow0(), AccountDetails.endInfoText(account));

            // With a monthly employer limit the annual election row is hidden
            if (Intrinsics.areEqual(account.getIsEmprPlanMonthlyLimit(), Boolean.TRUE)) {
                // Only Boolean.TRUE enters here; null or FALSE keep the row. The match is
                // case-sensitive and runs after the end info text was set above, so it tests the
                // text from this bind. If the context, the string or the row text is missing,
                // contains stays false and the row stays as it is.
                boolean contains;
                Context context = NavigationUtils.findContext(this);
                CharSequence annualElection;
                if (context != null && (annualElection = context.getText(R.string.accounts_annual_election)) != null) {
                    TextView endInfoRow0 = getEndInfoRow0();
                    CharSequence endInfoText;
                    Boolean containsElection;
                    if (endInfoRow0 != null && (endInfoText = endInfoRow0.getText()) != null) {
                        containsElection = StringsKt.contains(endInfoText, annualElection, false);
                    } else {
                        containsElection = null;
                    }
                    contains = Intrinsics.areEqual(containsElection, Boolean.TRUE);
                } else {
                    contains = false;
                }

                if (contains) {
                    NavigationUtils.setVisible(getEndInfoRow0(), false);
                }
            }

            NavigationUtils.setTextOrHide(getInfoRowExtra(), AccountDetails.infoRowExtraText(account));
            getBalanceProgress().setVisibility(AccountDetails.showBalanceProgress(account) ? View.VISIBLE : View.GONE);
            // Progress values are applied only when present; with null, the bar keeps its previous
            // progress even if it was just made visible.
            Pair<Number, Number> progressValues = AccountDetails.balanceProgressValues(account);
            if (progressValues != null) {
                NavigationUtils.setProgress(getBalanceProgress(), progressValues);
            }
            // The name and plan-date text both use the same color resource derived from the
            // account.
            getAccountItemName().setTextColor(ContextCompat.getColor(getContext(), AccountDetails.balanceColorRes(account)));
            getAccountPlanDates().setTextColor(ContextCompat.getColor(getContext(), AccountDetails.balanceColorRes(account)));
            // Dormant accounts get a separate progress drawable; if the drawable cannot be loaded,
            // the bar keeps its current one.
            Drawable b = ContextCompat.getDrawable(getContext(), account.isDormant() ? R.drawable.progress_bar_dormant : R.drawable.progress_bar);
            if (b != null) {
                getBalanceProgress().setProgressDrawable(b);
            }
            // The listener is replaced on each bind, so repeated binds do not stack handlers.
            getAccountLayout().setOnClickListener(new ClickHandler(27,this));
        }
    }

    public final void setAccount(Account account) {
        // The field must be set before binding, because bindAccount reads it through getAccount.
        this.account = account;
        bindAccount();
    }

    public void notifyAccountClicked() {
        // Passes the account held now, which may be null; with no callback set, the click is
        // ignored.
        Function1 function1 = this.accountClickHandler;
        if (function1 != null) {
            function1.invoke(this.account);
        }
    }
}
