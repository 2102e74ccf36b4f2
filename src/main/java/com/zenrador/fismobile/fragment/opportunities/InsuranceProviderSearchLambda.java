/*
 * Search callback for the insurance provider screen. Given the search text, it filters the view
 * model's carriersByPlan data according to the current SearchMode. It then logs a search event to
 * the main activity's analytics and hands the result to the captured adapter. The first mode
 * matches the search against the map's keys and submits the plan-keyed lists. The second mode
 * takes the selected plan's carriers, keys them by display name, filters those names and submits
 * them grouped. The mode is read twice: once to filter, and once to choose the event and the
 * adapter call.
 */
package com.zenrador.fismobile.fragment.opportunities;

import androidx.databinding.ObservableField;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.MapsKt;

import com.zenrador.fismobile.repository.model.findcare.InsuranceCarrier;
import com.flexsave.fismobile.R;

import insurance.InsuranceProviderViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import q4.ActionPayload;
import analytics.ObserverAction;

import app.ui.actions.InsuranceProviderAdapter;

import app.common.NavigationUtils;

import kotlin.text.StringsKt;

import kotlin.Unit;

import kotlin.collections.EmptyList;

public final class InsuranceProviderSearchLambda extends Lambda implements Function1 {
    /**
     * May be null. Filtering and logging still run, but nothing is submitted.
     */
    public final InsuranceProviderAdapter $callback;
    public final InsuranceProviderFragment fragment;

    public InsuranceProviderSearchLambda(InsuranceProviderFragment insuranceProviderFragment, InsuranceProviderAdapter insuranceProviderAdapter) {
        super(1);
        this.fragment = insuranceProviderFragment;
        this.$callback = insuranceProviderAdapter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        List list;
        String searchStr = (String) obj;
        // A null search string throws here, before any filtering or logging.
        Intrinsics.checkNotNullParameter(searchStr, "searchStr");
        int i = InsuranceProviderFragment.INITIAL_INDEX;
        InsuranceProviderFragment insuranceProviderFragment = this.fragment;
        InsuranceProviderViewModel viewModel = insuranceProviderFragment.getViewModel();
        InsuranceProviderViewModel.SearchMode mode = viewModel.mode;
        // Fallback used when carriersByPlan holds null, so a missing map behaves like an empty one
        // and yields no results.
        Map map = MapsKt.emptyMap();
        ObservableField<Map<String, List<InsuranceCarrier>>> carriers = viewModel.carriersByPlan;
        Map map2;
        // Only the first two SearchMode ordinals are handled here. Any further constant throws
        // NoWhenBranchMatchedException before anything is logged or submitted.
        switch (mode.ordinal()) {
            case 0:
                Map map3 = carriers.get();
                if (map3 != null) {
                    map = map3;
                }
                // An empty search string passes the whole plan map through unfiltered. Otherwise
                // only keys matched by StringsKt.contains are kept, in their original order.
                if (searchStr.length() > 0) {
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        // The third argument makes the match ignore case. For example, searching
                        // "ppo" keeps a key such as "Gold PPO".
                        if (StringsKt.contains((String) entry.getKey(), searchStr, true)) {
                            linkedHashMap.put(entry.getKey(), entry.getValue());
                        }
                    }
                    map2 = linkedHashMap;
                    break;
                }
                map2 = map;
                break;
            case 1:
                // With no selected plan, or a plan missing from the map, the carrier list falls
                // back to EmptyList.INSTANCE.
                String str = viewModel.selectedPlan.get();
                if (str != null) {
                    Map map4 = carriers.get();
                    if (map4 == null) {
                        map4 = map;
                    }
                    list = (List) map4.get(str);
                } else {
                    list = null;
                }
                if (list == null) {
                    list = EmptyList.INSTANCE;
                }
                // collectionSizeOrDefault returns the list's actual size here, because a List is
                // always a Collection.
                int k = MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
                // Whatever mapCapacity yields, the capacity is never below 16.
                if (k < 16) {
                    k = 16;
                }
                LinkedHashMap linkedHashMap2 = new LinkedHashMap(k);
                // Keys the carriers by display name. A null name throws from checkNotNull. A
                // repeated name keeps the later carrier, but at the earlier entry's position.
                for (Object obj2 : list) {
                    String displayName = ((InsuranceCarrier) obj2).getDisplayName();
                    Intrinsics.checkNotNull(displayName);
                    linkedHashMap2.put(displayName, obj2);
                }
                LinkedHashMap linkedHashMap3 = new LinkedHashMap();
                for (Map.Entry entry2 : (Set<Map.Entry>) linkedHashMap2.entrySet()) {
                    // An empty searchStr keeps every entry here, because any string contains the
                    // empty string.
                    if (StringsKt.contains((String) entry2.getKey(), searchStr, true)) {
                        linkedHashMap3.put(entry2.getKey(), entry2.getValue());
                    }
                }
                map2 = linkedHashMap3;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Reads mode again through a fresh getViewModel call. This value decides the analytics
        // action and the adapter method below.
        InsuranceProviderViewModel.SearchMode mode2 = insuranceProviderFragment.getViewModel().mode;
        InsuranceProviderAdapter insuranceProviderAdapter = this.$callback;
        switch (mode2.ordinal()) {
            case 0:
                // Logs CARRIER_SEARCH with the raw search text, even when it is empty, before
                // submitting.
                NavigationUtils.requireMainActivity(insuranceProviderFragment).getAnalytics().logEvent(ObserverAction.CARRIER_SEARCH, new ActionPayload(searchStr, null, 2));
                if (insuranceProviderAdapter != null) {
                    insuranceProviderAdapter.submitCarriers(map2);
                    break;
                }
                break;
            case 1:
                // PLAN_SEARCH is logged even when the adapter is null.
                NavigationUtils.requireMainActivity(insuranceProviderFragment).getAnalytics().logEvent(ObserverAction.PLAN_SEARCH, new ActionPayload(searchStr, null, 2));
                if (insuranceProviderAdapter != null) {
                    LinkedHashMap linkedHashMap4 = new LinkedHashMap(MapsKt.mapCapacity(map2.size()));
                    for (Map.Entry entry3 : (Set<Map.Entry>) map2.entrySet()) {
                        CharSequence str2 = (CharSequence) entry3.getKey();
                        // An entry with an empty key is relabelled with the
                        // insurance_provider_no_plan string. If another key already has that text,
                        // whichever entry is put later wins.
                        if (str2.length() == 0) {
                            str2 = insuranceProviderFragment.getString(R.string.insurance_provider_no_plan);
                            Intrinsics.checkNotNullExpressionValue(str2, "getString(R.string.insurance_provider_no_plan)");
                        }
                        linkedHashMap4.put((String) str2, entry3.getValue());
                    }
                    insuranceProviderAdapter.submitGroupedCarriers(linkedHashMap4);
                    break;
                }
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
