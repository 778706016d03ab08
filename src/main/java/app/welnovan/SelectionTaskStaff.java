/*
 * Flow step with three values, each with a default: step is a RouteGroup defaulting to ROUTES,
 * isCommercialRequest defaults to false, and snackBarType is a nullable TripNotificationType
 * defaulting to null. The decoding constructor fills defaults from a presence mask, and the other
 * constructor fills them from a defaults mask. SERIALIZERS holds lazily built serializers indexed
 * like the encoded elements.
 */
package app.welnovan;

import kotlin.LazyKt;
import app.quatalio.flow.RouteGroup;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;
import app.model3.TripNotificationType;
import kotlinx.serialization.internal.EnumSerializer;

@Serializable
public final class SelectionTaskStaff implements FlowStep {

    public final RouteGroup step;

    public final boolean isCommercialRequest;

    public final TripNotificationType snackBarType;
    public static final SelectionTaskStaffCompanion Companion = new SelectionTaskStaffCompanion();
    /**
     * Slot 1 is null because the boolean element uses BooleanSerializer directly. Slot 2 builds an
     * enum serializer over all TripNotificationType values under a fixed serial name.
     */
    public static final Lazy[] SERIALIZERS = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> RouteGroup.Companion.serializer()), null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new EnumSerializer("ru.wb.quatalio.domain.entities.SnackBarTypes", TripNotificationType.values()))};

    /**
     * Decoding constructor: a clear bit means the element was absent, so its default is used.
     * Example: mask 4 with a snackBarType gives step ROUTES, isCommercialRequest false and that
     * snackBarType.
     */
    public SelectionTaskStaff(int mask, RouteGroup routeGroup, boolean isCommercialRequest, TripNotificationType tripNotificationType) {
        if ((mask & 1) == 0) {
            this.step = RouteGroup.ROUTES;
        } else {
            this.step = routeGroup;
        }
        if ((mask & 2) == 0) {
            this.isCommercialRequest = false;
        } else {
            this.isCommercialRequest = isCommercialRequest;
        }
        if ((mask & 4) == 0) {
            this.snackBarType = null;
        } else {
            this.snackBarType = tripNotificationType;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionTaskStaff)) {
            return false;
        }
        SelectionTaskStaff selectionTaskStaff = (SelectionTaskStaff) obj;
        if (this.step != selectionTaskStaff.step || this.isCommercialRequest != selectionTaskStaff.isCommercialRequest || this.snackBarType != selectionTaskStaff.snackBarType) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines the fields with multiplier 31, and a null snackBarType counts as 0. Example:
        // with isCommercialRequest false, Boolean.hashCode gives 1237, so the hash is (step hash *
        // 31 + 1237) * 31 plus the snackBarType part.
        int hash = (this.step.hashCode() * 31 + Boolean.hashCode(this.isCommercialRequest)) * 31;
        TripNotificationType tripNotificationType = this.snackBarType;
        return hash + (tripNotificationType == null ? 0 : tripNotificationType.hashCode());
    }

    public final String toString() {
        return "SelectionTaskStaff(step=" + this.step + ", isCommercialRequest=" + this.isCommercialRequest + ", snackBarType=" + this.snackBarType + ")";
    }

    // Bits of defaultsMask mark arguments to replace with their defaults: 1 for step, 4 for snackBarType.
    public SelectionTaskStaff(RouteGroup routeGroup, TripNotificationType tripNotificationType, int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            routeGroup = RouteGroup.ROUTES;
        }
        TripNotificationType snackBarType = (defaultsMask & 4) != 0 ? null : tripNotificationType;
        this.step = routeGroup;
        // No parameter exists for this field, so it is always false here, and bit 2 of
        // defaultsMask is never checked.
        this.isCommercialRequest = false;
        this.snackBarType = snackBarType;
    }
}
