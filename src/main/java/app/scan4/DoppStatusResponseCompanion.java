/*
 * Returns the shared DoppStatusResponseSerializer singleton, the same instance every call.
 */
package app.scan4;

import kotlinx.serialization.KSerializer;

public final class DoppStatusResponseCompanion {
  public final KSerializer serializer() {
    return DoppStatusResponseSerializer.INSTANCE;
  }
}
