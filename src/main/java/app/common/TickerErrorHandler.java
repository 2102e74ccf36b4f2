package app.common;

import app.accountactivity.calc.AppHelpers;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Three-argument suspend lambda taking collector, failure and continuation.
 */
@ce.e_2(f = "TimerUtils.kt", l = {}, m = "invokeSuspend", c = "com.zenrador.fismobile.util.TimerUtilsKt$tickerFlow$2")
public final class TickerErrorHandler extends ce.h_2 implements he.q_2 {
    public FlowCollector collector;
    public Throwable error;

    public TickerErrorHandler(ae.d_2<? super TickerErrorHandler> continuation_param0) {
        super(3, (ae.d_2) continuation_param0);
    }

    @Override
    public final Object i(Object p1, Object p2, Object p3) {
        FlowCollector p1_casted = (FlowCollector) p1;
        Throwable p2_casted = (Throwable) p2;
        ae.d_2 p3_casted = (ae.d_2) p3;
        TickerErrorHandler handler = new TickerErrorHandler(p3_casted);
        handler.collector = p1_casted;
        handler.error = p2_casted;
        return handler.s(wd.r_2.a);
    }

    @Override
    public final Object s(Object $result) {
        String errMsg;
        be.a_2 suspended = be.a_2.COROUTINE_SUSPENDED;
        ch.g_2.m($result);
        // A null message from the throwable appears as "null" in the text.
        errMsg = "Ticker flow error " + this.error.getMessage();
        // The collector and the message are passed on together.
        AppHelpers.ensureNotBlank(this.collector, errMsg);
        return wd.r_2.a;
    }
}
