/*
 * Returns the serializer held in RegistrationStep's lazy holder, building it on the first call.
 */
package app.quatalio.flow;

import kotlinx.serialization.KSerializer;

public final class StepTypeCompanion {
   public final KSerializer serializer() {
      return (KSerializer)RegistrationStep.getCachedSerializer().getValue();
   }
}
