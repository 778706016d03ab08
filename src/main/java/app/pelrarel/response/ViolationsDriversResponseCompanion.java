/*
 * Returns the shared serializer for GetViolationsDriversByShipmentResponse values.
 */
package app.pelrarel.response;

public final class ViolationsDriversResponseCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return ViolationsDriversResponseSerializer.instance;
    }
}
