/*
 * Hands out the shared EmployeeSerializer instance for Employee values.
 */
package api.helpdesk.serializers;

import kotlinx.serialization.KSerializer;

public final class EmployeeSerializerProvider {
    public final KSerializer serializer() {
        return EmployeeSerializer.INSTANCE;
    }
}
