/*
 * Returns the shared ReceiptResponseSerializer instance typed as a KSerializer.
 */
package app.documents;

import kotlinx.serialization.KSerializer;

public final class ReceiptResponseCompanion {
  public KSerializer serializer() {
    return (KSerializer)ReceiptResponseSerializer.INSTANCE;
  }
}
