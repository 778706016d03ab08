/*
 * Converts DoppStatusResponse to and from any kotlinx.serialization format through one optional,
 * nullable string element, status, at index 0. Deserializing supports both the sequential path and
 * the index-driven loop, then hands a presence mask and the value to the response constructor.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class DoppStatusResponseSerializer implements GeneratedSerializer {
  public static final DoppStatusResponseSerializer INSTANCE = new DoppStatusResponseSerializer();

  private static final SerialDescriptor descriptor;

  @Override
  public KSerializer<?>[] childSerializers() {
    // The nullable wrapper lets a null status be encoded and decoded as a Java null.
    KSerializer statusSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
    return new KSerializer[]{statusSerializer};
  }

  @Override
  public SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public void serialize(Encoder encoder, Object object) {
    DoppStatusResponse ref = (DoppStatusResponse) object;
    String propValue1 = ref.status;
    SerialDescriptor serialDescriptor = descriptor;
    CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
    boolean requireWrite = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0);
    // The element is skipped only when the encoder does not insist on defaults and status is null;
    // with default-omitting settings, a null status yields an empty structure.
    if( !requireWrite && (propValue1 == null) ) {
      // Do nothing
    }
    else {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, propValue1);
    }
    compositeEncoder.endStructure(serialDescriptor);
  }

  @Override
  public Object deserialize(Decoder decoder) {
    String propValue1;
    SerialDescriptor serialDescriptor = descriptor;
    CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
    boolean nonstop = true;
    propValue1 = null;
    int bitmask = 0;
    // Decoders that promise every element in descriptor order read element 0 directly and mark it
    // present.
    if( compositeDecoder.decodeSequentially() ) {
      propValue1 = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, null);
      bitmask = 1;
    }
    else {
      while( nonstop ) {
        int switchval = compositeDecoder.decodeElementIndex(serialDescriptor);
        switch( switchval ) {
          // -1 is CompositeDecoder.DECODE_DONE, the end of the structure.
          case -1: {
            nonstop = false;
            break;
          }
          case 0: {
            bitmask |= 1;
            // The value read so far is passed as the previous value, so a repeated status key is
            // decoded against it.
            propValue1 = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, propValue1);
            break;
          }
          default: {
            // Any index other than 0 or -1 is handed to throwUnknownField.
            SerializationErrors.throwUnknownField(switchval);
            return null;
          }
        }
      }
    }
    compositeDecoder.endStructure(serialDescriptor);
    // bitmask is 1 when status appeared, even as null, and 0 when absent.
    return new DoppStatusResponse(bitmask, propValue1);
  }

  static {
    PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor(
      "ru.wb.api.cargoDocuments.data.network.entities.DOPPStatusResponse",
      INSTANCE, 1);
    // true marks the element optional, so input without a status key still decodes.
    desc.addElement("status", true);
    descriptor = desc;
  }
}
