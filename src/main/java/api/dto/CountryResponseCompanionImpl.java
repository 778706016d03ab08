/*
 * Returns the shared CountryResponseSerializerImpl singleton, which handles CountryResponse, as
 * its serializer.
 */
package api.dto;

import kotlinx.serialization.KSerializer;

public final class CountryResponseCompanionImpl {
    public final KSerializer serializer() {
        return CountryResponseSerializerImpl.INSTANCE;
    }
}
