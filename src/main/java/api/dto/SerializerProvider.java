package api.dto;

import app.serial.core.KSerializer;

public final class SerializerProvider {
    public final KSerializer serializer() {
        // Always returns the same shared SurveyLinkResponseData serializer.
        return SurveyLinkResponseDataSerializer.INSTANCE;
    }
}
