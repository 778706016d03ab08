/*
 * Serializes UploadScanResponse as one optional, nullable Long element, scan_id, at index 0.
 * serialize writes it unless it is null and defaults are not required. deserialize reads it on
 * either decoding path and passes a presence mask with the value to the constructor.
 */
package app.scan4;

import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class UploadScanResponseSerializer implements GeneratedSerializer {
  public static final UploadScanResponseSerializer INSTANCE = new UploadScanResponseSerializer();

  private static final SerialDescriptor descriptor;

  @Override
  public KSerializer<?>[] childSerializers() {
    // The nullable Long lets a null scan_id round-trip as null.
    KSerializer scanIdSerializer = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
    return new KSerializer[]{scanIdSerializer};
  }

  @Override
  public SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public void serialize(Encoder encoder, Object object) {
    UploadScanResponse ref = (UploadScanResponse) object;
    Long propValue1 = ref.scanId;
    SerialDescriptor serialDescriptor = descriptor;
    CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
    boolean requireWrite = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0);
    // With defaults not required, a null scanId leaves an empty structure; any number, including
    // 0, is written.
    if( !requireWrite && (propValue1 == null) ) {
      // Do nothing
    }
    else {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, propValue1);
    }
    compositeEncoder.endStructure(serialDescriptor);
  }

  @Override
  public Object deserialize(Decoder decoder) {
    Long propValue1;
    SerialDescriptor serialDescriptor = descriptor;
    CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
    boolean nonstop = true;
    propValue1 = null;
    int bitmask = 0;
    // Sequential decoding reads index 0 once and sets the mask to 1.
    if( compositeDecoder.decodeSequentially() ) {
      propValue1 = (Long) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, null);
      bitmask = 1;
    }
    else {
      while( nonstop ) {
        int index = compositeDecoder.decodeElementIndex(serialDescriptor);
        switch( index ) {
          // DECODE_DONE ends the loop.
          case -1: {
            nonstop = false;
            break;
          }
          case 0: {
            // Mask bit 1 means the key was present, even with a null value; the mask stays 0 when
            // the key is absent.
            bitmask |= 1;
            // The current value is handed back as the previous one for a repeated key.
            propValue1 = (Long) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, propValue1);
            break;
          }
          default: {
            // Any index other than 0 reaches throwUnknownField.
            SerializationErrors.throwUnknownField(index);
            return null;
          }
        }
      }
    }
    compositeDecoder.endStructure(serialDescriptor);
    return new UploadScanResponse(bitmask, propValue1);
  }

  static {
    PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor(
      "ru.wb.api.cargoDocuments.data.network.entities.UploadScanResponse",
      INSTANCE, 1);
    // The element is optional, so input without scan_id decodes to a null scanId.
    desc.addElement("scan_id", true);
    descriptor = desc;
  }
}
