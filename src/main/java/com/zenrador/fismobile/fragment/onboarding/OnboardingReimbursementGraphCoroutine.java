package com.zenrador.fismobile.fragment.onboarding;

import ae.Continuation;

import coroutine.CoroutineSingletons;

import ce.DebugMetadata;
import ce.SuspendLambda;

import ch.g_2;

import com.flexsave.fismobile.R;

import he.Function2;

import kotlinx.coroutines.a0_2;

import app.profile.TwoFaViewModel;

import wd.Unit;

/**
 * Runs once per launch and has no suspension point, so invokeSuspend always finishes in a single
 * pass. It only asks for the 2FA update when navigateToGraph was captured as true.
 */
@DebugMetadata(c = "com.zenrador.fismobile.fragment.onboarding.OnboardingReimbursementFragment$onCreate$1$1", f = "OnboardingReimbursementFragment.kt", l = {}, m = "invokeSuspend")
public final class OnboardingReimbursementGraphCoroutine extends SuspendLambda implements Function2 {
    public final boolean navigateToGraph;
    public final OnboardingReimbursementFragment fragment;

    public OnboardingReimbursementGraphCoroutine(boolean z, OnboardingReimbursementFragment onboardingReimbursementFragment, Continuation<? super OnboardingReimbursementGraphCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.navigateToGraph = z;
        this.fragment = onboardingReimbursementFragment;
    }

    @Override // he.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create and runs it at once with Unit.a, so
        // captured state is never shared between runs.
        return ((OnboardingReimbursementGraphCoroutine) (Object) create((a0_2) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
    }

    @Override // ce.SuspendLambda
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies both captured values into the new instance. A field added to this class must also
        // be passed here, or it is lost on every launch.
        return (Continuation<Unit>) (Continuation) new OnboardingReimbursementGraphCoroutine(this.navigateToGraph, this.fragment, (Continuation) continuation);
    }

    @Override // ce.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        g_2.m(obj);
        // When false the coroutine completes without effect. The TwoFaViewModel is reached through
        // the onboardingViewModel delegate.
        if (this.navigateToGraph) {
            int i = OnboardingReimbursementFragment.DEFAULT_INDEX;
            ((TwoFaViewModel) this.fragment.onboardingViewModel.getValue()).request2faUpdate(R.id.edit_profile_reimbursement_graph);
        }
        return Unit.a;
    }
}
