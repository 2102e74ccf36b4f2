/*
 * Logging severities, ordered from lowest to highest. Logger2 compares them by declaration order,
 * so reordering the constants changes filtering.
 */
package log;

public enum LogLevel {
    DEBUG,
    INFO,
    ERROR
}
