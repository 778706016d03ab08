/*
 * Provides five shared marker objects and a helper that peels CancellationException layers off a
 * throwable to reach the first cause that is not a cancellation.
 */
package app.core.cancel;

import t5.c_2;

import java.util.concurrent.CancellationException;

public abstract class CancellationUtils {

    public static final c_2 FIRST_MARKER = new c_2();

    public static final c_2 SECOND_MARKER = new c_2();

    public static final c_2 THIRD_MARKER = new c_2();

    public static final c_2 FOURTH_MARKER = new c_2();

    public static final c_2 FIFTH_MARKER = new c_2();

    // Follows the causes of nested CancellationExceptions and returns the first other cause.
    public static Throwable unwrapCancellation(Throwable cause) {
        Throwable fullUnwrap = cause;
        Throwable start = cause;

        while (start instanceof CancellationException) {
            CancellationException ex = (CancellationException) start;
            // An exception that is its own cause would loop here forever, so the original argument
            // is returned instead.
            if (start.equals(ex.getCause())) {
                return cause;
            }
            start = ex.getCause();
        }

        // A CancellationException wrapping an IOException yields the IOException; a cancellation
        // with no cause leaves start null, so the original argument comes back.
        if (start != null) {
            return start;
        }
        return fullUnwrap;
    }
}
