/*
 * Immutable view state holding only a loading flag; equality compares the flag and hashCode is
 * Boolean.hashCode, so the two possible states hash to 1231 and 1237.
 */
package app.chat;

import adapters.AdapterFactories;

public final class CloseTicketBottomSheetState {
    public final boolean isLoading;

    public CloseTicketBottomSheetState(boolean isLoading) {
        this.isLoading = isLoading;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof CloseTicketBottomSheetState) && this.isLoading == ((CloseTicketBottomSheetState) obj).isLoading;
        }
        return true;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.isLoading);
    }

    public final String toString() {
        return AdapterFactories.wrapBoolean("CloseTicketBottomSheetState(isLoading=", ")", this.isLoading);
    }
}
