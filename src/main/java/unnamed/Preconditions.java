/*
 * Static helpers that build a message from a prefix plus appended values and throw it as an
 * IllegalArgumentException, IllegalStateException, UnsupportedOperationException or
 * RuntimeException, so a call site needs only one call. Every throw helper ends by throwing, so
 * control never returns to its caller. warn instead logs at warning level and returns. getSocModel
 * reads the platform's SoC model string.
 */
package unnamed;

import android.os.Build;


import java.util.List;

public final class Preconditions {
    /**
     * Build.SOC_MODEL exists only from Android API level 31.
     */
    public static String getSocModel() {
        return Build.SOC_MODEL;
    }

    /**
     * length is appended as a char, not a number: prefix "Index ", index 3 and length 65 give
     * "Index 3A".
     */
    public static void throwIndexedArgument(int index, int length, String prefix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(index).append((char)length);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwIntArgument(int index, String prefix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(index);
        throw new IllegalArgumentException(sb.toString());
    }

    /**
     * For example, prefix "Bad ", index 2 and obj "x" give "Bad 2x"; a null obj appends "null".
     */
    public static void throwArgumentWithObject(int index, String prefix, Object obj) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(index).append(obj);
        throw new IllegalArgumentException(sb.toString());
    }

    /**
     * String.valueOf turns a null first value into "null", and t becomes the exception's cause.
     */
    public static void throwStateWithCause(Object first, Object second, Object third, Throwable t) {
        String s = String.valueOf(first) + second + third;
        throw new IllegalStateException(s, t);
    }

    public static void throwStateWithTwo(Object first, Object second, String prefix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first).append(second);
        throw new IllegalStateException(sb.toString());
    }

    public static void throwStateWithPrefix(Object obj, String prefix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(obj);
        String s = sb.toString();
        throw new IllegalStateException(s);
    }

    public static void fail(String msg) {
        throw new IllegalStateException(msg);
    }

    /**
     * Logs the message as a warning and returns, so the caller goes on with its fallback.
     */
    public static void warn(String msg) {
        android.util.Log.w("Preconditions", msg);
    }

    public static void throwUnsupported(String msg) {
        throw new UnsupportedOperationException(msg);
    }

    public static void throwStateWithThree(String prefix, Object first, Object second, Object third) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first).append(second).append(third);
        throw new IllegalStateException(sb.toString());
    }

    public static void throwRuntime(String msg, Throwable cause) {
        throw new RuntimeException(msg, cause);
    }

    /**
     * Appends into the caller's builder, so sb still holds obj if the exception is caught.
     */
    public static void throwStateWithBuilder(StringBuilder sb, Object obj) {
        sb.append(obj);
        String s = sb.toString();
        throw new IllegalStateException(s);
    }

    public static void throwWrapped(Object first, Object second, String prefix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first).append(second);
        throw new IllegalStateException(sb.toString());
    }

    /**
     * Only the closing quote is added, so any opening quote comes from the prefix: "Unknown '"
     * with x gives "Unknown 'x'".
     */
    public static void throwStateQuoted(Object value, String prefix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value).append('\'');
        String s = sb.toString();
        throw new IllegalStateException(s);
    }

    /**
     * fmt is not used as a format pattern; the three values are simply appended after it.
     */
    public static void throwStateFormatted(String fmt, Object first, Object second, Object third) {
        StringBuilder sb = new StringBuilder(fmt);
        sb.append(first).append(second).append(third);
        String s = sb.toString();
        throw new IllegalStateException(s);
    }

    public static void throwStateWithTwoObjects(Object first, Object second, String prefix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first).append(second);
        throw new IllegalStateException(sb.toString());
    }

    public static void throwArgumentWithTwoObjects(Object first, Object second, String prefix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first).append(second);
        throw new IllegalArgumentException(sb.toString());
    }

    public void a(Object event) {
    }

    /**
     * A v that is not a List throws a ClassCastException; otherwise the result is always null.
     */
    public Object apply_2(Object v) {
        List listItems = (List) v;
        return null;
    }
}
