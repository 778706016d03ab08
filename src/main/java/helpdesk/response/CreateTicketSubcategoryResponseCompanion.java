/*
 * Hands out the single shared serializer instance for ticket subcategory responses.
 */
package helpdesk.response;

import kotlinx.serialization.KSerializer;

public final class CreateTicketSubcategoryResponseCompanion {
    public final KSerializer serializer() {
        return CreateTicketSubcategoryResponseSerializer.instance;
    }
}
