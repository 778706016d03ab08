/*
 * Exposes the shared SurveyStatusResponseDataSerializer singleton through a serializer() accessor.
 */
package api.dto;

import kotlinx.serialization.KSerializer;

public final class SurveyStatusResponseDataCompanion {
    public final KSerializer serializer() {
        return SurveyStatusResponseDataSerializer.INSTANCE;
    }
}
