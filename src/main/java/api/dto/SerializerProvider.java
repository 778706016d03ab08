/*
 * Returns the shared SurveyLinkResponseDataSerializer instance whenever a serializer is requested.
 */
package api.dto;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider {
    public final KSerializer serializer() {
        return SurveyLinkResponseDataSerializer.INSTANCE;
    }
}
