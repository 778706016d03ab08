/*
 * Returns the single CreateTicketSubcategoryThemeSerializer instance, the same object on every
 * call.
 */
package helpdesk.response;

import kotlinx.serialization.KSerializer;

public final class CreateTicketSubcategoryThemeCompanion {
    public final KSerializer serializer() {
        return CreateTicketSubcategoryThemeSerializer.INSTANCE;
    }
}
