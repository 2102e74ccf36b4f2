/*
 * Callback that logs OPPORTUNITY_SUMMARY_SECONDARY to the main activity's analytics, attaching the
 * captured summary's count and score. It takes no input and returns Unit.
 */
package com.zenrador.fismobile.fragment.opportunities;

import com.zenrador.fismobile.repository.model.opportunity.OpportunitySummary;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.callbacks2.MfaFlowType;
import analytics.ObserverAction;

import app.common.NavigationUtils;

import kotlin.Unit;

public final class OpportunitySummarySecondaryEventLambda extends Lambda implements Function0 {
    public final OpportunitiesFragment fragment;
    /**
     * May be null. In that case both count and score are reported as null instead of throwing.
     */
    public final OpportunitySummary summary;

    public OpportunitySummarySecondaryEventLambda(OpportunitiesFragment opportunitiesFragment, OpportunitySummary opportunitySummary) {
        super(0);
        this.fragment = opportunitiesFragment;
        this.summary = opportunitySummary;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        OpportunitySummary opportunitySummary;
        // The summary is read once into a local, so the null check and both getter calls use the
        // same reference.
        NavigationUtils.requireMainActivity(this.fragment).getAnalytics().logAction(ObserverAction.OPPORTUNITY_SUMMARY_SECONDARY, new MfaFlowType((opportunitySummary = this.summary) != null ? Integer.valueOf(opportunitySummary.getCount()) : null, opportunitySummary != null ? Integer.valueOf(opportunitySummary.getScore()) : null, null, 12));
        return Unit.INSTANCE;
    }
}
