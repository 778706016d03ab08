/*
 * Exposes the shared PersistedUnloadingTimerConfigSerializer instance as the KSerializer for the
 * config.
 */
package app.veltavel;

import kotlinx.serialization.KSerializer;

public final class PersistedUnloadingTimerConfigCompanion {
   public final KSerializer serializer() {
      return (KSerializer)PersistedUnloadingTimerConfigSerializer.INSTANCE;
   }
}
