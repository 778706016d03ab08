package errors;

import kotlin.NoWhenBranchMatchedException;

/**
 * R8's outline of the throw that ends an exhaustive Kotlin `when` (over an enum's constants or a
 * sealed result): each caller reaches it only in the default branch that no value takes. The
 * decompiled code calls it under several names (noBranchMatched, noBranch, unreachable,
 * reportUnexpected, report, fail); the location and UI callers take this one.
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }
}
