/*
 * Returns the single EmployeeSerializer instance, the same object on every call.
 */
package helpdesk.response;

import kotlinx.serialization.KSerializer;

public final class EmployeeCompanion {
    public final KSerializer serializer() {
        return EmployeeSerializer.INSTANCE;
    }
}
