/*
 * Gives callers the shared CreateUnauthorizedTicketRequestSerializer singleton for
 * CreateUnauthorizedTicketRequest values.
 */
package app.feedback3;

import kotlinx.serialization.KSerializer;

public final class CreateUnauthorizedTicketRequestCompanion {
    public final KSerializer serializer() {
        return CreateUnauthorizedTicketRequestSerializer.INSTANCE;
    }
}
