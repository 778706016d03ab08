/*
 * Immutable value pairing a tare id with an error text, compared, hashed and printed by both
 * fields.
 */
package app.courier.model;

import app.coroutine5.LayoutUtils;

public final class ErrorTare {
    public final long tareId;
    public final String errorText;

    public ErrorTare(final long tareId, final String errorText) {
        this.tareId = tareId;
        this.errorText = errorText;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof ErrorTare) {
                final ErrorTare errorTare = (ErrorTare)o;
                // Both fields must match, and errorText's own equals is called here and in
                // hashCode, so errorText must not be null.
                if (this.tareId == errorTare.tareId && this.errorText.equals(errorTare.errorText)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The id hash is scaled by 31 and the text hash is added; e.g. tareId 2 with a text hash
        // of 5 gives 2*31 + 5 = 67.
        return this.errorText.hashCode() + Long.hashCode(this.tareId) * 31;
    }

    @Override
    public final String toString() {
        return LayoutUtils.appendLongTwo("ErrorTare(tareId=", this.tareId, ", errorText=", this.errorText).append(")").toString();
    }
}
