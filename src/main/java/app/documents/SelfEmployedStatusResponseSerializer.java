/*
 * Converts SelfEmployedStatusResponse objects to and from a structure of four optional, nullable
 * elements: a Boolean, a string, and two more Booleans, in that index order. The static block
 * creates INSTANCE and the shared descriptor, whose element order sets the indices used by
 * childSerializers, serialize and deserialize. Encoding drops null fields unless the format asks
 * for defaults. Decoding hands the constructor a bit mask of the elements that were read.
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

public final class SelfEmployedStatusResponseSerializer implements GeneratedSerializer {
  public static final SelfEmployedStatusResponseSerializer INSTANCE;

  private static final SerialDescriptor descriptor;

  @Override
  public KSerializer[] childSerializers() {
    // One BooleanSerializer instance is reused for elements 0, 2 and 3. Each entry is wrapped
    // nullable, and element 1 uses the string serializer.
    BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
    KSerializer serializer = BuiltinSerializersKt.getNullable(((KSerializer)booleanSerializer));
    return new KSerializer[] { serializer, BuiltinSerializersKt.getNullable((KSerializer)StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(((KSerializer)booleanSerializer)), BuiltinSerializersKt.getNullable(((KSerializer)booleanSerializer)) };
  }

  @Override
  public SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public void serialize(Encoder encoder, Object value) {
    SelfEmployedStatusResponse self = (SelfEmployedStatusResponse)value;
    SerialDescriptor serialDesc = descriptor;
    CompositeEncoder output = encoder.beginStructure(serialDesc);
    // Each element is encoded when the format requests defaults or its value is non-null. A
    // response where only the string at index 1 is set writes that single element under default
    // settings.
    if(output.shouldEncodeElementDefault(serialDesc, 0) || self.isSelfEmployed() != null) {
      output.encodeNullableSerializableElement(serialDesc, 0, BooleanSerializer.INSTANCE, self.isSelfEmployed());
    }
    if(output.shouldEncodeElementDefault(serialDesc, 1) || self.getInn() != null) {
      output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.getInn());
    }
    if(output.shouldEncodeElementDefault(serialDesc, 2) || self.isRegisteredInFNS() != null) {
      output.encodeNullableSerializableElement(serialDesc, 2, BooleanSerializer.INSTANCE, self.isRegisteredInFNS());
    }
    // Element 3 is read from isPartnerMileRo and written under the fourth descriptor name.
    if(output.shouldEncodeElementDefault(serialDesc, 3) || self.isPartnerMileRo() != null) {
      output.encodeNullableSerializableElement(serialDesc, 3, BooleanSerializer.INSTANCE, self.isPartnerMileRo());
    }
    output.endStructure(serialDesc);
  }

  @Override
  public Object deserialize(Decoder decoder) {
    SerialDescriptor serialDesc = descriptor;
    CompositeDecoder composite = decoder.beginStructure(serialDesc);
    Boolean isSelfEmployed = null;
    String inn = null;
    Boolean isRegisteredInFNS = null;
    Boolean isLinkedToDrive = null;
    int idx = 0;
    // Sequential decoding reads all four elements in index order and sets mask 15 (bits 1, 2, 4
    // and 8).
    if (composite.decodeSequentially()) {
      BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
      isSelfEmployed = (Boolean)composite.decodeNullableSerializableElement(serialDesc, 0, booleanSerializer, null);
      inn = (String)composite.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, null);
      isRegisteredInFNS = (Boolean)composite.decodeNullableSerializableElement(serialDesc, 2, booleanSerializer, null);
      isLinkedToDrive = (Boolean)composite.decodeNullableSerializableElement(serialDesc, 3, booleanSerializer, null);
      idx = 15;
    } else {
      boolean working = true;
      while(working) {
        // Otherwise indices are read until -1. Each case decodes with the value so far as
        // previousValue and sets its bit, so a body with only elements 0 and 2 gives mask 1 | 4 =
        // 5 and leaves the other two null.
        int subIdx = composite.decodeElementIndex(serialDesc);
        switch(subIdx) {
          case -1:
            working = false;
            break;
          case 0:
            Object decodedIsSelfEmployed = composite.decodeNullableSerializableElement(serialDesc, 0, BooleanSerializer.INSTANCE, isSelfEmployed);
            idx |= 1;
            isSelfEmployed = ((Boolean)decodedIsSelfEmployed);
            break;
          case 1:
            Object decodedInn = composite.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, inn);
            idx |= 2;
            inn = ((String)decodedInn);
            break;
          case 2:
            Object decodedIsRegisteredInFNS = composite.decodeNullableSerializableElement(serialDesc, 2, BooleanSerializer.INSTANCE, isRegisteredInFNS);
            idx |= 4;
            isRegisteredInFNS = ((Boolean)decodedIsRegisteredInFNS);
            break;
          case 3:
            Object decodedIsLinkedToDrive = composite.decodeNullableSerializableElement(serialDesc, 3, BooleanSerializer.INSTANCE, isLinkedToDrive);
            idx |= 8;
            isLinkedToDrive = ((Boolean)decodedIsLinkedToDrive);
            break;
          default:
            // Any other index throws UnknownFieldException and decoding stops.
            throw new UnknownFieldException(subIdx);
        }
      }
    }
    // The structure is closed before the constructor receives the mask and the four values.
    composite.endStructure(serialDesc);
    return new SelfEmployedStatusResponse(idx, isSelfEmployed, inn, isRegisteredInFNS, isLinkedToDrive);
  }

  static {
    // INSTANCE is set before the descriptor is built, and the descriptor is given this same
    // serializer as its owner.
    SelfEmployedStatusResponseSerializer selfemployedstatusresponseserializer = new SelfEmployedStatusResponseSerializer();
    INSTANCE = selfemployedstatusresponseserializer;
    PluginGeneratedSerialDescriptor pluginDesc = new PluginGeneratedSerialDescriptor("ru.wb.api.documentManagement.data.network.entities.SelfEmployedStatusResponse", ((GeneratedSerializer)selfemployedstatusresponseserializer), 4);
    // The true flag marks each element optional, so input may omit any of them.
    pluginDesc.addElement("is_self_employed", true);
    pluginDesc.addElement("inn", true);
    pluginDesc.addElement("registered_in_fns", true);
    pluginDesc.addElement("linked_to_wb_drive", true);
    descriptor = ((SerialDescriptor)pluginDesc);
  }
}
