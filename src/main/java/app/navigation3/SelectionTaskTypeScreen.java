/*
 * Route value with an optional TripNotificationType snack bar and an optional PrileRiaAction
 * dialog, both nullable. It is built either directly or by a serializer passing a presence mask.
 * Equality, hashing and the text form all put the snack bar first, matching the constructor's
 * parameter order rather than the field declaration order.
 */
package app.navigation3;

import kotlin.LazyKt;
import app.model3.TripNotificationType;
import app.model3.PrileRiaAction;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;

@Serializable
public final class SelectionTaskTypeScreen implements StRoute {
    public static final SelectionTaskTypeScreenCompanion Companion = new SelectionTaskTypeScreenCompanion();
    // Field serializers, created on first use
    public static final Lazy[] lazySerializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new FieldSerializerInitializer(2)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new FieldSerializerInitializer(3))};
    public final PrileRiaAction displayedDialog;
    public final TripNotificationType displayedSnackBar;

    // Used by the serializer; fields missing from i stay null
    public SelectionTaskTypeScreen(int i, TripNotificationType tripNotificationType, PrileRiaAction prileRiaAction) {
        if ((i & 1) == 0) {
            this.displayedSnackBar = null;
        } else {
            this.displayedSnackBar = tripNotificationType;
        }
        if ((i & 2) == 0) {
            this.displayedDialog = null;
        } else {
            this.displayedDialog = prileRiaAction;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionTaskTypeScreen)) {
            return false;
        }
        SelectionTaskTypeScreen other = (SelectionTaskTypeScreen) obj;
        // Both fields are compared by reference (==).
        if (this.displayedSnackBar != other.displayedSnackBar) {
            return false;
        }
        return this.displayedDialog == other.displayedDialog;
    }

    @Override
    public final int hashCode() {
        TripNotificationType tripNotificationType = this.displayedSnackBar;
        // Null fields count as 0, so the hash is 31 * h(displayedSnackBar) + h(displayedDialog).
        int result = (tripNotificationType == null ? 0 : tripNotificationType.hashCode()) * 31;
        PrileRiaAction prileRiaAction = this.displayedDialog;
        return result + (prileRiaAction != null ? prileRiaAction.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SelectionTaskTypeScreen(displayedSnackBar=" + this.displayedSnackBar + ", displayedDialog=" + this.displayedDialog + ")";
    }

    /**
     * Direct constructor; either argument may be null, since hashCode and the mask constructor
     * both handle null fields.
     */
    public SelectionTaskTypeScreen(TripNotificationType tripNotificationType, PrileRiaAction prileRiaAction) {
        this.displayedSnackBar = tripNotificationType;
        this.displayedDialog = prileRiaAction;
    }
}
