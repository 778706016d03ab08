/*
 * Hands out the shared CompanyNameRequestSerializer instance for CompanyNameRequest values.
 */
package app.order.request;

import kotlinx.serialization.KSerializer;

public final class CompanyNameRequestCompanion {
    public final KSerializer serializer() {
        return CompanyNameRequestSerializer.INSTANCE;
    }
}
