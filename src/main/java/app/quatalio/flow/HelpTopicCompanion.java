/*
 * Returns the enum serializer from HelpTopic's lazy holder, creating it on the first call.
 */
package app.quatalio.flow;

import kotlinx.serialization.KSerializer;

public final class HelpTopicCompanion {
   public final KSerializer serializer() {
      return (KSerializer)HelpTopic.getCachedSerializer().getValue();
   }
}
