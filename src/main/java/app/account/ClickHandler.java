/*
 * Routes taps from many screens through one View.OnClickListener: the constructor stores an
 * integer kind and two payload objects, and onClick switches on kind, casts both payloads to the
 * types that branch expects and acts on them. Most branches follow one of a few patterns: forward
 * a payload to a callback held by an adapter or dialog, log an analytics action and then navigate,
 * dial a phone number read from a view binding, flip view visibility, or launch a block in a view
 * model's coroutine scope. The pairing of kind with payload types is set by whoever builds the
 * handler, and a mismatch only shows up as a cast failure when the view is tapped. Any throwable
 * raised inside a branch, checked ones included, reaches the caller unchanged.
 */
package app.account;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import com.zenrador.fismobile.activity.ActivityLogin;
import com.zenrador.fismobile.api.model.ApiIntervalTrackerInfo;
import com.zenrador.fismobile.fragment.account.AccountAction;
import com.zenrador.fismobile.fragment.account.AccountDetailsMenuFragment;
import com.zenrador.fismobile.fragment.account.AccountMenuFragment;
import com.zenrador.fismobile.fragment.accountactivity.AccountActivityDetailsFragment;
import com.zenrador.fismobile.fragment.accountactivity.AttachReceiptConfirmationFragment;
import com.zenrador.fismobile.fragment.care.FindCareFragment;
import com.zenrador.fismobile.fragment.contribution.ContributionConfirmationFragment;
import com.zenrador.fismobile.fragment.contribution.MakeContributionFragment;
import com.zenrador.fismobile.fragment.dependent.DependentDetailsFragment;
import com.zenrador.fismobile.fragment.faq.FaqFragment;
import com.zenrador.fismobile.fragment.fundingCalculator.FundingCalculatorFragment;
import com.zenrador.fismobile.fragment.goodbuy.GoodBuySavingCardFragment;
import com.zenrador.fismobile.fragment.zenvilio.ZenviLioFragment;
import com.zenrador.fismobile.fragment.messages.MessageSettingsEditMobileNumberFragment;
import com.zenrador.fismobile.fragment.notifications.NotificationCenterFragment;
import com.zenrador.fismobile.fragment.opportunities.InsuranceProviderSuccessFragment;
import com.zenrador.fismobile.fragment.settings.AppSettingsFragment;
import com.zenrador.fismobile.fragment.settings.ClearUsernameFragment;
import com.zenrador.fismobile.fragment.settings.SettingsFragment;
import com.zenrador.fismobile.fragment.signup.UnableToRegisterFragment;
import com.zenrador.fismobile.repository.model.MakeContribution;
import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItems;
import com.zenrador.fismobile.repository.model.communications.CommunicationItem;
import com.zenrador.fismobile.repository.model.drugs.Prescription;
import com.zenrador.fismobile.repository.model.notification.MobilePhone;
import com.zenrador.fismobile.repository.model.profile.Dependent;
import com.zenrador.fismobile.repository.model.profile.DependentDetails;
import com.flexsave.fismobile.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.accountactivity.AccountActivityAction;
import app.accountactivity.AccountActivityAdapter;
import app.accountactivity.AccountActivityFragment;
import app.accountactivity.ListRow;
import accountactivity.MarkAsPaidArgs;
import accountdetails.AccountDetailsUtils;
import app.profile.nav.AccountSettingsFragment;
import analytics.Analytics;
import analytics.EventParams;
import analytics.MessageEventParams;
import analytics.ObserverAction;
import app.callbacks.AppRuntime;
import care.CareCategoryHolder;
import app.viewmodel.CardItemViewModel;
import app.viewmodel.CardsViewModel;
import cardmodels.ToggleCardBlock;
import app.cards.CardViewHolder;
import findcare.CareParticipantViewModel;
import choice.ChoiceDialogFragment;
import app.common.CredentialStore;
import app.common.InAppUpdateManager;
import app.common.NavigationUtils;
import app.common.Selectable;
import app.common.TextViewHolder;
import communications.CommunicationDetailsArgs;
import com.zenrador.fismobile.fragment.notifications.CommunicationDetailsFragment;
import communications.CommunicationHost;
import app.dialog.MessageDialogFragment;
import credentials.ClearUsernameViewModel;
import app.databinding.CardItemBinding;
import app.databinding.ClearUsernameBinding;
import databinding.ContactBinding;
import app.databinding.ExpandedMenuBinding;
import app.databinding.FragmentRegisterUnableToRegisterBinding;
import app.accountactivity.details.FormatCursorImpl;
import app.databinding.FaqItemBinding;
import app.databinding.GoodBuySavingCardFragmentBinding;
import alertdialog.AlertDialogFragment;
import dialogs.SelectionAdapter;
import dialogs.SelectionDialogFragment;
import app.ui.events.ObserverHandler;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import app.profile.EditMobileNumberViewModel;
import app.profile.ProfileViewModel;
import app.profile.TwoFaViewModel;
import profile.UpdateMobileNumberBlock;
import ui.click.ActivitySectionHeader;
import ui.click.SectionedActivityAdapter;
import app.signup.ContactMethodForm;
import auth.twofactor.TwoFactorVerificationFragment;
import app.ui.UiUtils;

/**
 * Shared click listener: {@code kind} selects the handler, {@code first} and {@code second}
 * hold the values that handler works on.
 */
public final class ClickHandler implements View.OnClickListener {
    /**
     * Picks the branch in onClick; 0 through 28 each have their own case, and every other value,
     * negative ones included, runs the default branch, which expects a callback and a String.
     */
    public final int kind;
    /**
     * First payload; its expected type depends on kind, often the fragment, adapter or holder that
     * owns the tapped view, and it is cast without a type check, so a wrong type throws
     * ClassCastException on tap.
     */
    public final Object first;
    /**
     * Second payload, typed per kind like first; in several branches it is the row item or value
     * passed on to a callback.
     */
    public final Object second;

    /**
     * Stores the values without validation; null checks and casts happen only when onClick runs,
     * so a bad combination fails on the tap rather than here.
     */
    public ClickHandler(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Wraps every branch so that exceptions such as the IOException that
        // MediaStore.Images.Media.getBitmap may throw in case 4 can escape a method that declares
        // no checked exceptions.
        try {
            switch (this.kind) {
                case 0:
                    // Interval-tracker row: forwards the tapped row's ApiIntervalTrackerInfo to
                    // the holder's tracker callback.
                    FormatCursorImpl.Holder holder = (FormatCursorImpl.Holder) this.first;
                    ApiIntervalTrackerInfo apiIntervalTrackerInfo = (ApiIntervalTrackerInfo) this.second;
                    Intrinsics.checkNotNullParameter(holder, "this$0");
                    IntervalTrackerCallback intervalTracker = holder.tracker;
                    // A holder with no tracker attached ignores the tap.
                    if (intervalTracker != null) {
                        intervalTracker.onIntervalTracked(apiIntervalTrackerInfo);
                        return;
                    }
                    return;
                case 1:
                    // Account detail menu row: the action bound to the row is handed to the menu's
                    // item callback, and that callback decides what happens.
                    Function1 onAccountActionClicked = (Function1) this.first;
                    AccountAction accountAction = (AccountAction) this.second;
                    int menuIndex = AccountDetailsMenuFragment.Companion.INDEX;
                    Intrinsics.checkNotNullParameter(onAccountActionClicked, "$onItemClicked");
                    Intrinsics.checkNotNullParameter(accountAction, "$item");
                    onAccountActionClicked.invoke(accountAction);
                    return;
                case 2:
                    // Expand/collapse toggle for the account menu: the requested state is the
                    // opposite of the container's current visibility.
                    final AccountMenuFragment accountMenuFragment = (AccountMenuFragment) this.first;
                    ExpandedMenuBinding expandedMenuBinding = (ExpandedMenuBinding) this.second;
                    int menuStartIndex = AccountMenuFragment.START_INDEX;
                    Intrinsics.checkNotNullParameter(accountMenuFragment, "this$0");
                    Intrinsics.checkNotNullParameter(expandedMenuBinding, "$binding");
                    View expandedMenuContainer = expandedMenuBinding.expandedMenuContanier;
                    Intrinsics.checkNotNullExpressionValue(expandedMenuContainer, "binding.expandedMenuContanier");
                    boolean menuVisible = false;
                    // Only VISIBLE counts as open; INVISIBLE and GONE both make the next call
                    // request an open menu, so a hidden container always reopens on tap.
                    if (expandedMenuContainer.getVisibility() == View.VISIBLE) {
                        menuVisible = true;
                    }
                    accountMenuFragment.setExpandedMenu(!menuVisible);
                    return;
                case 3:
                    // Account activity row: routes the tap either to the adapter's pending action
                    // or to plain item selection.
                    AccountActivityAdapter accountActivityAdapter = (AccountActivityAdapter) this.first;
                    ListRow listRow = (ListRow) this.second;
                    Intrinsics.checkNotNullParameter(accountActivityAdapter, "this$0");
                    Intrinsics.checkNotNullParameter(listRow, "$item");
                    AccountActivityAction accountActivityAction = accountActivityAdapter.action;
                    AccountActivityItem accountActivityItem = listRow.item;
                    // When the adapter has an action set, the tap is treated as applying that
                    // action to the row item, and the plain item listener is skipped even if the
                    // action listener is null.
                    if (accountActivityAction != null) {
                        Function2 actionCallback = accountActivityAdapter.onActionListener;
                        if (actionCallback != null) {
                            actionCallback.invoke(accountActivityAction, accountActivityItem);
                            return;
                        }
                        return;
                    }
                    // With no action set, the row item alone goes to the item listener, if one is
                    // attached.
                    Function1 itemCallback = accountActivityAdapter.onItemClickListener;
                    if (itemCallback != null) {
                        itemCallback.invoke(accountActivityItem);
                        return;
                    }
                    return;
                case 4:
                    // Receipt preview: decodes the image behind the Uri the first time and shows
                    // it.
                    final AccountActivityDetailsFragment accountActivityDetailsFragment = (AccountActivityDetailsFragment) this.first;
                    Uri uri = (Uri) this.second;
                    boolean debugMode = AccountActivityDetailsFragment.debugMode;
                    Intrinsics.checkNotNullParameter(accountActivityDetailsFragment, "this$0");
                    Intrinsics.checkNotNullParameter(uri, "$data");
                    // The bitmap is decoded from the content resolver only while the field is
                    // null, so later taps reuse the stored one instead of reading the Uri again.
                    if (accountActivityDetailsFragment.receiptBitmap == null) {
                        accountActivityDetailsFragment.receiptBitmap = MediaStore.Images.Media.getBitmap(NavigationUtils.getAppRuntime(accountActivityDetailsFragment).getContentResolver(), uri);
                    }
                    // The result of rotateBitmap replaces the stored bitmap, so each tap rotates
                    // the already rotated image again: the first tap loads and rotates once, the
                    // second tap works on that output.
                    accountActivityDetailsFragment.receiptBitmap = NavigationUtils.rotateBitmap(accountActivityDetailsFragment.receiptBitmap);
                    accountActivityDetailsFragment.showReceipt(accountActivityDetailsFragment.receiptBitmap);
                    return;
                case 5:
                    // Receipt confirmation Done button: logs NAVIGATE_HOME through the tapped
                    // view's nav controller, then navigates the fragment to the home destination.
                    View confirmationView = (View) this.first;
                    AttachReceiptConfirmationFragment attachReceiptConfirmationFragment = (AttachReceiptConfirmationFragment) this.second;
                    int receiptOffset = AttachReceiptConfirmationFragment.DEFAULT_OFFSET;
                    Intrinsics.checkNotNullParameter(confirmationView, "$view");
                    Intrinsics.checkNotNullParameter(attachReceiptConfirmationFragment, "this$0");
                    Analytics.logEvent(NavigationUtils.findNavController(confirmationView).getAnalytics(), ObserverAction.NAVIGATE_HOME);
                    NavigationUtils.navigate(attachReceiptConfirmationFragment, R.id.home_fragment, null, 6);
                    return;
                case 6:
                    // Mark-as-paid button: collects the adapter's current selection and opens the
                    // mark-as-paid screen with it.
                    AccountActivityFragment accountActivityFragment = (AccountActivityFragment) this.first;
                    AccountActivityAdapter adapter = (AccountActivityAdapter) this.second;
                    int activityIndex = AccountActivityFragment.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(accountActivityFragment, "this$0");
                    Intrinsics.checkNotNullParameter(adapter, "$adapter");
                    AccountActivityItems accountActivityItems = new AccountActivityItems();
                    // toList takes a snapshot, so changes to the adapter's selection after the tap
                    // do not alter the list passed in the bundle.
                    accountActivityItems.addAll((Collection) CollectionsKt.toList(adapter.selectedItems));
                    // With nothing selected the tap does nothing, so the mark-as-paid screen never
                    // opens with an empty list.
                    if (!accountActivityItems.isEmpty()) {
                        NavigationUtils.navigate(accountActivityFragment, R.id.mark_as_paid_fragment, new MarkAsPaidArgs(accountActivityItems).toBundle(), 4);
                        return;
                    }
                    return;
                case 7:
                    // Card tile: logs CARD_TAP, then either hides the shown details right here or
                    // asks the cards view model to toggle the card.
                    CardItemBinding cardItemBinding = (CardItemBinding) this.first;
                    CardViewHolder cardViewHolder = (CardViewHolder) this.second;
                    int cardViewType = CardViewHolder.VIEW_TYPE_CARD;
                    Intrinsics.checkNotNullParameter(cardItemBinding, "$this_with");
                    Intrinsics.checkNotNullParameter(cardViewHolder, "this$0");
                    Intrinsics.checkNotNullExpressionValue(view, "it");
                    Analytics.logEvent(NavigationUtils.findNavController(view).getAnalytics(), ObserverAction.CARD_TAP);
                    CardItemViewModel cardItemViewModel = cardItemBinding.cardItem;
                    // A binding with no card item bound still logs the tap above but changes
                    // nothing.
                    if (cardItemViewModel != null) {
                        // Hiding is done synchronously here: the cover is hidden, the details view
                        // goes INVISIBLE so it keeps its layout space, and the flag is cleared so
                        // the next tap takes the other path.
                        if (cardItemViewModel.detailsShown) {
                            LinearLayout cardCover = cardItemBinding.cardItemCover;
                            Intrinsics.checkNotNullExpressionValue(cardCover, "cardItemCover");
                            NavigationUtils.hide(cardCover);
                            View cardDetails = cardItemBinding.cardItemDetails;
                            Intrinsics.checkNotNullExpressionValue(cardDetails, "cardItemDetails");
                            cardDetails.setVisibility(View.INVISIBLE);
                            cardItemViewModel.detailsShown = false;
                            return;
                        }
                        // Showing goes through ToggleCardBlock launched in the view model's scope;
                        // this branch does not set detailsShown, so whatever marks the card as
                        // shown happens inside that block.
                        CardsViewModel cardsViewModel = cardViewHolder.viewModel;
                        cardsViewModel.getClass();
                        CoroutineScope viewModelScope = UiUtils.getViewModelScope(cardsViewModel);
                        ToggleCardBlock toggleCardBlock = new ToggleCardBlock(cardsViewModel, cardItemViewModel, null);
                        cardsViewModel.runner.launch(viewModelScope, toggleCardBlock);
                        return;
                    }
                    return;
                case 8:
                    // Find-care category row: logs an event that depends on the selected category,
                    // stores the tapped value and opens the search screen.
                    CareCategoryHolder careCategoryHolder = (CareCategoryHolder) this.first;
                    Pair pair = (Pair) this.second;
                    Intrinsics.checkNotNullParameter(careCategoryHolder, "this$0");
                    Intrinsics.checkNotNullParameter(pair, "$value");
                    CareParticipantViewModel careParticipantViewModel = careCategoryHolder.viewModel;
                    FindCareFragment.CareCategory careCategory = careParticipantViewModel.selectedCategory.get();
                    // A null category maps to -1 and logs nothing; a category whose ordinal maps
                    // to 1 logs OPTION_A, one that maps to 2 logs OPTION_B, and any other mapping
                    // logs nothing but still navigates.
                    int switchIndex = careCategory == null ? -1 : CareCategoryHolder.WhenMappings.$EnumSwitchMapping$1[careCategory.ordinal()];
                    if (switchIndex == 1) {
                        Intrinsics.checkNotNullExpressionValue(view, "it");
                        Analytics.logEvent(NavigationUtils.findNavController(view).getAnalytics(), ObserverAction.FIND_CARE_OPTION_A);
                    } else if (switchIndex == 2) {
                        Intrinsics.checkNotNullExpressionValue(view, "it");
                        Analytics.logEvent(NavigationUtils.findNavController(view).getAnalytics(), ObserverAction.FIND_CARE_OPTION_B);
                    }
                    // The chosen pair is written to the shared view model before navigation, so it
                    // is already set when the search destination is created.
                    careParticipantViewModel.selectedValue.set(pair);
                    Intrinsics.checkNotNullExpressionValue(view, "it");
                    AppRuntime.navigate(NavigationUtils.findNavController(view), R.id.find_care_search_fragment, null, null, 14);
                    return;
                case 9:
                    // Contact dialog phone number: opens the dialer with the number shown in the
                    // dialog's binding.
                    MessageDialogFragment messageDialogFragment = (MessageDialogFragment) this.first;
                    View dialogView = (View) this.second;
                    int dialogValue = MessageDialogFragment.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(messageDialogFragment, "this$0");
                    Intrinsics.checkNotNullParameter(dialogView, "$view");
                    ContactBinding contactBinding = messageDialogFragment.binding;
                    TextView phoneView;
                    CharSequence phoneNumber;
                    // A destroyed binding, a missing text view or blank text all end the tap with
                    // no intent and no analytics event.
                    if (contactBinding != null && (phoneView = contactBinding.phoneText) != null) {
                        phoneNumber = phoneView.getText();
                    } else {
                        phoneNumber = null;
                    }
                    if (phoneNumber == null || StringsKt.isBlank(phoneNumber)) {
                        return;
                    }
                    // ACTION_DIAL only fills in the dialer; the user still has to place the call,
                    // so no call permission is needed.
                    Intent intent = new Intent("android.intent.action.DIAL");
                    // The raw displayed text is sent with the CALL_PHONE event before the activity
                    // starts, so the event is logged even if no dialer can handle the intent.
                    NavigationUtils.findNavController(dialogView).getAnalytics().trackAction(ObserverAction.CALL_PHONE, new EventParams(phoneNumber.toString(), null, 2));
                    // The number is appended as shown, with no formatting removed, so "555 0100"
                    // becomes the Uri "tel:555 0100".
                    intent.setData(Uri.parse("tel:" + phoneNumber));
                    messageDialogFragment.startActivity(intent);
                    return;
                case 10:
                    // Contribution confirmation Done button: same flow as case 5, logging
                    // NAVIGATE_HOME and then navigating home.
                    View contributionView = (View) this.first;
                    ContributionConfirmationFragment contributionConfirmationFragment = (ContributionConfirmationFragment) this.second;
                    int contributionCode = ContributionConfirmationFragment.DEFAULT_CODE;
                    Intrinsics.checkNotNullParameter(contributionView, "$view");
                    Intrinsics.checkNotNullParameter(contributionConfirmationFragment, "this$0");
                    Analytics.logEvent(NavigationUtils.findNavController(contributionView).getAnalytics(), ObserverAction.NAVIGATE_HOME);
                    NavigationUtils.navigate(contributionConfirmationFragment, R.id.home_fragment, null, 6);
                    return;
                case 11:
                    // Contribution account picker: offers every account as a choice, preselects
                    // the current one and applies the result through an observer.
                    MakeContributionFragment makeContributionFragment = (MakeContributionFragment) this.first;
                    MakeContribution makeContribution = (MakeContribution) this.second;
                    Intrinsics.checkNotNullParameter(makeContributionFragment, "this$0");
                    Intrinsics.checkNotNullParameter(makeContribution, "$contribution");
                    Integer titleRes = Integer.valueOf(R.string.bill_pay_choose_account);
                    int contributionIndex = MakeContributionFragment.defaultIndex;
                    Iterable<Account> accounts = makeContributionFragment.getViewModel().getAccounts();
                    // Each account becomes a pair of its flex account id and display header; the
                    // list is presized to the account count when accounts is a Collection, else
                    // 10.
                    ArrayList accountChoices = new ArrayList(CollectionsKt.collectionSizeOrDefault(accounts, 10));
                    for (Account account : accounts) {
                        accountChoices.add(new Pair(account.getFlexAccountId(), account.getDisplayHeader()));
                    }
                    // No currently chosen account means the dialog opens with nothing preselected.
                    Account selectedAccount = (Account) makeContribution.getAccount().get();
                    Pair selectedChoice;
                    if (selectedAccount != null) {
                        selectedChoice = new Pair(selectedAccount.getFlexAccountId(), selectedAccount.getDisplayHeader());
                    } else {
                        selectedChoice = null;
                    }
                    // The selection comes back as LiveData observed with the view lifecycle owner,
                    // so the observer stops once the fragment's view is destroyed; the handler
                    // built with kind 1 receives the fragment and the contribution to update.
                    UiUtils.showSelectionDialog(makeContributionFragment, titleRes, accountChoices, selectedChoice).asLiveData().observe(makeContributionFragment.getViewLifecycleOwner(), new ObserverHandler(1, makeContributionFragment, makeContribution));
                    return;
                case 12:
                    // Dependent details Edit button: logs EDIT_DEPENDENT and opens the edit screen
                    // with the dependent in the bundle.
                    DependentDetailsFragment dependentDetailsFragment = (DependentDetailsFragment) this.first;
                    Pair[] dependentArgs = new Pair[1];
                    DependentDetails dependentDetails = (DependentDetails) this.second;
                    int dependentIndex = DependentDetailsFragment.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(dependentDetailsFragment, "this$0");
                    Analytics.logEvent(NavigationUtils.getAppRuntime(dependentDetailsFragment).getAnalytics(), ObserverAction.EDIT_DEPENDENT);
                    AppRuntime dependentRuntime = NavigationUtils.getAppRuntime(dependentDetailsFragment);
                    // Stored under the key "dependent", which the destination has to read with
                    // that same key.
                    dependentArgs[0] = new Pair("dependent", dependentDetails);
                    AppRuntime.navigate(dependentRuntime, R.id.action_edit_dependent_fragment, BundleKt.bundleOf(dependentArgs), null, 12);
                    return;
                case 13:
                    // Selection dialog row: passes the row's value to the dialog's callback and
                    // closes the dialog.
                    SelectionDialogFragment selectionDialogFragment = (SelectionDialogFragment) this.first;
                    SelectionAdapter.Item item = (SelectionAdapter.Item) this.second;
                    Intrinsics.checkNotNullParameter(selectionDialogFragment, "this$0");
                    Intrinsics.checkNotNullParameter(item, "$item");
                    Function1 onItemClicked = selectionDialogFragment.getOnItemClicked();
                    if (onItemClicked != null) {
                        onItemClicked.invoke(item.value);
                    }
                    // The dialog is dismissed whether or not a callback is set, so a tap always
                    // closes it.
                    selectionDialogFragment.getDialog().dismiss();
                    return;
                case 14:
                    // Choice dialog row: passes only the second element of the bound pair, the
                    // value, to onValueSelected; the dialog is not dismissed here.
                    ChoiceDialogFragment choiceDialogFragment = (ChoiceDialogFragment) this.first;
                    Pair choice = (Pair) this.second;
                    Intrinsics.checkNotNullParameter(choiceDialogFragment, "this$0");
                    Intrinsics.checkNotNullParameter(choice, "$value");
                    ((Function1) choiceDialogFragment.onValueSelected).invoke(choice.getSecond());
                    return;
                case 15:
                    // FAQ row: flips the answer's visibility, rotates the arrow and logs when the
                    // answer is opened.
                    FaqFragment.Item faqItem = (FaqFragment.Item) this.first;
                    FaqFragment.ViewHolder viewHolder = (FaqFragment.ViewHolder) this.second;
                    int faqViewType = FaqFragment.ViewHolder.viewType;
                    Intrinsics.checkNotNullParameter(faqItem, "$faqItem");
                    Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                    // The expanded flag holds what the next tap does: when it is true this tap
                    // shows the answer, so FAQ_EXPAND is logged only on taps that open an answer.
                    if (faqItem.expanded) {
                        Intrinsics.checkNotNullExpressionValue(view, "it");
                        NavigationUtils.findNavController(view).getAnalytics().track(ObserverAction.FAQ_EXPAND, new EventParams(faqItem.faq.getInfoName(), null, 2));
                    }
                    FaqItemBinding faqBinding = viewHolder.binding;
                    boolean nextExpanded;
                    // Trace: expanded false hides the answer and sets it true; the next tap shows
                    // the answer and sets it false; both paths turn the icon by 180 degrees, so it
                    // alternates between two positions.
                    if (faqItem.expanded) {
                        faqBinding.expandIcon.animate().rotationBy(180.0f).start();
                        faqBinding.answerText.setVisibility(View.VISIBLE);
                        nextExpanded = false;
                    } else {
                        faqBinding.expandIcon.animate().rotationBy(180.0f).start();
                        faqBinding.answerText.setVisibility(View.GONE);
                        nextExpanded = true;
                    }
                    faqItem.expanded = nextExpanded;
                    return;
                case 16:
                    // Funding calculator conditions button: logs FUNDING_CONDITIONS and opens the
                    // conditions editor for the dependent.
                    FundingCalculatorFragment fundingCalculatorFragment = (FundingCalculatorFragment) this.first;
                    Pair[] fundingArgs = new Pair[1];
                    Dependent dependent = (Dependent) this.second;
                    int fundingArg = FundingCalculatorFragment.DEFAULT_ARG;
                    Intrinsics.checkNotNullParameter(fundingCalculatorFragment, "this$0");
                    Analytics.logEvent(NavigationUtils.getAppRuntime(fundingCalculatorFragment).getAnalytics(), ObserverAction.FUNDING_CONDITIONS);
                    // Same "dependent" key as case 12, and the value is put into the bundle as
                    // passed, even if it is null.
                    fundingArgs[0] = new Pair("dependent", dependent);
                    NavigationUtils.navigate(fundingCalculatorFragment, R.id.edit_conditions_fragment, BundleKt.bundleOf(fundingArgs), 4);
                    return;
                case 17:
                    // Savings card phone number: same dial flow as case 9, reading the number from
                    // this fragment's binding.
                    GoodBuySavingCardFragment goodBuySavingCardFragment = (GoodBuySavingCardFragment) this.first;
                    View cardView = (View) this.second;
                    int goodBuyArg = GoodBuySavingCardFragment.DEFAULT_ARG;
                    Intrinsics.checkNotNullParameter(goodBuySavingCardFragment, "this$0");
                    Intrinsics.checkNotNullParameter(cardView, "$view");
                    GoodBuySavingCardFragmentBinding goodBuyCardBinding = goodBuySavingCardFragment.binding;
                    TextView goodBuyPhoneView;
                    CharSequence goodBuyPhoneNumber;
                    // No binding, no phone view or blank text means no intent is started.
                    if (goodBuyCardBinding != null && (goodBuyPhoneView = goodBuyCardBinding.phoneText) != null) {
                        goodBuyPhoneNumber = goodBuyPhoneView.getText();
                    } else {
                        goodBuyPhoneNumber = null;
                    }
                    if (goodBuyPhoneNumber == null || StringsKt.isBlank(goodBuyPhoneNumber)) {
                        return;
                    }
                    Intent dialIntent = new Intent("android.intent.action.DIAL");
                    NavigationUtils.findNavController(cardView).getAnalytics().trackAction(ObserverAction.CALL_PHONE, new EventParams(goodBuyPhoneNumber.toString(), null, 2));
                    dialIntent.setData(Uri.parse("tel:" + goodBuyPhoneNumber));
                    goodBuySavingCardFragment.startActivity(dialIntent);
                    return;
                case 18:
                    // Prescription row: logs PRESCRIPTION_TAP and opens the details screen.
                    ZenviLioFragment.PrescriptionsAdapter prescriptionsAdapter = (ZenviLioFragment.PrescriptionsAdapter) this.first;
                    Prescription prescription = (Prescription) this.second;
                    Intrinsics.checkNotNullParameter(prescriptionsAdapter, "this$0");
                    Intrinsics.checkNotNullParameter(prescription, "$prescription");
                    Intrinsics.checkNotNullExpressionValue(view, "it");
                    Analytics.logEvent(NavigationUtils.findNavController(view).getAnalytics(), ObserverAction.PRESCRIPTION_TAP);
                    // The prescription is put on the adapter's view model before navigating; the
                    // details destination gets no bundle, so this shared field is its only source
                    // for the chosen prescription.
                    prescriptionsAdapter.viewModel.selectedPrescription = prescription;
                    AppRuntime.navigate(NavigationUtils.findNavController(view), R.id.prescription_details_fragment, null, null, 14);
                    return;
                case 19:
                    // Edit mobile number confirm: starts UpdateMobileNumberBlock with this phone's
                    // number in the view model's coroutine scope.
                    MessageSettingsEditMobileNumberFragment messageSettingsEditMobileNumberFragment = (MessageSettingsEditMobileNumberFragment) this.first;
                    MobilePhone mobilePhone = (MobilePhone) this.second;
                    Intrinsics.checkNotNullParameter(messageSettingsEditMobileNumberFragment, "this$0");
                    Intrinsics.checkNotNullParameter(mobilePhone, "$this_runUnit");
                    int mobileIndex = MessageSettingsEditMobileNumberFragment.DEFAULT_INDEX;
                    EditMobileNumberViewModel editMobileNumberViewModel = messageSettingsEditMobileNumberFragment.getViewModel();
                    String number = mobilePhone.getNumber();
                    editMobileNumberViewModel.getClass();
                    // A null number fails this check before any coroutine is launched.
                    Intrinsics.checkNotNullParameter(number, "mobileNumber");
                    CoroutineScope mobileScope = UiUtils.getViewModelScope(editMobileNumberViewModel);
                    UpdateMobileNumberBlock updateMobileNumberBlock = new UpdateMobileNumberBlock(editMobileNumberViewModel, number, null);
                    // The update runs asynchronously; this method returns as soon as the block has
                    // been launched.
                    editMobileNumberViewModel.runner.launch(mobileScope, updateMobileNumberBlock);
                    return;
                case 20:
                    // Message row: marks the message as read, logs MESSAGE_OPEN and opens the
                    // message screen.
                    CommunicationDetailsFragment communicationDetailsFragment = (CommunicationDetailsFragment) this.first;
                    CommunicationItem communicationItem = (CommunicationItem) this.second;
                    int communicationSize = CommunicationDetailsFragment.DEFAULT_SIZE;
                    Intrinsics.checkNotNullParameter(communicationDetailsFragment, "this$0");
                    Intrinsics.checkNotNullParameter(communicationItem, "$message");
                    // Navigation and view-model work go through the host's notification center
                    // fragment, not the fragment that owns the tapped view.
                    CommunicationHost communicationHost = communicationDetailsFragment.host;
                    communicationHost.getClass();
                    NotificationCenterFragment notificationCenterFragment = communicationHost.fragment;
                    notificationCenterFragment.getClass();
                    // The read state is updated before navigation, so the list already shows the
                    // message as read when the user comes back.
                    notificationCenterFragment.getViewModel().updateReadState(communicationItem, true);
                    // The event carries the message's request key and subject.
                    NavigationUtils.getAppRuntime(notificationCenterFragment).getAnalytics().trackMessage(ObserverAction.MESSAGE_OPEN, new MessageEventParams(communicationItem.getCommunicationRequestKey(), communicationItem.getSubject()));
                    NavigationUtils.navigate(notificationCenterFragment, R.id.message_fragment, new CommunicationDetailsArgs(communicationItem).toBundle(), 4);
                    return;
                case 21:
                    // Sectioned activity header: passes the header's value to onHeaderClicked when
                    // one is set; with no listener the tap does nothing.
                    SectionedActivityAdapter sectionedActivityAdapter = (SectionedActivityAdapter) this.first;
                    ActivitySectionHeader activitySectionHeader = (ActivitySectionHeader) this.second;
                    Intrinsics.checkNotNullParameter(sectionedActivityAdapter, "this$0");
                    Intrinsics.checkNotNullParameter(activitySectionHeader, "$item");
                    Function1 onHeaderClicked = sectionedActivityAdapter.onHeaderClicked;
                    if (onHeaderClicked != null) {
                        onHeaderClicked.invoke(activitySectionHeader.value);
                        return;
                    }
                    return;
                case 22:
                    // Insurance provider success Done button: same flow as cases 5 and 10, logging
                    // NAVIGATE_HOME and then navigating home.
                    View successView = (View) this.first;
                    InsuranceProviderSuccessFragment insuranceProviderSuccessFragment = (InsuranceProviderSuccessFragment) this.second;
                    int successValue = InsuranceProviderSuccessFragment.ZERO_VALUE;
                    Intrinsics.checkNotNullParameter(successView, "$view");
                    Intrinsics.checkNotNullParameter(insuranceProviderSuccessFragment, "this$0");
                    Analytics.logEvent(NavigationUtils.findNavController(successView).getAnalytics(), ObserverAction.NAVIGATE_HOME);
                    NavigationUtils.navigate(insuranceProviderSuccessFragment, R.id.home_fragment, null, 6);
                    return;
                case 23:
                    // Account settings row: only an HSA account flips the HSA toggle, and taps on
                    // any other account do nothing.
                    Selectable selectable = (Selectable) this.first;
                    AccountSettingsFragment accountSettingsFragment = (AccountSettingsFragment) this.second;
                    int settingsWidth = AccountSettingsFragment.width;
                    Intrinsics.checkNotNullParameter(selectable, "$account");
                    Intrinsics.checkNotNullParameter(accountSettingsFragment, "this$0");
                    // selectable.item is cast to Account, so a row holding another item type
                    // throws here.
                    if (AccountDetailsUtils.isHsaAccount((Account) selectable.item)) {
                        accountSettingsFragment.binding.hsaToggle.toggle();
                        return;
                    }
                    return;
                case 24:
                    // App settings action row: reacts only to SOFT_UPDATE; any other action does
                    // nothing here.
                    Fragment fragment = (AppSettingsFragment) this.first;
                    AppSettingsFragment.SettingsAction settingsAction = (AppSettingsFragment.SettingsAction) this.second;
                    int actionViewType = AppSettingsFragment.ActionViewHolder.viewType;
                    Intrinsics.checkNotNullParameter(fragment, "$parentFragment");
                    Intrinsics.checkNotNullParameter(settingsAction, "$action");
                    int settingsIndex = AppSettingsFragment.defaultIndex;
                    if (settingsAction == AppSettingsFragment.SettingsAction.SOFT_UPDATE) {
                        // When update installs are enabled, the shared in-app update manager on
                        // the login activity resumes its update check instead of showing a dialog.
                        if (InAppUpdateManager.updateInstallEnabled) {
                            InAppUpdateManager updateManager = ActivityLogin.inAppUpdate;
                            ActivityLogin.Companion.getInAppUpdate().resumeUpdateCheck();
                            return;
                        }
                        // Otherwise an alert with the up-to-date message and a single OK button is
                        // shown through the app runtime.
                        AppRuntime<?> appRuntime = NavigationUtils.getAppRuntime(fragment);
                        int dialogStyle = AlertDialogFragment.UNSET;
                        String string = fragment.getString(R.string.update_to_date_message);
                        String[] buttons = new String[1];
                        // The assignment inside the call fills the button array and null-checks
                        // the string in one step.
                        Intrinsics.checkNotNullExpressionValue(buttons[0] = fragment.getString(R.string.ok), "getString(R.string.ok)");
                        AlertDialogFragment alertDialogFragment = AlertDialogFragment.Companion.newInstance(string, null, buttons, false, false, null, null, 120);
                        int dialogFlags = AppRuntime.NO_FLAGS;
                        appRuntime.showDialog(alertDialogFragment, true);
                        return;
                    }
                    return;
                case 25:
                    // Clear username button: logs CLEAR_USERNAME, removes the saved username,
                    // confirms it and disables the button.
                    ClearUsernameFragment clearUsernameFragment = (ClearUsernameFragment) this.first;
                    ClearUsernameBinding clearUsernameBinding = (ClearUsernameBinding) this.second;
                    int clearValue = ClearUsernameFragment.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(clearUsernameFragment, "this$0");
                    Intrinsics.checkNotNullParameter(clearUsernameBinding, "$this_with");
                    Analytics.logEvent(NavigationUtils.getAppRuntime(clearUsernameFragment).getAnalytics(), ObserverAction.CLEAR_USERNAME);
                    String savedUsername = (String) ((ClearUsernameViewModel) clearUsernameFragment.viewModel.getValue()).username.getValue();
                    // With no username in the view model, nothing is removed, but the confirmation
                    // dialog still appears.
                    if (savedUsername != null) {
                        CredentialStore.removeSavedUsername(savedUsername);
                    }
                    UiUtils.showOkDialog(clearUsernameFragment, R.string.username_cleared);
                    // Disabling the button stops a repeat tap from clearing and confirming again.
                    clearUsernameBinding.clearButton.setEnabled(false);
                    return;
                case 26:
                    // Settings menu row: maps the item to a destination and navigates, except for
                    // the change-password item, which goes through its own view model.
                    SettingsFragment settingsFragment = (SettingsFragment) this.first;
                    SettingsFragment.SettingsMenuItem settingsMenuItem = (SettingsFragment.SettingsMenuItem) this.second;
                    int settingsViewType = SettingsFragment.SettingsViewHolder.viewType;
                    Intrinsics.checkNotNullParameter(settingsFragment, "$parentFragment");
                    Intrinsics.checkNotNullParameter(settingsMenuItem, "$action");
                    int settingsRequestCode = SettingsFragment.requestCode;
                    // The default target is used for DELETE_ACC_CREDENTIALS; BIOMETRIC and
                    // CLEAR_USERNAME replace it with their own screens.
                    int destinationId = R.id.delete_account_fragment;
                    if (settingsMenuItem == SettingsFragment.SettingsMenuItem.BIOMETRIC) {
                        destinationId = R.id.clear_biometric_fragment;
                    } else if (settingsMenuItem == SettingsFragment.SettingsMenuItem.CLEAR_USERNAME) {
                        destinationId = R.id.clear_username_fragment;
                    } else if (settingsMenuItem != SettingsFragment.SettingsMenuItem.DELETE_ACC_CREDENTIALS) {
                        if (settingsMenuItem == SettingsFragment.SettingsMenuItem.CHANGE_PASSWORD) {
                            String username = settingsFragment.getAccountViewModel().getUsername();
                            // Without a username there is nothing to change, so the tap does
                            // nothing.
                            if (username != null) {
                                // The username is stored in the settings view model before the
                                // change-password view model navigates, so it is already set when
                                // that screen opens.
                                settingsFragment.getSettingsViewModel().selectedUsername.set(settingsFragment.getAccountViewModel().getUsername());
                                settingsFragment.getChangePasswordViewModel().navigateTo(R.id.settings_change_password_fragment, username);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    NavigationUtils.navigate(settingsFragment, destinationId, null, 6);
                    return;
                case 27:
                    UnableToRegisterFragment unableToRegisterFragment = (UnableToRegisterFragment) this.first;
                    View registerView = (View) this.second;
                    int registerValue = UnableToRegisterFragment.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(unableToRegisterFragment, "this$0");
                    Intrinsics.checkNotNullParameter(registerView, "$view");
                    FragmentRegisterUnableToRegisterBinding registerBinding = unableToRegisterFragment.binding;
                    TextView registerPhoneView;
                    CharSequence registerPhoneNumber;
                    if (registerBinding != null && (registerPhoneView = registerBinding.phoneText) != null) {
                        registerPhoneNumber = registerPhoneView.getText();
                    } else {
                        registerPhoneNumber = null;
                    }
                    if (registerPhoneNumber == null || StringsKt.isBlank(registerPhoneNumber)) {
                        return;
                    }
                    Intent registerIntent = new Intent("android.intent.action.DIAL");
                    NavigationUtils.findNavController(registerView).getAnalytics().trackAction(ObserverAction.CALL_PHONE, new EventParams(registerPhoneNumber.toString(), null, 2));
                    registerIntent.setData(Uri.parse("tel:" + registerPhoneNumber));
                    unableToRegisterFragment.startActivity(registerIntent);
                    return;
                case 28:
                    // Two-factor send button: codeRule chooses email or SMS, and a code is
                    // requested only when the chosen channel has a usable address.
                    ContactMethodForm contactMethodForm = (ContactMethodForm) this.first;
                    TwoFactorVerificationFragment twoFactorVerificationFragment = (TwoFactorVerificationFragment) this.second;
                    int initialState = TwoFactorVerificationFragment.INITIAL_STATE;
                    Intrinsics.checkNotNullParameter(contactMethodForm, "$form");
                    Intrinsics.checkNotNullParameter(twoFactorVerificationFragment, "this$0");
                    // codeRule 0 uses email: with a non-blank address SMS is turned off and an OTP
                    // is requested for that address.
                    if (contactMethodForm.codeRule.get() == 0) {
                        CharSequence email = contactMethodForm.email.get();
                        if (email != null && !StringsKt.isBlank(email)) {
                            twoFactorVerificationFragment.getViewModel().setSmsEnabled(false);
                            TwoFaViewModel viewModel = twoFactorVerificationFragment.getViewModel();
                            String emailAddress = contactMethodForm.email.get();
                            // A null email is replaced with an empty string before the request is
                            // made.
                            if (emailAddress == null) {
                                emailAddress = "";
                            }
                            viewModel.generateOtpCode(emailAddress);
                            return;
                        }
                    }
                    // A positive codeRule uses SMS; codeRule 0 with a blank email reaches this
                    // check and fails it, and a negative codeRule matches neither branch, so in
                    // both cases no code is requested.
                    if (contactMethodForm.codeRule.get() > 0) {
                        // SMS is used only when at least one recipient is not blank
                        boolean hasRecipient = false;
                        List<String> recipients = contactMethodForm.smsRecipients.get();
                        if (recipients != null) {
                            Iterable<String> iterable = recipients;
                            // An empty list skips the scan; for ["", " ", "x"] the scan stops at
                            // "x" with hasRecipient set to true, while ["", " "] leaves it false.
                            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                                Iterator<String> it = iterable.iterator();
                                while (it.hasNext()) {
                                    if (!StringsKt.isBlank(it.next())) {
                                        hasRecipient = true;
                                        break;
                                    }
                                }
                            }
                        }
                        // The code goes to selectedSms, not to the recipient found by the scan;
                        // the scan only decides whether SMS is offered at all.
                        if (hasRecipient) {
                            twoFactorVerificationFragment.getViewModel().setSmsEnabled(true);
                            TwoFaViewModel smsViewModel = twoFactorVerificationFragment.getViewModel();
                            String selectedSms = contactMethodForm.selectedSms.get();
                            // A null selection is replaced with an empty string before the request
                            // is made.
                            if (selectedSms == null) {
                                selectedSms = "";
                            }
                            smsViewModel.generateSmsCode(selectedSms);
                        }
                    }
                    return;
                default:
                    // Plain text row: passes the row's string to the callback in first.
                    Function1 onValueClicked = (Function1) this.first;
                    String value = (String) this.second;
                    int viewTypeNone = TextViewHolder.VIEW_TYPE_NONE;
                    // The value is checked before the callback, so a null value throws even when
                    // no callback is set.
                    Intrinsics.checkNotNullParameter(value, "$value");
                    // A null callback makes the tap a no-op.
                    if (onValueClicked != null) {
                        onValueClicked.invoke(value);
                        return;
                    }
                    return;
            }
        } catch (Throwable th) {
            // Rethrows the same throwable object; because sneakyThrow itself throws, the throw
            // keyword here never runs and only lets the method end without a return.
            throw sneakyThrow(th);
        }
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so this cast is unchecked and the original throwable, checked or
        // not, leaves as is; the RuntimeException return type exists only so callers can write
        // throw sneakyThrow(th).
        throw (T) thrown;
    }
}
