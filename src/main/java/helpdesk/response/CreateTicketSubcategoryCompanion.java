/*
 * Returns the shared EventReadDetailsSerializer.instance object, the same one on every call.
 */
package helpdesk.response;

import kotlinx.serialization.KSerializer;

public final class CreateTicketSubcategoryCompanion {
    public final KSerializer serializer() {
        return EventReadDetailsSerializer.instance;
    }
}
