/*
 * Handles an error from the ticker flow as a suspending three-argument lambda. invoke receives a
 * flow collector, the throwable and a continuation; invokeSuspend passes the collector and a built
 * message to AppHelpers.ensureNotBlank and completes without suspending.
 */
package app.common;

import app.accountactivity.calc.AppHelpers;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(f = "TimerUtils.kt", l = {}, m = "invokeSuspend", c = "com.zenrador.fismobile.util.TimerUtilsKt$tickerFlow$2")
public final class TickerErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public FlowCollector collector;
    public Throwable error;

    public TickerErrorHandler(Continuation<? super TickerErrorHandler> continuation_param0) {
        super(3, (Continuation) continuation_param0);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        FlowCollector p1_casted = (FlowCollector) p1;
        Throwable p2_casted = (Throwable) p2;
        Continuation p3_casted = (Continuation) p3;
        // Each invocation gets its own handler, so the collector and error stored on it cannot
        // leak into another call.
        TickerErrorHandler handler = new TickerErrorHandler(p3_casted);
        handler.collector = p1_casted;
        handler.error = p2_casted;
        return handler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        String errMsg;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, and the message is never built.
        ResultKt.throwOnFailure($result);
        // An error with the message "closed" gives "Ticker flow error closed"; a throwable without
        // a message gives "Ticker flow error null".
        errMsg = "Ticker flow error " + this.error.getMessage();
        AppHelpers.ensureNotBlank(this.collector, errMsg);
        return Unit.INSTANCE;
    }
}
