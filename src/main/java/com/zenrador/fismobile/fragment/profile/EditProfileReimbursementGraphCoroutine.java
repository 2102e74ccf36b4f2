/*
 * Suspending block that, when navigateToGraph is true, asks the view model from the edit profile
 * fragment's requireTwoFaViewModel to request2faUpdate for edit_profile_reimbursement_graph.
 * create copies the flag and fragment onto a new instance tied to the given continuation. The body
 * has no suspension point, so a run always finishes within one invokeSuspend call and returns
 * Unit.
 */
package com.zenrador.fismobile.fragment.profile;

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

@DebugMetadata(c = "com.zenrador.fismobile.fragment.profile.EditProfileFragment$onCreate$1$1", f = "EditProfileFragment.kt", l = {}, m = "invokeSuspend")
public final class EditProfileReimbursementGraphCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Fixed at construction. When false, invoking the block changes nothing.
    public final boolean navigateToGraph;
    public final EditProfileFragment fragment;

    public EditProfileReimbursementGraphCoroutine(boolean z, EditProfileFragment editProfileFragment, Continuation<? super EditProfileReimbursementGraphCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.navigateToGraph = z;
        this.fragment = editProfileFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A new instance is created per call and run immediately with Unit.INSTANCE.
        return ((EditProfileReimbursementGraphCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The scope argument is dropped. The copy keeps only the continuation it is handed.
        return (Continuation<Unit>) (Continuation) new EditProfileReimbursementGraphCoroutine(this.navigateToGraph, this.fragment, (Continuation) continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown here, before the flag is even checked.
        ResultKt.throwOnFailure(obj);
        if (this.navigateToGraph) {
            int i = EditProfileFragment.DEFAULT_INDEX;
            this.fragment.requireTwoFaViewModel().request2faUpdate(R.id.edit_profile_reimbursement_graph);
        }
        return Unit.INSTANCE;
    }
}
