/*
 * Wraps an ExternalLinkItem as a LinkItem; two instances are equal when their wrapped items are
 * equal.
 */
package app.flow11;

import app.model3.ExternalLinkItem;

public final class ErrorResult implements app.model3.LinkItem {
    public final ExternalLinkItem error;

    public ErrorResult(ExternalLinkItem error) {
        this.error = error;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof ErrorResult) {
                if (this.error.equals(((ErrorResult) object).error)) {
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
        // Prints the same Error(error=...) form as ErrorFailure, so the text alone does not tell
        // the two apart.
        return "Error(error=" + error + ")";
    }
}
