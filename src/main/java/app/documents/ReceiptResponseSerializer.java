/*
 * Converts ReceiptResponse objects to and from a structure of four optional, nullable elements:
 * three strings and a Boolean. INSTANCE and the descriptor are built once in the static block, and
 * the element indices 0 to 3 set there are the ones that childSerializers, serialize and
 * deserialize use. Null fields are left out when encoding. On decoding, a bit mask of the elements
 * actually read goes to the constructor with the values.
 */
package app.documents;

import kotlinx.serialization.UnknownFieldException;

import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ReceiptResponseSerializer implements GeneratedSerializer {
  public static final ReceiptResponseSerializer INSTANCE;

  private static final SerialDescriptor descriptor;

  @Override
  public KSerializer[] childSerializers() {
    // Each element serializer is wrapped with getNullable because every field may hold null, and
    // the order follows the descriptor indices.
    return new KSerializer[] { BuiltinSerializersKt.getNullable((KSerializer)StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer)StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer)StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer)BooleanSerializer.INSTANCE) };
  }

  @Override
  public SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public void serialize(Encoder encoder, Object value) {
    ReceiptResponse self = (ReceiptResponse)value;
    SerialDescriptor serialDesc = descriptor;
    CompositeEncoder output = encoder.beginStructure(serialDesc);
    // An element is written only when the format asks for defaults or the value is non-null. For
    // example, a response with only link set writes just element 2 under default settings.
    if(output.shouldEncodeElementDefault(serialDesc, 0) || self.getPayReceiptId() != null) {
      output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.getPayReceiptId());
    }
    if(output.shouldEncodeElementDefault(serialDesc, 1) || self.getReceiptId() != null) {
      output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.getReceiptId());
    }
    if(output.shouldEncodeElementDefault(serialDesc, 2) || self.getLink() != null) {
      output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.getLink());
    }
    if(output.shouldEncodeElementDefault(serialDesc, 3) || self.isCanceled() != null) {
      output.encodeNullableSerializableElement(serialDesc, 3, BooleanSerializer.INSTANCE, self.isCanceled());
    }
    output.endStructure(serialDesc);
  }

  @Override
  public Object deserialize(Decoder decoder) {
    SerialDescriptor serialDesc = descriptor;
    CompositeDecoder composite = decoder.beginStructure(serialDesc);
    String payRequestId = null;
    String receiptId = null;
    String link = null;
    Boolean isCanceled = null;
    int idx = 0;
    // In sequential mode all four elements are read in order with no previous value, and the mask
    // becomes 15, one bit for each element.
    if (composite.decodeSequentially()) {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      payRequestId = (String)composite.decodeNullableSerializableElement(serialDesc, 0, stringSerializer, null);
      receiptId = (String)composite.decodeNullableSerializableElement(serialDesc, 1, stringSerializer, null);
      link = (String)composite.decodeNullableSerializableElement(serialDesc, 2, stringSerializer, null);
      isCanceled = (Boolean)composite.decodeNullableSerializableElement(serialDesc, 3, BooleanSerializer.INSTANCE, null);
      idx = 15;
    } else {
      boolean working = true;
      while(working) {
        // The loop runs until decodeElementIndex returns -1. An absent element keeps null and
        // leaves its bit clear, so input holding only receipt_id and is_canceled yields mask 2 | 8
        // = 10.
        int subIdx = composite.decodeElementIndex(serialDesc);
        switch(subIdx) {
          case -1:
            working = false;
            break;
          case 0:
            // The value decoded so far is passed as previousValue; for a repeated key the newly
            // decoded value replaces it.
            Object decodedPayRequestId = composite.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, payRequestId);
            idx |= 1;
            payRequestId = ((String)decodedPayRequestId);
            break;
          case 1:
            Object decodedReceiptId = composite.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, receiptId);
            idx |= 2;
            receiptId = ((String)decodedReceiptId);
            break;
          case 2:
            Object decodedLink = composite.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, link);
            idx |= 4;
            link = ((String)decodedLink);
            break;
          case 3:
            Object decodedIsCanceled = composite.decodeNullableSerializableElement(serialDesc, 3, BooleanSerializer.INSTANCE, isCanceled);
            idx |= 8;
            isCanceled = ((Boolean)decodedIsCanceled);
            break;
          default:
            // Indices outside 0 to 3 end decoding with UnknownFieldException.
            throw new UnknownFieldException(subIdx);
        }
      }
    }
    // Closes the structure opened by beginStructure before the object is built.
    composite.endStructure(serialDesc);
    return new ReceiptResponse(idx, payRequestId, receiptId, link, isCanceled);
  }

  static {
    ReceiptResponseSerializer receiptresponseserializer = new ReceiptResponseSerializer();
    INSTANCE = receiptresponseserializer;
    PluginGeneratedSerialDescriptor pluginDesc = new PluginGeneratedSerialDescriptor("ru.wb.api.documentManagement.data.network.entities.ReceiptResponse", ((GeneratedSerializer)receiptresponseserializer), 4);
    // The true flag marks every element optional, so any of them may be missing from the input.
    pluginDesc.addElement("pay_request_id", true);
    pluginDesc.addElement("receipt_id", true);
    pluginDesc.addElement("link", true);
    pluginDesc.addElement("is_canceled", true);
    descriptor = ((SerialDescriptor)pluginDesc);
  }
}
