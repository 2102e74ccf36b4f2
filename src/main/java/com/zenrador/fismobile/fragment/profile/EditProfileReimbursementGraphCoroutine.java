package com.zenrador.fismobile.fragment.profile;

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
 * Single pass with no suspension point. Nothing happens unless navigateToGraph was captured as
 * true. It then requests a 2FA update targeting the reimbursement graph.
 */
@DebugMetadata(c = "com.zenrador.fismobile.fragment.profile.EditProfileFragment$onCreate$1$1", f = "EditProfileFragment.kt", l = {}, m = "invokeSuspend")
public final class EditProfileReimbursementGraphCoroutine extends SuspendLambda implements Function2 {
    public final boolean navigateToGraph;
    public final EditProfileFragment fragment;

    public EditProfileReimbursementGraphCoroutine(boolean z, EditProfileFragment editProfileFragment, Continuation<? super EditProfileReimbursementGraphCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.navigateToGraph = z;
        this.fragment = editProfileFragment;
    }

    @Override // he.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A new instance is created per call and run immediately with Unit.a.
        return ((EditProfileReimbursementGraphCoroutine) (Object) create((a0_2) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
    }

    @Override // ce.SuspendLambda
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Both captured values must be carried over here, or a relaunch loses them.
        return (Continuation<Unit>) (Continuation) new EditProfileReimbursementGraphCoroutine(this.navigateToGraph, this.fragment, (Continuation) continuation);
    }

    @Override // ce.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        g_2.m(obj);
        if (this.navigateToGraph) {
            int i = EditProfileFragment.DEFAULT_INDEX;
            ((TwoFaViewModel) this.fragment.twoFaViewModel.getValue()).request2faUpdate(R.id.edit_profile_reimbursement_graph);
        }
        return Unit.a;
    }
}
