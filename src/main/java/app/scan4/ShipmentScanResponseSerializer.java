/*
 * Reads and writes ShipmentScanResponse as six optional, nullable elements at indices 0 to 5:
 * scan_id (Long), document_type (String), page_no (Int), and the strings status, display_name and
 * created_at. serialize copies the fields into locals and writes each element in index order,
 * skipping any null one unless the encoder wants defaults. deserialize collects the six values and
 * a presence mask, then passes them to the response constructor, whose argument order differs from
 * the element order.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Typed with ShipmentScanResponse, so serialize and deserialize take and return that type rather
 * than Object.
 */
public final class ShipmentScanResponseSerializer implements GeneratedSerializer<ShipmentScanResponse> {
  public static final ShipmentScanResponseSerializer INSTANCE = new ShipmentScanResponseSerializer();

  private static final SerialDescriptor descriptor;

  @Override
  public KSerializer<?>[] childSerializers() {
    // Nullable serializers are listed in descriptor index order; position i must match element i,
    // so position 2 is the Int serializer for page_no.
    KSerializer scanIdSerializer = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
    KSerializer documentTypeSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
    KSerializer pageNoSerializer = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
    KSerializer statusSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
    KSerializer displayNameSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
    KSerializer createdAtSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
    return new KSerializer[]{scanIdSerializer, documentTypeSerializer, pageNoSerializer, statusSerializer, displayNameSerializer, createdAtSerializer};
  }

  @Override
  public SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public void serialize(Encoder encoder, ShipmentScanResponse object) {
    String createdAt;
    String displayName;
    String status;
    Integer pageNo;
    String documentType;
    Long scanId;
    ShipmentScanResponse ref = (ShipmentScanResponse) object;
    createdAt = ref.createdAt;
    displayName = ref.displayName;
    status = ref.status;
    pageNo = ref.pageNo;
    documentType = ref.documentType;
    scanId = ref.scanId;
    SerialDescriptor serialDescriptor = descriptor;
    CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
    // Each block below follows one pattern: ask whether element i must be written even at its
    // default, and skip it only when the answer is no and the value is null.
    boolean requireWrite = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0);
    if( !requireWrite && (scanId == null) ) {
      // Do nothing
    }
    else {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, scanId);
    }
    requireWrite = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1);
    if( !requireWrite && (documentType == null) ) {
      // Do nothing
    }
    else {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, documentType);
    }
    requireWrite = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2);
    // page_no is a boxed Integer, so a missing page number is null and omitted, while 0 is
    // written.
    if( !requireWrite && (pageNo == null) ) {
      // Do nothing
    }
    else {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, pageNo);
    }
    requireWrite = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3);
    if( !requireWrite && (status == null) ) {
      // Do nothing
    }
    else {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, status);
    }
    requireWrite = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4);
    if( !requireWrite && (displayName == null) ) {
      // Do nothing
    }
    else {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, displayName);
    }
    requireWrite = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5);
    if( !requireWrite && (createdAt == null) ) {
      // Do nothing
    }
    else {
      compositeEncoder.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, createdAt);
    }
    // Closes the structure opened by beginStructure; every path through serialize reaches it.
    compositeEncoder.endStructure(serialDescriptor);
  }

  @Override
  public ShipmentScanResponse deserialize(Decoder decoder) {
    String createdAt;
    String displayName;
    String status;
    Integer pageNo;
    String documentType;
    Long scanId;
    SerialDescriptor serialDescriptor = descriptor;
    // beginStructure is matched by endStructure after the last element, at the end of both
    // decoding paths.
    CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
    boolean nonstop = true;
    // All six locals start as null, and an element missing from the input keeps that null.
    scanId = null;
    int bitmask = 0;
    documentType = null;
    pageNo = null;
    status = null;
    displayName = null;
    createdAt = null;
    // With sequential decoding every element is read in order and the mask is 63, all six bits set
    // (1+2+4+8+16+32).
    if( compositeDecoder.decodeSequentially() ) {
      scanId = (Long) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, null);
      documentType = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, null);
      pageNo = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, null);
      status = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, null);
      displayName = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, null);
      createdAt = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, null);
      bitmask = 63;
    }
    else {
      while( nonstop ) {
        // Otherwise the decoder names which element comes next, so the order in the input does not
        // matter.
        int index = compositeDecoder.decodeElementIndex(serialDescriptor);
        switch( index ) {
          // DECODE_DONE: no more elements.
          case -1: {
            nonstop = false;
            break;
          }
          case 0: {
            // Each bit value is 1 shifted by the index; input with only scan_id and status gives 1
            // | 8 = 9.
            bitmask |= 1;
            // Each read passes the current value as the previous one, so a duplicate key is
            // decoded against the value read first.
            scanId = (Long) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, scanId);
            break;
          }
          case 1: {
            bitmask |= 2;
            documentType = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, documentType);
            break;
          }
          case 2: {
            bitmask |= 4;
            pageNo = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, pageNo);
            break;
          }
          case 3: {
            bitmask |= 8;
            status = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, status);
            break;
          }
          case 4: {
            bitmask |= 16;
            displayName = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, displayName);
            break;
          }
          case 5: {
            bitmask |= 32;
            createdAt = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, createdAt);
            break;
          }
          default: {
            // Any index above 5 is reported through throwUnknownField.
            SerializationErrors.throwUnknownField(index);
            return null;
          }
        }
      }
    }
    compositeDecoder.endStructure(serialDescriptor);
    // The constructor order is mask, pageNo, scanId, documentType, status, displayName, createdAt,
    // which is not the element order; keep it aligned with the constructor when editing.
    return new ShipmentScanResponse(bitmask, pageNo, scanId, documentType, status, displayName, createdAt);
  }

  static {
    PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor(
      "ru.wb.api.cargoDocuments.data.network.entities.ShipmentScanResponse",
      INSTANCE, 6);
    // The snake_case keys correspond to the fields read in serialize, and the order of these calls
    // fixes indices 0 to 5.
    desc.addElement("scan_id", true);
    desc.addElement("document_type", true);
    desc.addElement("page_no", true);
    desc.addElement("status", true);
    desc.addElement("display_name", true);
    desc.addElement("created_at", true);
    descriptor = desc;
  }
}
