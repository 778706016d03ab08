/*
 * Route value with an optional TabType initial tab and an optional TripNotificationType snack bar,
 * both nullable. It can be built directly, through a default-argument constructor that keeps only
 * the tab, or by a serializer passing a presence mask. Equality, hashing and the text form cover
 * both fields.
 */
package app.navigation3;

import kotlin.LazyKt;
import app.model3.TabType;
import app.model3.TripNotificationType;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;

@Serializable
public final class SelectionTaskStaffScreen implements NavScreen {
    public static final SelectionTaskStaffScreenCompanion Companion = new SelectionTaskStaffScreenCompanion();
    // Field serializers, created on first use
    public static final Lazy[] lazySerializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new FieldSerializerInitializer(9)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new FieldSerializerInitializer(10))};
    public final TabType initTab;
    public final TripNotificationType displayedSnackBar;

    // Used by the serializer; fields missing from i stay null
    public SelectionTaskStaffScreen(int i, TabType tabType, TripNotificationType tripNotificationType) {
        // There is no missing-field check here because both fields are optional. For example, i =
        // 2 keeps the snack bar and leaves initTab null.
        if ((i & 1) == 0) {
            this.initTab = null;
        } else {
            this.initTab = tabType;
        }
        if ((i & 2) == 0) {
            this.displayedSnackBar = null;
        } else {
            this.displayedSnackBar = tripNotificationType;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionTaskStaffScreen)) {
            return false;
        }
        SelectionTaskStaffScreen other = (SelectionTaskStaffScreen) obj;
        // Fields are compared by reference (==), not with equals.
        if (this.initTab != other.initTab) {
            return false;
        }
        return this.displayedSnackBar == other.displayedSnackBar;
    }

    @Override
    public final int hashCode() {
        TabType tabType = this.initTab;
        // A null field hashes as 0, so a screen with both fields null gives 0; otherwise the hash
        // is 31 times the tab hash plus the snack-bar hash.
        int result = (tabType == null ? 0 : tabType.hashCode()) * 31;
        TripNotificationType tripNotificationType = this.displayedSnackBar;
        return result + (tripNotificationType != null ? tripNotificationType.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SelectionTaskStaffScreen(initTab=" + this.initTab + ", displayedSnackBar=" + this.displayedSnackBar + ")";
    }

    public SelectionTaskStaffScreen(TabType tabType, TripNotificationType tripNotificationType) {
        this.initTab = tabType;
        this.displayedSnackBar = tripNotificationType;
    }

    // Default-argument form: bit 0 of mask drops the given tab; the snack bar is always null
    public SelectionTaskStaffScreen(TabType tabType, int mask) {
        // For example, mask = 1 gives initTab null and mask = 0 keeps the tab; other bits of mask
        // are ignored.
        this((mask & 1) != 0 ? null : tabType, null);
    }
}
