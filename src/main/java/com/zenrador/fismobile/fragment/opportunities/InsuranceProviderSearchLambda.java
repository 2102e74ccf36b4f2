package com.zenrador.fismobile.fragment.opportunities;

import androidx.databinding.q_2;

import c9.NoMatchingBranchException;

import ch.g_2;

import com.zenrador.fismobile.repository.model.findcare.InsuranceCarrier;
import com.flexsave.fismobile.R;

import f6.InsuranceProviderViewModel;

import he.Function1;

import ie.Intrinsics;
import ie.Lambda;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import q4.ActionPayload;
import q4.ObserverAction;

import app.ui.actions.InsuranceProviderAdapter;

import app.common.NavigationUtils;

import vg.n_2;

import wd.Unit;

import xd.x_2;
import xd.y_2;

/**
 * Filters insurance carriers for a search string and submits the result to the adapter. An
 * analytics event is logged even when no adapter is attached.
 */
public final class InsuranceProviderSearchLambda extends Lambda implements Function1 {
    public final InsuranceProviderAdapter $callback;
    public final InsuranceProviderFragment fragment;

    public InsuranceProviderSearchLambda(InsuranceProviderFragment insuranceProviderFragment, InsuranceProviderAdapter insuranceProviderAdapter) {
        super(1);
        this.fragment = insuranceProviderFragment;
        this.$callback = insuranceProviderAdapter;
    }

    @Override // he.Function1
    public final Object invoke(Object obj) {
        List list;
        String searchStr = (String) obj;
        Intrinsics.f(searchStr, "searchStr");
        int i = InsuranceProviderFragment.INITIAL_INDEX;
        InsuranceProviderFragment insuranceProviderFragment = this.fragment;
        InsuranceProviderViewModel viewModel = insuranceProviderFragment.getViewModel();
        InsuranceProviderViewModel.SearchMode mode = viewModel.mode;
        Map map = y_2.g;
        q_2<Map<String, List<InsuranceCarrier>>> carriers = viewModel.carriersByPlan;
        Map map2;
        // Only the first two SearchMode ordinals are handled here. Any further constant throws
        // NoMatchingBranchException before anything is logged or submitted.
        switch (mode.ordinal()) {
            case 0:
                Map map3 = carriers.get();
                // If carriersByPlan holds null, the initial value of map is used instead.
                if (map3 != null) {
                    map = map3;
                }
                // An empty search string passes the whole plan map through unfiltered. Otherwise
                // only keys matched by n_2.y0 are kept, in their original order.
                if (searchStr.length() > 0) {
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        if (n_2.y0((String) entry.getKey(), searchStr, true)) {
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
                // back to x_2.g.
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
                    list = x_2.g;
                }
                int k = g_2.k(xd.n_2.w(list, 10));
                // Whatever g_2.k yields, the capacity is never below 16.
                if (k < 16) {
                    k = 16;
                }
                LinkedHashMap linkedHashMap2 = new LinkedHashMap(k);
                // Carriers are keyed by display name. A later carrier with the same name replaces
                // the earlier value but keeps the first one's position.
                for (Object obj2 : list) {
                    String displayName = ((InsuranceCarrier) obj2).getDisplayName();
                    Intrinsics.c(displayName);
                    linkedHashMap2.put(displayName, obj2);
                }
                LinkedHashMap linkedHashMap3 = new LinkedHashMap();
                // Unlike the first mode, this filter runs even when searchStr is empty.
                for (Map.Entry entry2 : (Set<Map.Entry>) linkedHashMap2.entrySet()) {
                    if (n_2.y0((String) entry2.getKey(), searchStr, true)) {
                        linkedHashMap3.put(entry2.getKey(), entry2.getValue());
                    }
                }
                map2 = linkedHashMap3;
                break;
            default:
                throw new NoMatchingBranchException();
        }
        // The mode is read again from the view model rather than reused from above. It picks both
        // the analytics action and the adapter method.
        InsuranceProviderViewModel.SearchMode mode2 = insuranceProviderFragment.getViewModel().mode;
        InsuranceProviderAdapter insuranceProviderAdapter = this.$callback;
        switch (mode2.ordinal()) {
            case 0:
                NavigationUtils.requireMainActivity(insuranceProviderFragment).getAnalytics().logEvent(ObserverAction.CARRIER_SEARCH, new ActionPayload(searchStr, null, 2));
                // With a null adapter the search is logged but nothing is shown.
                if (insuranceProviderAdapter != null) {
                    insuranceProviderAdapter.submitCarriers(map2);
                    break;
                }
                break;
            case 1:
                NavigationUtils.requireMainActivity(insuranceProviderFragment).getAnalytics().logEvent(ObserverAction.PLAN_SEARCH, new ActionPayload(searchStr, null, 2));
                if (insuranceProviderAdapter != null) {
                    LinkedHashMap linkedHashMap4 = new LinkedHashMap(g_2.k(map2.size()));
                    for (Map.Entry entry3 : (Set<Map.Entry>) map2.entrySet()) {
                        CharSequence str2 = (CharSequence) entry3.getKey();
                        // An empty key is shown under the no-plan label instead. If that label is
                        // already a key, the entry put last wins.
                        if (str2.length() == 0) {
                            str2 = insuranceProviderFragment.getString(R.string.insurance_provider_no_plan);
                            Intrinsics.e(str2, "getString(R.string.insurance_provider_no_plan)");
                        }
                        linkedHashMap4.put((String) str2, entry3.getValue());
                    }
                    insuranceProviderAdapter.submitGroupedCarriers(linkedHashMap4);
                    break;
                }
                break;
            // Unknown modes submit nothing here; the first switch has already thrown for them.
            default:
                break;
        }
        return Unit.a;
    }
}
