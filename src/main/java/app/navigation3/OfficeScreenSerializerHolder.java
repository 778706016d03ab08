/*
 * serializer() hands back the shared SelectionTaskRouteSearchScreenSerializer.instance and keeps
 * no state itself.
 */
package app.navigation3;

import kotlinx.serialization.KSerializer;

public final class OfficeScreenSerializerHolder {
    public final KSerializer serializer() {
        return SelectionTaskRouteSearchScreenSerializer.instance;
    }
}
