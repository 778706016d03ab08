/*
 * Returns the shared SelfEmployedStatusResponseSerializer instance, typed as a plain KSerializer.
 */
package app.documents;

import kotlinx.serialization.KSerializer;

public final class SelfEmployedStatusResponseCompanion {
  public KSerializer serializer() {
    return (KSerializer)SelfEmployedStatusResponseSerializer.INSTANCE;
  }
}
