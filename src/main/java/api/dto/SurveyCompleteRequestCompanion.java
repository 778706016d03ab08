/*
 * Returns the shared SurveyCompleteRequestSerializer instance as the serializer for
 * SurveyCompleteRequest.
 */
package api.dto;

import kotlinx.serialization.KSerializer;

public final class SurveyCompleteRequestCompanion {
    public final KSerializer serializer() {
        return SurveyCompleteRequestSerializer.INSTANCE;
    }
}
