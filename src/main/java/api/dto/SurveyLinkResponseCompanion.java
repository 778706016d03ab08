/*
 * Gives callers the single shared SurveyLinkResponseSerializer instance rather than creating new
 * ones.
 */
package api.dto;

import kotlinx.serialization.KSerializer;

public final class SurveyLinkResponseCompanion {
   public final KSerializer serializer() {
      return SurveyLinkResponseSerializer.INSTANCE;
   }
}
