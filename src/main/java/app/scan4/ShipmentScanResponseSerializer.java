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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Encodes and decodes ShipmentScanResponse with six optional nullable elements, indices 0 to 5.
 */
public final class ShipmentScanResponseSerializer implements GeneratedSerializer<ShipmentScanResponse> {
  public static final ShipmentScanResponseSerializer INSTANCE = new ShipmentScanResponseSerializer();

  private static final SerialDescriptor descriptor;

  @Override
  public KSerializer<?>[] childSerializers() {
    // Each child serializer is nullable because every element may be absent or null in the
    // payload.
    KSerializer scanIdSerializer = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
    KSerializer documentTypeSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
    KSerializer pageNoSerializer = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
    KSerializer statusSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
    KSerializer displayNameSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
    KSerializer createdAtSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
    // The array order must match the descriptor indices: scan_id, document_type, page_no, status,
    // display_name, created_at.
    return new KSerializer[]{scanIdSerializer, documentTypeSerializer, pageNoSerializer, statusSerializer, displayNameSerializer, createdAtSerializer};
  }

  @Override
  public SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public void serialize(Encoder encoder, ShipmentScanResponse object) {
    String propValue6;
    String propValue5;
    String propValue4;
    Integer propValue3;
    String propValue2;
    Long propValue1;
    // Fields are read into locals so each element can be checked against its null default before
    // writing.
    ShipmentScanResponse ref = (ShipmentScanResponse) object;
    propValue6 = ref.createdAt;
    propValue5 = ref.displayName;
    propValue4 = ref.status;
    propValue3 = ref.pageNo;
    propValue2 = ref.documentType;
    propValue1 = ref.scanId;
    SerialDescriptor serialDescriptor = descriptor;
    CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
    // An element is skipped when it is null unless the format asks for defaults; this pattern
    // repeats for all six.
    boolean requireWrite = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0);
    if( !requireWrite && (propValue1 == null) ) {
      // Do nothing
    }
    else {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, propValue1);
    }
    requireWrite = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1);
    if( !requireWrite && (propValue2 == null) ) {
      // Do nothing
    }
    else {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, propValue2);
    }
    requireWrite = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2);
    if( !requireWrite && (propValue3 == null) ) {
      // Do nothing
    }
    else {
      // page_no is written with the integer serializer while the other elements after it are
      // strings.
      compositeEncoder.encodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, propValue3);
    }
    requireWrite = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3);
    if( !requireWrite && (propValue4 == null) ) {
      // Do nothing
    }
    else {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, propValue4);
    }
    requireWrite = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4);
    if( !requireWrite && (propValue5 == null) ) {
      // Do nothing
    }
    else {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, propValue5);
    }
    requireWrite = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5);
    if( !requireWrite && (propValue6 == null) ) {
      // Do nothing
    }
    else {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, propValue6);
    }
    // Ending the structure closes the object even when every element was skipped.
    compositeEncoder.endStructure(serialDescriptor);
  }

  @Override
  public ShipmentScanResponse deserialize(Decoder decoder) {
    String propValue6;
    String propValue5;
    String propValue4;
    Integer propValue3;
    String propValue2;
    Long propValue1;
    SerialDescriptor serialDescriptor = descriptor;
    CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
    // Every field starts as null so elements absent from the input keep their default.
    boolean nonstop = true;
    propValue1 = null;
    int bitmask = 0;
    propValue2 = null;
    propValue3 = null;
    propValue4 = null;
    propValue5 = null;
    propValue6 = null;
    // Sequential mode reads all six elements in order; mask 63 is binary 111111, one bit per
    // element.
    if( compositeDecoder.decodeSequentially() ) {
      propValue1 = (Long) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, null);
      Object propValue21 = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, null);
      propValue2 = (String) propValue21;
      Object propValue31 = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, null);
      propValue3 = (Integer) propValue31;
      Object propValue41 = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, null);
      propValue4 = (String) propValue41;
      Object propValue51 = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, null);
      propValue5 = (String) propValue51;
      Object propValue61 = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, null);
      propValue6 = (String) propValue61;
      bitmask = 63;
    }
    else {
      // Elements can arrive in any order here; the loop stops on -1 and fills fields by index.
      while( nonstop ) {
        int index = compositeDecoder.decodeElementIndex(serialDescriptor);
        switch( index ) {
          case -1: {
            nonstop = false;
            break;
          }
          case 0: {
            // Each case sets its own bit: 1, 2, 4, 8, 16 and 32 for indices 0 to 5.
            bitmask |= 1;
            // The previous value is passed in, so a repeated element in the input replaces the
            // earlier one.
            propValue1 = (Long) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, propValue1);
            break;
          }
          case 1: {
            bitmask |= 2;
            Object propValue21 = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, propValue2);
            propValue2 = (String) propValue21;
            break;
          }
          case 2: {
            // Setting bit 4 means page_no was present, even when its value is null.
            bitmask |= 4;
            Object propValue31 = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, propValue3);
            propValue3 = (Integer) propValue31;
            break;
          }
          case 3: {
            bitmask |= 8;
            Object propValue41 = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, propValue4);
            propValue4 = (String) propValue41;
            break;
          }
          case 4: {
            bitmask |= 16;
            Object propValue51 = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, propValue5);
            propValue5 = (String) propValue51;
            break;
          }
          case 5: {
            bitmask |= 32;
            Object propValue61 = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, propValue6);
            propValue6 = (String) propValue61;
            break;
          }
          // An index beyond 5 is unknown to this descriptor and raises an error.
          default: {
            SerializationErrors.throwUnknownField(index);
            return null;
          }
        }
      }
    }
    compositeDecoder.endStructure(serialDescriptor);
    // Constructor order differs from element order: mask, pageNo, scanId, documentType, then
    // status, displayName, createdAt.
    return new ShipmentScanResponse(bitmask, propValue3, propValue1, propValue2, propValue4, propValue5, propValue6);
  }

  static {
    // The six elements below must stay in this order because their position sets their index.
    PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor(
      "ru.wb.api.cargoDocuments.data.network.entities.ShipmentScanResponse",
      INSTANCE, 6);
    // Every element is marked optional, so a payload missing any of them still decodes.
    desc.addElement("scan_id", true);
    desc.addElement("document_type", true);
    desc.addElement("page_no", true);
    desc.addElement("status", true);
    desc.addElement("display_name", true);
    desc.addElement("created_at", true);
    descriptor = desc;
  }
}
