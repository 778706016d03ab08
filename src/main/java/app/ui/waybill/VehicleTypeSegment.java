/*
 * Holds one non-null VehicleType; equality and hash depend only on it.
 */
package app.ui.waybill;

import app.delivery.domain.VehicleType;

/** ActSegmentControl item for a vehicle type. */
public final class VehicleTypeSegment {

    public final VehicleType vehicleType;

    public VehicleTypeSegment(VehicleType vehicleType) {
        // Rejecting null here lets equals and hashCode use the field without null checks.
        if (vehicleType == null) throw new NullPointerException("vehicleType");
        this.vehicleType = vehicleType;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VehicleTypeSegment)) return false;
        VehicleTypeSegment other = (VehicleTypeSegment) o;
        // Enum constants are single instances, so == compares their values.
        return vehicleType == other.vehicleType;
    }

    @Override
    public final int hashCode() {
        return vehicleType.hashCode();
    }

    @Override
    public final String toString() {
        // The printed form uses the ActSegmentControl prefix rather than the class name.
        return "ActSegmentControl(vehicleType=" + vehicleType + ")";
    }
}
