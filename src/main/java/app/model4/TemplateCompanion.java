/*
 * Returns the shared TemplateSerializer singleton as the serializer for Template.
 */
package app.model4;

import kotlinx.serialization.KSerializer;

public final class TemplateCompanion {
   public KSerializer serializer() {
      return TemplateSerializer.INSTANCE;
   }
}
