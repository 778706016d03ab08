/*
 * Logging front end: each entry point fixes a severity, and some also fix a tag, then calls e,
 * which passes level, tag, throwable and message to every LogSink in the shared collection a. In
 * the defaults masks, bit 2 drops the throwable and bit 4 drops the tag.
 */
package pl;

import app.route.ui.i_2;

import kotlin.jvm.functions.Function0;

import java.util.Iterator;

public final class c_2 {
    public static final i_2 a = new i_2();

    /**
     * The message supplier runs before e is reached, even when no sink is registered.
     */
    public static void a(String tag, Function0 message) {
        e(LogSeverity.DEBUG, tag, null, (String) message.invoke());
    }

    // Set bits of the defaults mask drop the matching optional argument.
    public static void b(String message, Exception exception, int defaults) {
        Exception throwable = (defaults & 2) != 0 ? null : exception;
        e(LogSeverity.DEBUG, null, throwable, message);
    }

    public static void c(int defaults, String message, Throwable exception) {
        Throwable throwable = (defaults & 2) != 0 ? null : exception;
        e(LogSeverity.ERROR, null, throwable, message);
    }

    public static void d(int defaults, String message) {
        // Without bit 4 the tag is always DebugMenu.
        String tag = (defaults & 4) != 0 ? null : "DebugMenu";
        e(LogSeverity.INFO, tag, null, message);
    }

    public static void e(LogSeverity level, String tag, Throwable throwable, String message) {
        i_2 sinks = c_2.a;
        if (sinks == null || !sinks.isEmpty()) {
            Iterator iterator = sinks.iterator();
            // Dispatch only when at least one sink is registered.
            if (iterator.hasNext()) {
                // Sinks are called in the collection's iteration order, each with identical
                // arguments.
                for (LogSink sink : (Iterable<LogSink>) sinks) {
                    sink.log(level, tag, throwable, message);
                }
            }
        }
    }

    public static void f(String message) {
        e(LogSeverity.VERBOSE, "HTTP Client", null, message);
    }

    public static void g(int defaults, String message, String tag, Throwable exception) {
        Throwable throwable = (defaults & 2) != 0 ? null : exception;
        String actualTag = (defaults & 4) != 0 ? null : tag;
        e(LogSeverity.WARNING, actualTag, throwable, message);
    }
}
