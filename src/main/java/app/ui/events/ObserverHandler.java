/*
 * Reacts to LiveData changes, with kind choosing one of five behaviours, target and payload
 * holding the objects each needs, and onChanged's argument carrying the new value. Kinds 0 and 1
 * match a selection Pair's first element against bank accounts or accounts and store the match in
 * the make-contribution view model. Kind 2 refreshes the home screen's alert slot, unread badge
 * and empty state when no balance alert is present. Kind 3 re-sorts provider results by a cost
 * string and toggles the empty view, and other kinds run one of two callbacks by a Boolean.
 */
package app.ui.events;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.accountactivity.details.CommunicationUtils;
import app.common.NavigationUtils;
import app.communications.CommunicationAdapter;
import app.databinding.FragmentHomeBinding;
import app.databinding.FragmentMakeContributionBinding;
import app.databinding.FragmentProviderSearchResultsBinding;
import app.databinding.HomeContentBinding;
import app.providers.ProviderSearchAdapter;
import app.providers.SortType;

import com.zenrador.fismobile.fragment.contribution.MakeContributionFragment;
import com.zenrador.fismobile.fragment.home.HomeFragment;
import com.zenrador.fismobile.fragment.providers.ProviderSearchResultsFragment;
import com.zenrador.fismobile.repository.model.MakeContribution;
import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.account.ExternalBankAccountInfo;
import com.zenrador.fismobile.repository.model.communications.CommunicationItem;
import com.zenrador.fismobile.repository.model.repayment.BalanceAlert;
import com.zenrador.fismobile.view.MinHeightEqualWidthTextView;
import com.zenrador.fismobile.view.contribution.ContributionSummaryView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import notificationcenter.NotificationCenterViewModel;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class ObserverHandler implements Observer {
    /**
     * Each branch casts target, payload and the observed value to its own types; kind 3 holds the
     * adapter in target and the fragment in payload, while the default kind holds the granted and
     * denied callbacks.
     */
    public final int kind;
    public final Object payload;
    public final Object target;

    public ObserverHandler(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                MakeContributionFragment fragment = (MakeContributionFragment) this.target;
                List externalAccounts = (List) this.payload;
                // A null selection is compared as null, and since String.valueOf never returns
                // null no bank account can match it, leaving the withdrawal account null.
                Pair selection = (Pair) obj;
                ObservableField withdrawalAccount = fragment.getViewModel().getMakeContribution().getWithdrawalAccount();
                Object selected = null;
                for (Object item : externalAccounts) {
                    // The account key is turned into text so it can be compared with the Pair's
                    // first element as a String; for example key 42 matches a selection whose
                    // first element is "42", and the first match in list order wins.
                    if (Intrinsics.areEqual(String.valueOf(((ExternalBankAccountInfo) item).getExtBankAcctKey()),
                            selection != null ? (String) selection.getFirst() : null)) {
                        selected = item;
                        break;
                    }
                }
                // Set even when nothing matched, so a previous withdrawal account is replaced by
                // null.
                withdrawalAccount.set(selected);
                return;
            }
            case 1: {
                MakeContributionFragment fragment = (MakeContributionFragment) this.target;
                MakeContribution contribution = (MakeContribution) this.payload;
                Pair selection = (Pair) obj;
                Account selected = null;
                // Ids are compared as they are, so with a null selection the first account whose
                // flex account id is null, if any, is chosen.
                for (Object item : (Iterable) fragment.getViewModel().getAccounts()) {
                    if (Intrinsics.areEqual(((Account) item).getFlexAccountId(), selection != null ? (String) selection.getFirst() : null)) {
                        selected = (Account) item;
                        break;
                    }
                }
                // The view model is updated first; the summary view follows only while the binding
                // exists.
                contribution.getAccount().set(selected);
                ContributionSummaryView summaryView = null;
                FragmentMakeContributionBinding binding = fragment.binding;
                if (binding != null) {
                    summaryView = binding.summaryView;
                }
                if (summaryView != null) {
                    summaryView.setAccount(selected);
                }
                return;
            }
            case 2: {
                HomeFragment fragment = (HomeFragment) this.target;
                NotificationCenterViewModel.CommunicationsState state = (NotificationCenterViewModel.CommunicationsState) this.payload;
                BalanceAlert alert = (BalanceAlert) obj;
                // Only a null alert refreshes the home content; a non-null alert leaves the screen
                // as it is.
                if (alert == null) {
                    FragmentHomeBinding binding = fragment.binding;
                    if (binding != null) {
                        HomeContentBinding content = binding.content;
                        if (content != null) {
                            View root = content.getRoot();
                            if (root != null) {
                                NavigationUtils.show(root);
                            }
                        }
                    }
                    // EmptyList.INSTANCE stands in for both lists whenever the state or one of its lists is
                    // null.
                    List communications = EmptyList.INSTANCE;
                    List alerts;
                    // The alerts list is read inside the condition, so a null state or a null
                    // alert list both fall back to the empty list.
                    if (state == null || (alerts = state.alertItems) == null) {
                        alerts = communications;
                    }
                    if (state != null) {
                        List<CommunicationItem> communicationItems = state.communicationItems;
                        if (communicationItems != null) {
                            // Dismissed communications are dropped and the remaining ones keep
                            // their order; this filtered list also decides the empty state below.
                            ArrayList visibleItems = new ArrayList<>();
                            communications = visibleItems;
                            for (CommunicationItem item : communicationItems) {
                                if (!CommunicationUtils.isDismissed(item)) {
                                    visibleItems.add(item);
                                }
                            }
                        }
                    }
                    FragmentHomeBinding adapterBinding = fragment.binding;
                    HomeContentBinding adapterContent;
                    RecyclerView alertsList;
                    RecyclerView.Adapter adapter;
                    // Any null link in the binding chain leaves the adapter null, and the slot is
                    // then not updated.
                    if (adapterBinding != null && (adapterContent = adapterBinding.content) != null
                            && (alertsList = adapterContent.alertsList) != null) {
                        adapter = alertsList.getAdapter();
                    } else {
                        adapter = null;
                    }
                    if (adapter instanceof CommunicationAdapter) {
                        CommunicationAdapter communicationAdapter = (CommunicationAdapter) adapter;
                        // Each list is cut to at most one item. Example: alerts [A, B] with
                        // communications [C] gives [A]; no alerts with communications [C, D] gives
                        // [C]; both empty gives an empty slot.
                        List firstAlert = CollectionsKt.take((Iterable) alerts, 1);
                        Collection firstCommunication = CollectionsKt.take((Iterable) communications, 1);
                        Collection alertCollection = (Collection) firstAlert;
                        // An alert takes the single slot; otherwise the first communication is shown.
                        communicationAdapter.items = (List) (!alertCollection.isEmpty() ? alertCollection : firstCommunication);
                        // The items list is replaced directly, so the adapter has to be told to
                        // rebind.
                        communicationAdapter.notifyDataSetChanged();
                    }
                    MinHeightEqualWidthTextView alertCount = null;
                    FragmentHomeBinding countBinding = fragment.binding;
                    if (countBinding != null) {
                        HomeContentBinding countContent = countBinding.content;
                        if (countContent != null) {
                            alertCount = countContent.alertCount;
                        }
                    }
                    if (alertCount != null) {
                        // The badge is capped at 999, so 1500 unread shows "999", and a null state
                        // shows "0".
                        int unreadCount = state != null ? state.getUnreadCount() : 0;
                        alertCount.setText(String.valueOf(unreadCount > 999 ? 999 : unreadCount));
                    }
                    // If there are no alerts and every communication is dismissed, the list and
                    // its container are hidden and the empty container is shown; otherwise all
                    // three are switched the other way.
                    if (alerts.isEmpty() && communications.isEmpty()) {
                        FragmentHomeBinding listBinding = fragment.binding;
                        if (listBinding != null) {
                            HomeContentBinding listContent = listBinding.content;
                            if (listContent != null) {
                                RecyclerView list = listContent.alertsList;
                                if (list != null) {
                                    NavigationUtils.hide(list);
                                }
                            }
                        }
                        FragmentHomeBinding containerBinding = fragment.binding;
                        if (containerBinding != null) {
                            HomeContentBinding containerContent = containerBinding.content;
                            if (containerContent != null) {
                                LinearLayout alertsContainer = containerContent.alertsContainer;
                                if (alertsContainer != null) {
                                    NavigationUtils.hide(alertsContainer);
                                }
                            }
                        }
                        FragmentHomeBinding emptyBinding = fragment.binding;
                        if (emptyBinding != null) {
                            HomeContentBinding emptyContent = emptyBinding.content;
                            if (emptyContent != null) {
                                LinearLayout emptyContainer = emptyContent.emptyContainer;
                                if (emptyContainer != null) {
                                    NavigationUtils.show(emptyContainer);
                                }
                            }
                        }
                    } else {
                        FragmentHomeBinding listBinding = fragment.binding;
                        if (listBinding != null) {
                            HomeContentBinding listContent = listBinding.content;
                            if (listContent != null) {
                                RecyclerView list = listContent.alertsList;
                                if (list != null) {
                                    NavigationUtils.show(list);
                                }
                            }
                        }
                        FragmentHomeBinding containerBinding = fragment.binding;
                        if (containerBinding != null) {
                            HomeContentBinding containerContent = containerBinding.content;
                            if (containerContent != null) {
                                LinearLayout alertsContainer = containerContent.alertsContainer;
                                if (alertsContainer != null) {
                                    NavigationUtils.show(alertsContainer);
                                }
                            }
                        }
                        FragmentHomeBinding emptyBinding = fragment.binding;
                        if (emptyBinding != null) {
                            HomeContentBinding emptyContent = emptyBinding.content;
                            if (emptyContent != null) {
                                LinearLayout emptyContainer = emptyContent.emptyContainer;
                                if (emptyContainer != null) {
                                    NavigationUtils.hide(emptyContainer);
                                }
                            }
                        }
                    }
                }
                return;
            }
            case 3: {
                ProviderSearchAdapter adapter = (ProviderSearchAdapter) this.target;
                ProviderSearchResultsFragment fragment = (ProviderSearchResultsFragment) this.payload;
                // The observed cost text is parsed leniently: "25" gives 25, while null or
                // non-numeric text such as "abc" gives a null cost. The sort type is always COST.
                String costText = (String) obj;
                SortType sortType = SortType.COST;
                Integer cost = null;
                if (costText != null) {
                    cost = StringsKt.toIntOrNull(costText);
                }
                adapter.setSortOption(sortType, cost);
                // The item count is read after setSortOption is called; zero shows the empty view
                // and any other count hides it.
                if (adapter.getItemCount() == 0) {
                    FragmentProviderSearchResultsBinding binding = fragment.binding;
                    if (binding != null) {
                        TextView emptyView = binding.emptyView;
                        if (emptyView != null) {
                            NavigationUtils.show(emptyView);
                        }
                    }
                } else {
                    FragmentProviderSearchResultsBinding binding = fragment.binding;
                    if (binding != null) {
                        TextView emptyView = binding.emptyView;
                        if (emptyView != null) {
                            NavigationUtils.hide(emptyView);
                        }
                    }
                }
                return;
            }
            default: {
                Function0 onGranted = (Function0) this.target;
                Function0 onDenied = (Function0) this.payload;
                Boolean granted = (Boolean) obj;
                // The Boolean is unboxed, so a null value throws NullPointerException; a null
                // callback on the chosen side is skipped.
                if (granted) {
                    if (onGranted != null) {
                        onGranted.invoke();
                    }
                } else if (onDenied != null) {
                    onDenied.invoke();
                }
                return;
            }
        }
    }
}
