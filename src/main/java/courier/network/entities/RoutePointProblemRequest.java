/*
 * Holds a courier's latitude and longitude for a route point problem request, serialized as
 * courier_lat and courier_lon through RoutePointProblemRequestSerializer. The deserializer uses
 * the mask constructor, which rejects input that lacks either field. Other code uses the plain
 * two-argument constructor, which does no check.
 */
package courier.network.entities;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class RoutePointProblemRequest {
    public static final RoutePointProblemRequestCompanion Companion = new RoutePointProblemRequestCompanion();

    public final double courierLat;

    public final double courierLon;

    /**
     * The deserializer calls this constructor. Mask bit 0 marks courier_lat as seen and bit 1
     * marks courier_lon. For example, a mask of 1 gives 1 & 3 = 1, which is not 3, so a
     * missing-field exception is raised with the serializer's descriptor.
     */
    public RoutePointProblemRequest(int seenMask, double courierLat, double courierLon) {
        // both fields are required when deserializing
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, RoutePointProblemRequestSerializer.instance.getDescriptor());
            throw null;
        }
        this.courierLat = courierLat;
        this.courierLon = courierLon;
    }

    public RoutePointProblemRequest(double courierLat, double courierLon) {

        this.courierLat = courierLat;
        this.courierLon = courierLon;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            matched: {
                if (other instanceof RoutePointProblemRequest) {
                    RoutePointProblemRequest that = (RoutePointProblemRequest)other;
                    // Double.compare treats NaN as equal to NaN and treats 0.0 as different from
                    // -0.0, unlike ==.
                    if (Double.compare(this.courierLat, that.courierLat) == 0 && Double.compare(this.courierLon, that.courierLon) == 0) {
                        break matched;
                    }
                }

                return false;
            }

            return true;
        }
    }

    public int hashCode() {
        // The hash is 31 * hash(lat) + hash(lon). It stays consistent with equals because both
        // compare the bit-level double values.
        int hash = Double.hashCode(this.courierLat);
        return Double.hashCode(this.courierLon) + hash * 31;
    }

    public String toString() {
        return "RoutePointProblemRequest(courierLat=" + this.courierLat + ", courierLon=" + this.courierLon + ")";
    }
}
