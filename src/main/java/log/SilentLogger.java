/*
 * Logger fixed at ERROR level whose log checks its arguments for null and then discards every
 * message.
 */
package log;

import kotlin.jvm.internal.Intrinsics;

public final class SilentLogger extends Logger2 {
    public SilentLogger() {
        super(LogLevel.ERROR);
    }

    @Override
    public final void log(LogLevel logLevel, String str) {
        Intrinsics.checkParameterIsNotNull(logLevel, "level");
        Intrinsics.checkParameterIsNotNull(str, "msg");
    }
}
