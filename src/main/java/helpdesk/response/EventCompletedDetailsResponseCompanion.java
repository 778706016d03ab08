/*
 * Returns the one shared serializer instance for the completed-event details type.
 */
package helpdesk.response;

import kotlinx.serialization.KSerializer;

public final class EventCompletedDetailsResponseCompanion {
   public final KSerializer serializer() {
      return EventCompletedDetailsResponseSerializer.INSTANCE;
   }
}
