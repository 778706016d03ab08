package app.scan4;

import kotlinx.serialization.KSerializer;

/**
 * Hands out the single ScanRequirementsResponseSerializer instance on every call.
 */
public final class ScanRequirementsResponseCompanion {
  public final KSerializer serializer() {
    return ScanRequirementsResponseSerializer.INSTANCE;
  }
}
