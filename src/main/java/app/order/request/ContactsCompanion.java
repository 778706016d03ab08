/*
 * Hands out the shared ContactsSerializer instance for Contacts values.
 */
package app.order.request;

import kotlinx.serialization.KSerializer;

public final class ContactsCompanion {
    public final KSerializer serializer() {
        return ContactsSerializer.INSTANCE;
    }
}
