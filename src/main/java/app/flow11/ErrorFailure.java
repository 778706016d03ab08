/*
 * Wraps an ErrorInfo as one kind of FetchResult with value semantics: equality, hash code and text
 * all come from the wrapped error alone.
 */
package app.flow11;

import app.model3.ErrorInfo;

public final class ErrorFailure implements FetchResult {
    public final ErrorInfo error;

    public ErrorFailure(ErrorInfo error) {
        this.error = error;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof ErrorFailure) {
                // error is dereferenced without a null check, so equals and hashCode need a
                // non-null error.
                if (this.error.equals(((ErrorFailure) object).error)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return error.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(error=" + error + ")";
    }
}
