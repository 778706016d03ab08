/*
 * Returns Country's lazily created serializer, forcing it on the first call.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class CountryCompanion {
    public final KSerializer serializer() {
        return (KSerializer)Country.getCachedSerializer().getValue();
    }
}
