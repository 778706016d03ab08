/*
 * Hands out the shared CompanyNameSerializer instance for CompanyName values.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class CompanyNameCompanion {
    public final KSerializer serializer() {
        return CompanyNameSerializer.INSTANCE;
    }
}
