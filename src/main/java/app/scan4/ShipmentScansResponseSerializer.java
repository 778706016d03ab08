/*
 * Encodes and decodes ShipmentScansResponse as three optional elements: scans and missing, both
 * nullable lists, and completeness, a nullable string. The two list serializers come from slots 0
 * and 1 of the response's lazySerializers array, looked up in every call. Decoding gathers the
 * three values and a presence mask, then passes them to the constructor in the order mask,
 * completeness, scans, missing.
 */
package app.scan4;

import java.util.List;

import errors.SerializationErrors;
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

public final class ShipmentScansResponseSerializer implements GeneratedSerializer {
  public static final ShipmentScansResponseSerializer INSTANCE = new ShipmentScansResponseSerializer();

  private static final SerialDescriptor descriptor;

  @Override
  public KSerializer<?>[] childSerializers() {
    // Slot 0 serves scans and slot 1 serves missing, matching element indices 0 and 1.
    Lazy[] lazySerializers = ShipmentScansResponse.lazySerializers;
    KSerializer scansSerializer = BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[0].getValue());
    KSerializer missingSerializer = BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[1].getValue());
    // completeness uses the plain string serializer, made nullable.
    KSerializer completenessSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
    return new KSerializer[]{scansSerializer, missingSerializer, completenessSerializer};
  }

  @Override
  public SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public void serialize(Encoder encoder, Object object) {
    String propValue3;
    List propValue2;
    List propValue1;
    ShipmentScansResponse ref = (ShipmentScansResponse) object;
    propValue3 = ref.completeness;
    propValue2 = ref.missing;
    propValue1 = ref.scans;
    SerialDescriptor serialDescriptor = descriptor;
    CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
    Lazy[] lazySerializers = ShipmentScansResponse.lazySerializers;
    // A null scans list is omitted unless defaults are required; an empty list is still written.
    boolean requireWrite = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0);
    if( !requireWrite && (propValue1 == null) ) {
      // Do nothing
    }
    else {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 0, (SerializationStrategy) lazySerializers[0].getValue(), propValue1);
    }
    requireWrite = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1);
    // Same rule for missing at index 1.
    if( !requireWrite && (propValue2 == null) ) {
      // Do nothing
    }
    else {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 1, (SerializationStrategy) lazySerializers[1].getValue(), propValue2);
    }
    requireWrite = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2);
    // And for completeness at index 2.
    if( !requireWrite && (propValue3 == null) ) {
      // Do nothing
    }
    else {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, propValue3);
    }
    compositeEncoder.endStructure(serialDescriptor);
  }

  @Override
  public Object deserialize(Decoder decoder) {
    String propValue3;
    List propValue2;
    List propValue1;
    SerialDescriptor serialDescriptor = descriptor;
    CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
    Lazy[] lazySerializers = ShipmentScansResponse.lazySerializers;
    boolean nonstop = true;
    int bitmask = 0;
    propValue1 = null;
    propValue2 = null;
    propValue3 = null;
    // Sequential path: all three elements are read in order, and the mask is 7 (1+2+4).
    if( compositeDecoder.decodeSequentially() ) {
      Object propValue11 = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, (DeserializationStrategy) lazySerializers[0].getValue(), null);
      propValue1 = (List) propValue11;
      Object propValue21 = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, (DeserializationStrategy) lazySerializers[1].getValue(), null);
      propValue2 = (List) propValue21;
      propValue3 = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, null);
      bitmask = 7;
    }
    else {
      while( nonstop ) {
        // Index-driven path: elements may arrive in any order, and some may be absent.
        int switchval = compositeDecoder.decodeElementIndex(serialDescriptor);
        switch( switchval ) {
          case -1: {
            nonstop = false;
            break;
          }
          case 0: {
            // The bits are 1 for scans, 2 for missing and 4 for completeness; input with only
            // completeness gives mask 4.
            bitmask |= 1;
            // The list read so far is the previous value, so a repeated scans key decodes against
            // it.
            Object propValue11 = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, (DeserializationStrategy) lazySerializers[0].getValue(), propValue1);
            propValue1 = (List) propValue11;
            break;
          }
          case 1: {
            bitmask |= 2;
            Object propValue21 = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, (DeserializationStrategy) lazySerializers[1].getValue(), propValue2);
            propValue2 = (List) propValue21;
            break;
          }
          case 2: {
            bitmask |= 4;
            // Same for completeness, with its earlier string as the previous value.
            propValue3 = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, propValue3);
            break;
          }
          default: {
            // Indices above 2 reach throwUnknownField.
            SerializationErrors.throwUnknownField(switchval);
            return null;
          }
        }
      }
    }
    compositeDecoder.endStructure(serialDescriptor);
    // completeness comes before the two lists here, unlike the element order used everywhere else
    // in this class.
    return new ShipmentScansResponse(bitmask, propValue3, propValue1, propValue2);
  }

  static {
    PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor(
      "ru.wb.api.cargoDocuments.data.network.entities.ShipmentScansResponse",
      INSTANCE, 3);
    desc.addElement("scans", true);
    desc.addElement("missing", true);
    // Each element is optional, so an empty object decodes to three nulls and mask 0.
    desc.addElement("completeness", true);
    descriptor = desc;
  }
}
