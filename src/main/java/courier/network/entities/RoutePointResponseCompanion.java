/*
 * serializer() returns the shared ListDefectRejectReasonsResponseSerializer singleton; no state is
 * held.
 */
package courier.network.entities;

public final class RoutePointResponseCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return ListDefectRejectReasonsResponseSerializer.INSTANCE;
    }
}
