/*
 * Base for log outputs: subclasses receive each entry's severity, tag, throwable and message.
 */
package pl;

public abstract class LogSink {
    public abstract void log(LogSeverity level, String tag, Throwable throwable, String message);
}
