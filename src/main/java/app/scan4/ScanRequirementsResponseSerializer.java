/*
 * Maps ScanRequirementsResponse to a two-element serial form: direction_key, a nullable string at
 * index 0, and required, a nullable list at index 1. The list serializer comes from slot 1 of the
 * response's lazySerializers array and is fetched again in childSerializers, serialize and
 * deserialize. Both directions walk the elements in descriptor order, and null values are omitted
 * unless the encoder requires defaults.
 */
package app.scan4;

import java.util.List;

import kotlin.Lazy;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import errors.SerializationErrors;

public final class ScanRequirementsResponseSerializer implements GeneratedSerializer {
  public static final ScanRequirementsResponseSerializer INSTANCE = new ScanRequirementsResponseSerializer();

  private static final SerialDescriptor descriptor;

  @Override
  public KSerializer<?>[] childSerializers() {
    // Only slot 1 is read; direction_key uses StringSerializer directly.
    Lazy[] lazySerializers = ScanRequirementsResponse.lazySerializers;
    KSerializer directionKeySerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
    // getValue forces the Lazy on first use and returns the same serializer afterwards, as
    // kotlin.Lazy defines.
    KSerializer requiredSerializer = BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[1].getValue());
    return new KSerializer[]{directionKeySerializer, requiredSerializer};
  }

  @Override
  public SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public void serialize(Encoder encoder, Object object) {
    List propValue2;
    String propValue1;
    ScanRequirementsResponse ref = (ScanRequirementsResponse) object;
    propValue2 = ref.required;
    propValue1 = ref.directionKey;
    SerialDescriptor serialDescriptor = descriptor;
    CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
    Lazy[] lazySerializers = ScanRequirementsResponse.lazySerializers;
    // A null direction_key is dropped unless the encoder asks for defaults; a non-null one is
    // always written.
    boolean requireWrite = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0);
    if( !requireWrite && (propValue1 == null) ) {
      // Do nothing
    }
    else {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, propValue1);
    }
    requireWrite = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1);
    // Same rule for required: a null list is left out, but an empty list is non-null and is
    // written.
    if( !requireWrite && (propValue2 == null) ) {
      // Do nothing
    }
    else {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 1, (SerializationStrategy) lazySerializers[1].getValue(), propValue2);
    }
    compositeEncoder.endStructure(serialDescriptor);
  }

  @Override
  public Object deserialize(Decoder decoder) {
    List propValue2;
    String propValue1;
    SerialDescriptor serialDescriptor = descriptor;
    CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
    Lazy[] lazySerializers = ScanRequirementsResponse.lazySerializers;
    boolean nonstop = true;
    propValue1 = null;
    int bitmask = 0;
    propValue2 = null;
    // Sequential mode reads both elements in order and marks them with mask 3, binary 11.
    if( compositeDecoder.decodeSequentially() ) {
      propValue1 = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, null);
      Object propValue21 = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, (DeserializationStrategy) lazySerializers[1].getValue(), null);
      propValue2 = (List) propValue21;
      bitmask = 3;
    }
    else {
      while( nonstop ) {
        int switchval = compositeDecoder.decodeElementIndex(serialDescriptor);
        switch( switchval ) {
          // DECODE_DONE ends the loop.
          case -1: {
            nonstop = false;
            break;
          }
          case 0: {
            // Bit 1 records direction_key and bit 2 records required; input with only required
            // yields mask 2.
            bitmask |= 1;
            propValue1 = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, propValue1);
            break;
          }
          case 1: {
            bitmask |= 2;
            // propValue2 is passed as the previous value, so a repeated required key decodes
            // against the earlier list.
            Object propValue21 = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, (DeserializationStrategy) lazySerializers[1].getValue(), propValue2);
            propValue2 = (List) propValue21;
            break;
          }
          default: {
            // Indices beyond 1 go to throwUnknownField.
            SerializationErrors.throwUnknownField(switchval);
            return null;
          }
        }
      }
    }
    compositeDecoder.endStructure(serialDescriptor);
    // Both fields are passed to the response's two-field primary constructor in element order.
    return new ScanRequirementsResponse(propValue1, propValue2);
  }

  static {
    PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor(
      "ru.wb.api.cargoDocuments.data.network.entities.ScanRequirementsResponse",
      INSTANCE, 2);
    // The order of these calls fixes indices 0 and 1 used above; both elements are optional, so
    // either key may be missing.
    desc.addElement("direction_key", true);
    desc.addElement("required", true);
    descriptor = desc;
  }
}
