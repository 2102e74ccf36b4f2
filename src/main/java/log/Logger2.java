/*
 * Abstract logger holding a minimum level. debug and info forward to the subclass's log, and
 * isEnabled compares levels by enum order.
 */
package log;

import kotlin.jvm.internal.Intrinsics;

public abstract class Logger2 {
    public final LogLevel level;

    public Logger2(LogLevel logLevel) {
        Intrinsics.checkParameterIsNotNull(logLevel, "level");
        this.level = logLevel;
    }

    /**
     * debug and info pass straight to log without consulting isEnabled.
     */
    public final void debug(String str) {
        Intrinsics.checkParameterIsNotNull(str, "msg");
        log(LogLevel.DEBUG, str);
    }

    public final void info(String str) {
        Intrinsics.checkParameterIsNotNull(str, "msg");
        log(LogLevel.INFO, str);
    }

    public final boolean isEnabled(LogLevel logLevel) {
        Intrinsics.checkParameterIsNotNull(logLevel, "lvl");
        // A level is enabled when it is at or after the logger's own level. Example: with level
        // INFO, isEnabled(DEBUG) compares 1 to 0, gets a positive result and returns false, while
        // isEnabled(ERROR) gets a negative result and returns true.
        return this.level.compareTo(logLevel) <= 0;
    }

    public abstract void log(LogLevel logLevel, String str);
}
