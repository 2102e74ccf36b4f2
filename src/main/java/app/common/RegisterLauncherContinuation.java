/*
 * Coroutine body that delivers a launcher result to a callback. invoke builds a fresh copy bound
 * to the given continuation through create and runs it at once. invokeSuspend passes the stored
 * result to the callback only when one was recorded. It never suspends, so each run finishes in
 * one step and returns Unit.
 */
package app.common;

import app.callbacks.LauncherResult;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

@DebugMetadata(c = "com.zenrador.fismobile.util.ViewUtilsKt$registerLauncher$1$1", f = "ViewUtils.kt", l = {}, m = "invokeSuspend")
public final class RegisterLauncherContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LauncherResult launcherResult;
    public final Function1 callback;

    public RegisterLauncherContinuation(LauncherResult launcherResult, Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.launcherResult = launcherResult;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance per invocation keeps the coroutine state apart from this template object,
        // which only holds the captured result and callback.
        RegisterLauncherContinuation continuation = (RegisterLauncherContinuation) create(
                (CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;

        return continuation.invokeSuspend(unit);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RegisterLauncherContinuation(
                this.launcherResult, this.callback, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, so the callback never sees a failed
        // start.
        ResultKt.throwOnFailure(obj);

        LauncherResult result = this.launcherResult;
        // Without a recorded result nothing is delivered and the body simply completes.
        if (result.hasResult) {
            Object obj2 = result.result;
            this.callback.invoke(obj2);
        }

        return Unit.INSTANCE;
    }
}
