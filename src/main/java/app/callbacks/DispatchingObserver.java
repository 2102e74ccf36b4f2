/*
 * Turns each value emitted to an androidx Observer into an action on one screen. The actions are
 * showing a message, refreshing lists and counters, scrolling to a form error, navigating, or
 * starting a view-model coroutine. All state is held in the two final fields set by the
 * constructor, so an instance always runs the same branch. Most branches cast target to a fragment
 * or activity and null-check it, then read view bindings that may be null; a null binding usually
 * skips the UI step. Coroutine branches build an action with a null completion and pass it to the
 * view model's launcher with its view-model scope.
 */
package app.callbacks;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.os.BundleKt;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.fragment.cards.CardsFragment;
import com.zenrador.fismobile.fragment.eligibility.CheckEligibilityFragment;
import com.zenrador.fismobile.fragment.fundingCalculator.FundingCalculatorEditConditionFragment;
import com.zenrador.fismobile.fragment.fundingCalculator.FundingCalculatorFragment;
import com.zenrador.fismobile.fragment.zenvilio.PharmacyNameSearchFragment;
import com.zenrador.fismobile.fragment.notifications.NotificationCenterFragment;
import com.zenrador.fismobile.fragment.opportunities.OpportunitiesFragment;
import com.zenrador.fismobile.fragment.pharmacy.PharmacySearchFragment;
import com.zenrador.fismobile.fragment.profile.EditProfileFragment;
import com.zenrador.fismobile.fragment.profile.PersonalInfoFragment;
import com.zenrador.fismobile.fragment.providers.ProviderSearchResultsFragment;
import com.zenrador.fismobile.fragment.statement.StatementDeliveryConfirmation;
import com.zenrador.fismobile.fragment.taxforms.TaxFormDeliveryFragment;
import com.zenrador.fismobile.fragment.taxforms.TaxFormsFragment;
import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.condition.DependentCondition;
import com.zenrador.fismobile.repository.model.condition.VendorCondition;
import com.zenrador.fismobile.repository.model.drugs.DrugParticipant;
import com.zenrador.fismobile.repository.model.opportunity.Opportunity;
import com.zenrador.fismobile.repository.model.profile.Dependent;
import com.zenrador.fismobile.repository.model.profile.ProfileUser;
import com.flexsave.fismobile.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

import kotlinx.coroutines.CoroutineScope;

import app.accountactivity.AccountActivityAction;
import app.accountactivity.AccountActivityAdapter;
import app.accountactivity.AccountActivityFragment;
import app.accountactivity.ActionSubmission;
import app.accountactivity.FilteredItemsList;
import app.activitystate.AccountActivityState;
import app.cards.CardsLoadLambda;
import app.cards.CardItemAction;
import app.cards.CardItemCoroutine;
import app.viewmodel.CardItemViewModel;
import app.common.LoadableRequest;
import app.common.NavigationUtils;
import app.databinding.AccountActivityBinding;
import app.databinding.EditProfileBinding;
import app.databinding.FundingCalculatorBinding;
import app.databinding.NotificationCenterBinding;
import app.databinding.OpportunitiesBinding;
import app.events.EventPayload;
import app.tracking.EventTracker;
import app.events.EventType;
import analytics.ObserverAction;
import app.filter.FilterDialog;
import app.filter.FilterDialogView;
import app.filter.FilterGroup;
import app.funding.vendor.AddFamilyMemberAction;
import app.funding.vendor.RemoveObserversAction;
import app.funding.vendor.ShowSpinnerFunction;
import app.funding.vendor.VendorConditionAdapter;
import funding.calc.DependentConditionsViewModel;
import funding.calc.FundingCalcInitData;
import funding.calc.SubmitConditionsCoroutine;
import zenvilio.AddPrescriptionViewModel;
import zenvilio.UpdateParticipantRadiusContinuation;
import notificationcenter.NotificationCenterViewModel;
import app.ui.actions.OpportunityAdapter;
import app.profile.ProfileError;
import app.profile.ProfileViewModel;
import app.ui.UiUtils;
import app.viewmodel.LiveEvent;

/**
 * One Observer serves many screens. `kind` picks the branch in onChanged and fixes what `target`
 * and the emitted value are cast to. A kind without its own case casts target to Function1 and passes
 * the value to its invoke.
 */
public final class DispatchingObserver implements Observer {
    /**
     * Compared only against the KIND_ constants below; it is fixed at construction.
     */
    public final int kind;
    /**
     * Its type must match the branch that kind selects, because each branch casts it without
     * checking.
     */
    public final Object target;

    public DispatchingObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // The emitted message must be non-null, since checkNotNullExpressionValue throws
            // before showMessage is reached.
            case KIND_ACTIVITY_ON_SHOW_MESSAGE: {
                final BaseActivity activity = (BaseActivity) target;
                final String message = (String) value;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullExpressionValue(message, "it");
                activity.showMessage(message);
                return;
            }

            // Pushes a new AccountActivityState into the filter dialog and the list adapter, then
            // scrolls to the top. The state is read without a null check wherever a dialog or
            // adapter is present.
            case KIND_ACCOUNT_ACTIVITY_ON_STATE: {
                final AccountActivityFragment fragment = (AccountActivityFragment) target;
                final AccountActivityState state = (AccountActivityState) value;
                int defaultIndex = AccountActivityFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FilterDialog filterDialog = fragment.filterDialog;
                if (filterDialog != null) {
                    List<FilterGroup> groups = state.groups;
                    Intrinsics.checkNotNullParameter(groups, "list");
                    // The groups are stored on the dialog even when its view is absent; only the
                    // view refresh is skipped when filterView is null.
                    filterDialog.filterGroups = groups;
                    FilterDialogView filterView = filterDialog.filterView;
                    if (filterView != null) {
                        filterView.setItems(groups);
                    }
                }

                AccountActivityAdapter itemAdapter = fragment.getItemAdapter();
                if (itemAdapter != null) {
                    // Only groups whose isSelected is true form the filter. For example, A
                    // selected, B not and C selected give [A, C]. An empty result is still
                    // submitted.
                    List<FilterGroup> selectedGroups = new ArrayList<>();
                    for (FilterGroup group : state.groups) {
                        if (group.isSelected()) {
                            selectedGroups.add(group);
                        }
                    }

                    itemAdapter.submitItems(new FilteredItemsList(itemAdapter, selectedGroups));
                }

                // This is the same getItemAdapter call as above, so the action submission goes to
                // the same adapter, after the filtered list.
                AccountActivityAdapter actionAdapter = fragment.getItemAdapter();
                if (actionAdapter != null) {
                    AccountActivityAction action = state.action;
                    actionAdapter.submitItems(new ActionSubmission(actionAdapter, action));
                }

                AccountActivityBinding binding = fragment.binding;
                if (binding != null) {
                    RecyclerView recyclerView = binding.recyclerView;
                    if (recyclerView != null) {
                        // Runs after both submissions have been handed over, so every state change
                        // moves the list back to its first row.
                        recyclerView.scrollToPosition(0);
                    }
                }

                return;
            }

            case KIND_CARD_ITEM_LAUNCH: {
                // Here target is the coroutine holder rather than a fragment, so only the emitted
                // item gets a null check.
                CardItemCoroutine cardsViewModel = (CardItemCoroutine) target;
                CardItemViewModel cardItemViewModel = (CardItemViewModel) value;
                Intrinsics.checkNotNullParameter(cardItemViewModel, "cardItemViewModel");

                CoroutineScope scope = UiUtils.getViewModelScope(cardsViewModel);
                // The trailing null is the completion argument; the launcher starts the action
                // inside the view-model scope.
                CardItemAction action = new CardItemAction(cardsViewModel, cardItemViewModel, null);
                cardsViewModel.launcher.launch(scope, action);
                return;
            }

            case KIND_CARDS_SHOW_ACTIVATE_DIALOG: {
                CardsFragment fragment = (CardsFragment) target;
                CardItemViewModel cardItemViewModel = (CardItemViewModel) value;
                int initialIndex = CardsFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Offers the later and activate buttons; the CardsLoadLambda carries both the
                // fragment and the emitted card for the button handler.
                UiUtils.showListDialog(fragment, R.string.card_activate_card, null, new int[]{R.string.later, R.string.activate}, false, new CardsLoadLambda(fragment, cardItemViewModel));
                return;
            }

            case KIND_CHECK_ELIGIBILITY_SETUP: {
                CheckEligibilityFragment fragment = (CheckEligibilityFragment) target;
                // The provider itself is not read. Its arrival only signals that bindCamera can
                // run.
                ProcessCameraProvider result = (ProcessCameraProvider) value;
                int initialState = CheckEligibilityFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.bindCamera();
                return;
            }

            case KIND_FUNDING_CALCULATOR_EDIT_ON_UPDATED: {
                // The emitted value is ignored; the branch reads the current selection from the
                // adapter's view model instead.
                FundingCalculatorEditConditionFragment fragment = (FundingCalculatorEditConditionFragment) target;
                int defaultIndex = FundingCalculatorEditConditionFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FundingCalculatorBinding binding = fragment.binding;
                RecyclerView recyclerView;
                RecyclerView.Adapter adapter;
                if (binding != null && (recyclerView = binding.recyclerView) != null) {
                    adapter = recyclerView.getAdapter();
                } else {
                    adapter = null;
                }

                // A list adapter of another type throws ClassCastException here. A missing
                // binding, list or adapter skips the whole branch, including tracking.
                VendorConditionAdapter conditionAdapter = (VendorConditionAdapter) adapter;
                if (conditionAdapter != null) {
                    ObservableField<Set<VendorCondition>> selectedConditions = conditionAdapter.viewModel.selectedConditions;
                    if (selectedConditions != null) {
                        Set<VendorCondition> selected = selectedConditions.get();
                        List emptyList = EmptyList.INSTANCE;
                        List conditions;
                        // A null set becomes the empty list, so tracking and submission still run.
                        // A set of X and Y becomes [X, Y] in the set's iteration order.
                        if (selected != null) {
                            conditions = CollectionsKt.toList(selected);
                        } else {
                            conditions = emptyList;
                        }

                        EventTracker tracker = NavigationUtils.navController(fragment).getEventTracker();
                        EventType eventType = ObserverAction.CONDITIONS_SELECTED;
                        Iterable conditionItems = (Iterable) conditions;
                        // The list size is used as the initial capacity; collectionSizeOrDefault
                        // gives 10 only for an iterable that is not a Collection.
                        ArrayList displayNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(conditionItems, 10));
                        for (VendorCondition condition : (Iterable<VendorCondition>) conditionItems) {
                            displayNames.add(condition.getDisplayName());
                        }

                        // Tracking runs once per emission and before the coroutine starts, even
                        // when no condition is selected and the payload list is empty.
                        tracker.track(eventType, new EventPayload(displayNames));
                        DependentConditionsViewModel viewModel = fragment.getConditionViewModel();
                        FundingCalcInitData initData = fragment.getCalculatorViewModel().getInitData();
                        // Saved conditions fall back to the empty list when the init data or its
                        // list is null, so the coroutine always gets two non-null lists.
                        List savedConditions = emptyList;
                        if (initData != null) {
                            List<DependentCondition> dependentConditions = initData.dependentConditions;
                            if (dependentConditions != null) {
                                savedConditions = dependentConditions;
                            }
                        }

                        CoroutineScope scope = UiUtils.getViewModelScope(viewModel);
                        // The argument order is the view model, the previously saved conditions,
                        // the new selection, and then a null completion.
                        SubmitConditionsCoroutine coroutine = new SubmitConditionsCoroutine(viewModel, savedConditions, conditions, null);
                        viewModel.launcher.launch(scope, coroutine);
                    }
                }

                return;
            }

            case KIND_FUNDING_CALCULATOR_COLLECT_PROFILE: {
                FundingCalculatorFragment fragment = (FundingCalculatorFragment) target;
                int defaultIndex = FundingCalculatorFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Both later getValue calls go through this one Lazy, so the load request and the
                // observed event come from the same ProfileViewModel.
                Lazy viewModelLazy = fragment.viewModelLazy;
                ((ProfileViewModel) viewModelLazy.getValue()).loadEmployee();
                LiveEvent<ProfileUser> profileState = ((ProfileViewModel) viewModelLazy.getValue()).profileState;
                // A profile loaded earlier opens nothing: the load just requested does, once.
                profileState.forgetResult();
                LifecycleOwner owner = fragment.getViewLifecycleOwner();
                // The spinner function is built on the host activity that
                // NavigationUtils.navController returns for this fragment.
                ShowSpinnerFunction showSpinner = new ShowSpinnerFunction(NavigationUtils.navController(fragment));
                Intrinsics.checkNotNullExpressionValue(owner, "viewLifecycleOwner");
                // Observation is tied to the view lifecycle owner rather than the fragment, so it
                // ends with the fragment's view. The family-member action and the observer-removal
                // action are both bound to this fragment.
                LoadableRequest.observeRequest(profileState, owner, new AddFamilyMemberAction(fragment), showSpinner, new RemoveObserversAction(fragment), null, 16);
                return;
            }

            // The text in selection.getFirst() goes to searchText, or null when there is no selection. The
            // participant's radius changes only when the new value differs or no radius is set
            // yet.
            case KIND_PHARMACY_NAME_SEARCH_ON_NEXT: {
                PharmacyNameSearchFragment fragment = (PharmacyNameSearchFragment) target;
                // The selection may be null, and the code below handles that case.
                Pair selection = (Pair) value;
                int defaultPosition = PharmacyNameSearchFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getPharmacyViewModel().searchText.set(selection != null ? (String) selection.getFirst() : null);
                DrugParticipant participant = fragment.getPharmacyViewModel().participant.get();
                // Without a participant only the search text changes: no radius is set and no
                // coroutine starts.
                if (participant != null) {
                    // Radius used when no value is selected
                    int newRadius = 10;
                    if (selection != null) {
                        String radiusText = (String) selection.getFirst();
                        if (radiusText != null) {
                            // Integer.parseInt requires a plain decimal integer. For example, "25"
                            // gives 25, while "25 mi" throws NumberFormatException.
                            newRadius = Integer.parseInt(radiusText);
                        }
                    }

                    Integer radius = participant.getRadius();
                    // Example: a stored radius of 25 with selection "25" skips the update. A
                    // stored 25 with selection "50", or no stored radius at all, sets the new
                    // value and launches the update.
                    if (radius == null || newRadius != radius.intValue()) {
                        // The participant is changed in place before the update coroutine is
                        // launched.
                        participant.setRadius(newRadius);
                        AddPrescriptionViewModel viewModel = fragment.getPharmacyViewModel();
                        CoroutineScope scope = UiUtils.getViewModelScope(viewModel);
                        UpdateParticipantRadiusContinuation continuation = new UpdateParticipantRadiusContinuation(viewModel, null);
                        viewModel.launcher.launch(scope, continuation);
                    }
                }

                return;
            }

            case KIND_NOTIFICATION_CENTER_ON_UPDATE: {
                NotificationCenterFragment fragment = (NotificationCenterFragment) target;
                NotificationCenterViewModel.UiState state = (NotificationCenterViewModel.UiState) value;
                int defaultIndex = NotificationCenterFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NotificationCenterBinding binding = fragment.binding;
                // The counter is looked up by id under the binding root on every emission. A
                // missing binding, root or view leaves the text as it was.
                TextView counter = null;
                if (binding != null) {
                    View root = binding.getRoot();
                    if (root != null) {
                        counter = (TextView) root.findViewById(R.id.notifications_number);
                    }
                }

                if (counter != null) {
                    // A null state shows 0; otherwise the text is state.count() in decimal, so 7
                    // shows as "7".
                    counter.setText(String.valueOf(state != null ? state.count() : 0));
                }

                return;
            }

            case KIND_OPPORTUNITY_ON_UPDATE: {
                OpportunitiesFragment fragment = (OpportunitiesFragment) target;
                // This branch uses the same UiState type as the notification branch. Here, though,
                // state is dereferenced at once, so a null emission throws NullPointerException.
                NotificationCenterViewModel.UiState state = (NotificationCenterViewModel.UiState) value;
                int defaultIndex = OpportunitiesFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                List<Opportunity> opportunities = state.opportunities;
                OpportunitiesBinding binding = fragment.binding;
                RecyclerView opportunitiesList;
                RecyclerView.Adapter adapter;
                if (binding != null && (opportunitiesList = binding.opportunitiesList) != null) {
                    adapter = opportunitiesList.getAdapter();
                } else {
                    adapter = null;
                }

                // The instanceof test also rules out a null adapter. The adapter takes the list
                // reference as given, and notifyDataSetChanged rebinds every row.
                if (adapter instanceof OpportunityAdapter) {
                    OpportunityAdapter opportunityAdapter = (OpportunityAdapter) adapter;
                    Intrinsics.checkNotNullParameter(opportunities, "list");
                    opportunityAdapter.opportunities = opportunities;
                    opportunityAdapter.notifyDataSetChanged();
                }

                ViewGroup group;
                // An empty list shows the empty-state group; a non-empty list shows the list view.
                if (opportunities.isEmpty()) {
                    OpportunitiesBinding current = fragment.binding;
                    if (current != null) {
                        group = current.emptyState;
                        if (group != null) {
                            NavigationUtils.show(group);
                        }
                    }
                } else {
                    OpportunitiesBinding current = fragment.binding;
                    if (current != null) {
                        group = current.opportunitiesList;
                        if (group != null) {
                            NavigationUtils.show(group);
                        }
                    }
                }

                // The counter sits inside the container returned by findNumberContainer, and its
                // text is the list size: three opportunities give "3".
                View view = fragment.findNumberContainer();
                TextView counter = null;
                if (view != null) {
                    counter = (TextView) view.findViewById(R.id.opportunities_number);
                }

                if (counter != null) {
                    counter.setText(String.valueOf(opportunities.size()));
                }

                TextView container = fragment.findNumberContainer();
                // The container is shown after its counter is set, whether or not the list is
                // empty.
                if (container != null) {
                    NavigationUtils.show(container);
                }

                return;
            }

            // The search field gets the text in selection.getFirst(), or null when nothing is selected.
            case KIND_PHARMACY_ON_NEXT: {
                PharmacySearchFragment fragment = (PharmacySearchFragment) target;
                Pair selection = (Pair) value;
                int defaultValue = PharmacySearchFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ((ObservableField) fragment.getPharmacyViewModel().radiusInput).set(selection != null ? (String) selection.getFirst() : null);
                return;
            }

            case KIND_EDIT_PROFILE_SCROLL_TO_ERROR: {
                EditProfileFragment fragment = (EditProfileFragment) target;
                // Only the first ProfileError in the emitted collection matters; an empty
                // collection gives -1, and the default case ignores it.
                Collection errors = (Collection) value;
                int defaultIndex = EditProfileFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(errors, "it");
                ProfileError profileError = (ProfileError) CollectionsKt.firstOrNull((Iterable) errors);
                // Adding one makes the case labels start at 1. The first constant, ordinal 0,
                // selects case 1 (email row), and ordinal 7 selects case 8 (shipping address
                // wrapper).
                int errorIndex = profileError == null ? -1 : profileError.ordinal() + 1;

                // Scroll to the field of the first error
                ScrollView scrollView;
                View field;
                switch (errorIndex) {
                    case 1: {
                        EditProfileBinding binding = fragment.binding;
                        // Each case returns without scrolling when the binding or its scroll view
                        // is null; otherwise it assigns scrollView for the shared scroll at the
                        // end.
                        if (binding == null || (scrollView = binding.scrollView) == null) {
                            return;
                        }

                        field = binding.emailRow;
                        break;
                    }

                    case 2: {
                        EditProfileBinding binding = fragment.binding;
                        if (binding == null || (scrollView = binding.scrollView) == null) {
                            return;
                        }

                        field = binding.phoneRow;
                        break;
                    }

                    case 3: {
                        EditProfileBinding binding = fragment.binding;
                        if (binding == null || (scrollView = binding.scrollView) == null) {
                            return;
                        }

                        field = binding.mobileNumberRow;
                        break;
                    }

                    case 4: {
                        EditProfileBinding binding = fragment.binding;
                        if (binding == null || (scrollView = binding.scrollView) == null) {
                            return;
                        }

                        field = binding.addressWrapper;
                        break;
                    }

                    case 5: {
                        EditProfileBinding binding = fragment.binding;
                        if (binding == null || (scrollView = binding.scrollView) == null) {
                            return;
                        }

                        field = binding.cityRow;
                        break;
                    }

                    case 6: {
                        EditProfileBinding binding = fragment.binding;
                        if (binding == null || (scrollView = binding.scrollView) == null) {
                            return;
                        }

                        field = binding.stateRow;
                        break;
                    }

                    case 7: {
                        EditProfileBinding binding = fragment.binding;
                        if (binding == null || (scrollView = binding.scrollView) == null) {
                            return;
                        }

                        field = binding.zipRow;
                        break;
                    }

                    case 8: {
                        EditProfileBinding binding = fragment.binding;
                        if (binding == null || (scrollView = binding.scrollView) == null) {
                            return;
                        }

                        View container = binding.shippingAddressWrapper;
                        // A null wrapper counts as Y 0, so the scroll still happens and goes to
                        // the top.
                        float y = container != null ? container.getY() : 0.0F;
                        float fieldY = 0.0F;
                        EditProfileBinding current = fragment.binding;
                        if (current != null && current.shippingAddressWrapper != null) {
                            fieldY = current.shippingAddressWrapper.getY();
                        }

                        // Case 8 scrolls to the wrapper's own Y alone, rounded to the nearest
                        // pixel.
                        scrollView.smoothScrollTo(0, MathKt.roundToInt(y));
                        return;
                    }

                    case 9: {
                        EditProfileBinding binding = fragment.binding;
                        if (binding == null || (scrollView = binding.scrollView) == null) {
                            return;
                        }

                        View container = binding.shippingAddressWrapper;
                        // A missing wrapper or row counts as 0 in the sum, so the scroll still
                        // happens using the part that exists.
                        float y = container != null ? container.getY() : 0.0F;
                        float fieldY = 0.0F;
                        EditProfileBinding current = fragment.binding;
                        if (current != null && current.shippingCityRow != null) {
                            fieldY = current.shippingCityRow.getY();
                        }

                        scrollView.smoothScrollTo(0, MathKt.roundToInt(y + fieldY));
                        return;
                    }

                    case 10: {
                        EditProfileBinding binding = fragment.binding;
                        if (binding == null || (scrollView = binding.scrollView) == null) {
                            return;
                        }

                        View container = binding.shippingAddressWrapper;
                        float y = container != null ? container.getY() : 0.0F;
                        float fieldY = 0.0F;
                        EditProfileBinding current = fragment.binding;
                        if (current != null && current.shippingStateRow != null) {
                            fieldY = current.shippingStateRow.getY();
                        }

                        // Cases 8 to 11 scroll to the container's Y plus a field's Y. Example:
                        // container at 400 and field at 120 give 520, passed through MathKt.roundToInt.
                        scrollView.smoothScrollTo(0, MathKt.roundToInt(y + fieldY));
                        return;
                    }

                    case 11: {
                        EditProfileBinding binding = fragment.binding;
                        if (binding == null || (scrollView = binding.scrollView) == null) {
                            return;
                        }

                        View container = binding.shippingAddressWrapper;
                        float y = container != null ? container.getY() : 0.0F;
                        float fieldY = 0.0F;
                        EditProfileBinding current = fragment.binding;
                        if (current != null && current.shippingZipRow != null) {
                            fieldY = current.shippingZipRow.getY();
                        }

                        // The zip row is the last shipping field; any ordinal past it falls to the
                        // default and causes no scroll.
                        scrollView.smoothScrollTo(0, MathKt.roundToInt(y + fieldY));
                        return;
                    }

                    default:
                        return;
                }

                // Cases 1 to 7 reach this point. A null row view scrolls to the top, and a row at
                // Y 215.6 scrolls to 216.
                int offset = field != null ? MathKt.roundToInt(field.getY()) : 0;
                scrollView.smoothScrollTo(0, offset);
                return;
            }

            case KIND_DEPENDENT_DETAILS_NAVIGATE_TO_DEPENDENT_FRAGMENT: {
                PersonalInfoFragment fragment = (PersonalInfoFragment) target;
                Pair[] arguments = new Pair[1];
                // The dependent is passed through unchecked and may be null.
                Dependent dependent = (Dependent) value;
                int zero = PersonalInfoFragment.ZERO;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                BaseActivity activity = NavigationUtils.navController(fragment);
                // The dependent goes into a one-entry bundle under the key "dependent", which the
                // details destination receives.
                arguments[0] = new Pair<>("dependent", dependent);
                // Navigates from the host activity, not from the fragment's own controller, to the
                // dependent details destination with that bundle.
                BaseActivity.navigate$default(activity, R.id.dependent_details, BundleKt.bundleOf(arguments), null, 12);
                return;
            }

            case KIND_PROVIDERS_SEARCH_ON_NEXT: {
                ProviderSearchResultsFragment fragment = (ProviderSearchResultsFragment) target;
                String providerId = (String) value;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null id is ignored. An id equal to the current selection is ignored too, so a
                // repeated emission does not start another search.
                if (providerId != null) {
                    int defaultIndex = ProviderSearchResultsFragment.DEFAULT_INDEX;
                    if (!Intrinsics.areEqual(providerId, fragment.getViewModel().selectedId.get())) {
                        // "-1" falls back to the default id
                        fragment.getViewModel().selectedId.set(Intrinsics.areEqual(providerId, "-1") ? fragment.getViewModel().defaultId.get() : providerId);
                        fragment.getViewModel().search();
                    }
                }

                return;
            }

            case KIND_STATEMENT_DELIVERY_CONFIRMATION_ON_DONE: {
                StatementDeliveryConfirmation confirmation = (StatementDeliveryConfirmation) target;
                int defaultIndex = StatementDeliveryConfirmation.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(confirmation, "this$0");
                // The emitted value is not read, so any emission navigates home.
                confirmation.navigateToHome();
                return;
            }

            case KIND_TAX_FORM_DELIVERY_SHOW_ERROR: {
                Fragment fragment = (TaxFormDeliveryFragment) target;
                int initialIndex = TaxFormDeliveryFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                BaseActivity<?> activity = NavigationUtils.navController(fragment);
                // Any emission shows the same fixed error text through the host activity; the
                // emitted value is not read.
                String message = fragment.getString(R.string.tax_form_delivery_error);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.tax_form_delivery_error)");
                activity.showMessage(message);
                return;
            }

            case KIND_TAX_FORMS_SET_HISTORICAL: {
                TaxFormsFragment fragment = (TaxFormsFragment) target;
                String groupValue = (String) value;
                Account account = TaxFormsFragment.selectedAccount;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Only the flag is set; neither the emitted string nor the selected account is
                // read here.
                fragment.historicalFlag = true;
                return;
            }

            // The target must implement Function1; the value is passed on unchanged.
            default: {
                ((Function1) target).invoke(value);
                return;
            }
        }
    }

    /**
     * Callers pass raw ints, and these constants are private to the switch. Renumbering one
     * changes which branch every existing caller reaches. Any value not listed falls to the Function1
     * default.
     */
    private static final int KIND_ACTIVITY_ON_SHOW_MESSAGE = 0;
    private static final int KIND_ACCOUNT_ACTIVITY_ON_STATE = 1;
    private static final int KIND_CARD_ITEM_LAUNCH = 2;
    private static final int KIND_CARDS_SHOW_ACTIVATE_DIALOG = 3;
    private static final int KIND_CHECK_ELIGIBILITY_SETUP = 4;
    private static final int KIND_FUNDING_CALCULATOR_EDIT_ON_UPDATED = 5;
    private static final int KIND_FUNDING_CALCULATOR_COLLECT_PROFILE = 6;
    private static final int KIND_PHARMACY_NAME_SEARCH_ON_NEXT = 7;
    private static final int KIND_NOTIFICATION_CENTER_ON_UPDATE = 8;
    private static final int KIND_OPPORTUNITY_ON_UPDATE = 9;
    private static final int KIND_PHARMACY_ON_NEXT = 10;
    private static final int KIND_EDIT_PROFILE_SCROLL_TO_ERROR = 11;
    private static final int KIND_DEPENDENT_DETAILS_NAVIGATE_TO_DEPENDENT_FRAGMENT = 12;
    private static final int KIND_PROVIDERS_SEARCH_ON_NEXT = 13;
    private static final int KIND_STATEMENT_DELIVERY_CONFIRMATION_ON_DONE = 14;
    private static final int KIND_TAX_FORM_DELIVERY_SHOW_ERROR = 15;
    /**
     * This is the highest listed kind. Values 17 and above, and any negative value, reach the
     * Function1 default.
     */
    private static final int KIND_TAX_FORMS_SET_HISTORICAL = 16;
}
