/*
 * Converts ReceiptCancelRequest objects to and from a structure of three required string elements.
 * The static block builds INSTANCE and the shared descriptor, and the addElement order sets the
 * indices 0 to 2 that childSerializers, serialize and deserialize use. Decoding records which
 * elements were read in a bit mask, which goes to the constructor along with the values.
 */
package app.documents;

import kotlinx.serialization.UnknownFieldException;

import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ReceiptCancelRequestSerializer implements GeneratedSerializer {
  public static final ReceiptCancelRequestSerializer INSTANCE;

  private static final SerialDescriptor descriptor;

  @Override
  public KSerializer[] childSerializers() {
    // One serializer per element, in descriptor index order; all three are non-null strings.
    return new KSerializer[] { StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE };
  }

  @Override
  public SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public void serialize(Encoder encoder, Object value) {
    ReceiptCancelRequest self = (ReceiptCancelRequest)value;
    SerialDescriptor serialDesc = descriptor;
    // All three elements are written with no null or default check, since none is optional;
    // endStructure closes what beginStructure opened.
    CompositeEncoder output = encoder.beginStructure(serialDesc);
    output.encodeStringElement(serialDesc, 0, self.getPayRequestId());
    output.encodeStringElement(serialDesc, 1, self.getReason());
    output.encodeStringElement(serialDesc, 2, self.getComment());
    output.endStructure(serialDesc);
  }

  @Override
  public Object deserialize(Decoder decoder) {
    SerialDescriptor serialDesc = descriptor;
    CompositeDecoder composite = decoder.beginStructure(serialDesc);
    String payRequestId = null;
    String reason = null;
    String comment = null;
    int idx = 0;
    // A decoder that reports sequential mode delivers every element in index order, so all three
    // are read directly and the mask is set to 7 (bits 1, 2 and 4).
    if (composite.decodeSequentially()) {
      payRequestId = composite.decodeStringElement(serialDesc, 0);
      reason = composite.decodeStringElement(serialDesc, 1);
      comment = composite.decodeStringElement(serialDesc, 2);
      idx = 7;
    } else {
      boolean working = true;
      while(working) {
        // Otherwise elements may come in any order until decodeElementIndex returns -1, and each
        // known index sets its own bit, so input with only reason and comment gives mask 2 | 4 = 6
        // and leaves payRequestId null.
        int subIdx = composite.decodeElementIndex(serialDesc);
        switch(subIdx) {
          case -1:
            working = false;
            break;
          case 0:
            // A repeated key simply overwrites the earlier value.
            payRequestId = composite.decodeStringElement(serialDesc, 0);
            idx |= 1;
            break;
          case 1:
            reason = composite.decodeStringElement(serialDesc, 1);
            idx |= 2;
            break;
          case 2:
            comment = composite.decodeStringElement(serialDesc, 2);
            idx |= 4;
            break;
          default:
            // Any index other than -1 or 0 to 2 throws UnknownFieldException.
            throw new UnknownFieldException(subIdx);
        }
      }
    }
    composite.endStructure(serialDesc);
    // The mask is the first argument here, before payRequestId, as in the other
    // constructors.
    return new ReceiptCancelRequest(idx, payRequestId, reason, comment);
  }

  static {
    ReceiptCancelRequestSerializer receiptcancelrequestserializer = new ReceiptCancelRequestSerializer();
    INSTANCE = receiptcancelrequestserializer;
    PluginGeneratedSerialDescriptor pluginDesc = new PluginGeneratedSerialDescriptor("ru.wb.api.documentManagement.data.network.entities.ReceiptCancelRequest", ((GeneratedSerializer)receiptcancelrequestserializer), 3);
    // The false flag marks each element required.
    pluginDesc.addElement("pay_request_id", false);
    pluginDesc.addElement("reason", false);
    pluginDesc.addElement("comment", false);
    descriptor = ((SerialDescriptor)pluginDesc);
  }
}
