/*
 * Immutable value of a vehicle id, number plate and VehicleType, with equals, hashCode and
 * toString all built from those three fields.
 */
package app.delivery.domain;


public final class VehicleInfoEvreTroDomain {
    public final long vehicleId;
    public final String numberPlate;
    public final VehicleType vehicleType;

    public VehicleInfoEvreTroDomain(long vehicleId, String numberPlate, VehicleType vehicleType) {
        this.vehicleId = vehicleId;
        this.numberPlate = numberPlate;
        this.vehicleType = vehicleType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VehicleInfoEvreTroDomain)) {
            return false;
        }
        VehicleInfoEvreTroDomain vehicleInfoEvreTroDomain = (VehicleInfoEvreTroDomain) obj;
        // Equality checks exactly the fields that hashCode mixes, so equal objects hash alike.
        if (this.vehicleId == vehicleInfoEvreTroDomain.vehicleId && this.numberPlate.equals(vehicleInfoEvreTroDomain.numberPlate) && this.vehicleType == vehicleInfoEvreTroDomain.vehicleType) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes with factor 31 as (Long.hashCode(vehicleId) * 31 + plate hash) * 31 + type hash;
        // vehicleId 1 with a plate hash of 0 gives 961 plus the type hash.
        return this.vehicleType.hashCode() + (Long.hashCode(this.vehicleId) * 31 + this.numberPlate.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VehicleInfoEvreTroDomain(vehicleId=");
        sb.append(this.vehicleId);
        sb.append(", numberPlate=");
        sb.append(this.numberPlate);
        sb.append(", vehicleType=");
        sb.append(this.vehicleType);
        sb.append(")");
        return sb.toString();
    }
}
