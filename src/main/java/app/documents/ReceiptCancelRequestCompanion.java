/*
 * Hands out the shared serializer for ReceiptCancelRequest values.
 */
package app.documents;

import kotlinx.serialization.KSerializer;

public final class ReceiptCancelRequestCompanion {
  public KSerializer serializer() {
    return (KSerializer)ReceiptCancelRequestSerializer.INSTANCE;
  }
}
