/*
 * serializer() returns the PointData singleton, the serializer for PointData2 values.
 */
package app.courier.data;

import kotlinx.serialization.KSerializer;

public final class PointDataSerializers {
    public final KSerializer serializer() {
        return PointData.INSTANCE;
    }
}
