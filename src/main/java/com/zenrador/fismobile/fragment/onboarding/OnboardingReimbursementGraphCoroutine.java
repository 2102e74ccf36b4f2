/*
 * Suspending block that, when its navigateToGraph flag is set, asks the onboarding fragment's view
 * model to request2faUpdate for the edit_profile_reimbursement_graph destination. When the flag is
 * clear, it does nothing. invoke gets a copy through create, which carries over the flag and the
 * fragment, and then drives invokeSuspend straight away. The body has no suspension point, so a
 * run always completes in that single call and returns Unit.
 */
package com.zenrador.fismobile.fragment.onboarding;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import com.flexsave.fismobile.R;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.profile.TwoFaViewModel;

import kotlin.Unit;

@DebugMetadata(c = "com.zenrador.fismobile.fragment.onboarding.OnboardingReimbursementFragment$onCreate$1$1", f = "OnboardingReimbursementFragment.kt", l = {}, m = "invokeSuspend")
public final class OnboardingReimbursementGraphCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Fixed when the block is built. False makes the body a no-op that only returns Unit.
    public final boolean navigateToGraph;
    public final OnboardingReimbursementFragment fragment;

    public OnboardingReimbursementGraphCoroutine(boolean z, OnboardingReimbursementFragment onboardingReimbursementFragment, Continuation<? super OnboardingReimbursementGraphCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.navigateToGraph = z;
        this.fragment = onboardingReimbursementFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create and runs it at once with Unit.INSTANCE, so
        // captured state is never shared between runs.
        return ((OnboardingReimbursementGraphCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The scope argument is not kept. Only the continuation is attached to the copy, so each
        // run reports to the continuation it was created with.
        return (Continuation<Unit>) (Continuation) new OnboardingReimbursementGraphCoroutine(this.navigateToGraph, this.fragment, (Continuation) continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value passed in is a failure result, so a failed resume never reaches
        // the view model call.
        ResultKt.throwOnFailure(obj);
        if (this.navigateToGraph) {
            int i = OnboardingReimbursementFragment.DEFAULT_INDEX;
            this.fragment.getOnboardingViewModel().request2faUpdate(R.id.edit_profile_reimbursement_graph);
        }
        return Unit.INSTANCE;
    }
}
