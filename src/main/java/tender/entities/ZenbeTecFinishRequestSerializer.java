/*
 * Converts ZenbeTecFinishRequest to and from kotlinx.serialization formats as a two-element
 * structure: office_id as a primitive long at index 0 and prileria_id as a nullable Long at index
 * 1. Deserialization reads both in order or by index, recording each element read as a mask bit,
 * and passes the mask first to the request constructor. Serialization writes both elements on
 * every call, reading them through the request's getters.
 */
package tender.entities;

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
import errors.SerializationErrors;

/**
 * Serializer for ZenbeTecFinishRequest. Both keys are required, and prileria_id may be null.
 */
public final class ZenbeTecFinishRequestSerializer implements GeneratedSerializer {
   /**
    * Set before the static block, so the descriptor receives a non-null serializer reference.
    */
   public static final ZenbeTecFinishRequestSerializer INSTANCE = new ZenbeTecFinishRequestSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // The count 2 must match the two addElement calls, and indices follow call order.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.tender.data.network.entities.ZenbeTecFinishRequest", INSTANCE, 2);
      serialDescriptor.addElement("office_id", false);
      serialDescriptor.addElement("prileria_id", false);
      descriptor = serialDescriptor;
   }

   @Override
   public KSerializer[] childSerializers() {
      LongSerializer longSerializer = LongSerializer.INSTANCE;
      // Index 1 is wrapped as nullable, so a null prileria_id decodes without error.
      return new KSerializer[]{longSerializer, BuiltinSerializersKt.getNullable((KSerializer)longSerializer)};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
      boolean sequential = composite.decodeSequentially();
      // Declared null before the branch so both paths start from it. In the index loop it also
      // serves as the previous value.
      Long prileriaId = null;
      long officeId;
      int mask;
      if (sequential) {
         officeId = composite.decodeLongElement(serialDescriptor, 0);
         prileriaId = (Long)composite.decodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, (Object)null);
         // Both elements were read in order, so bits 1 and 2 are set, giving 3.
         mask = 3;
      } else {
         // officeId defaults to 0 when the input omits it, and mask then lacks bit 1.
         officeId = 0L;
         boolean reading = true;
         mask = 0;

         while(reading) {
            // Input with only office_id ends with mask 1 and a null prileriaId. Input with only
            // prileria_id ends with mask 2 and officeId 0.
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index != -1) {
               if (index != 0) {
                  if (index == 1) {
                     prileriaId = (Long)composite.decodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, prileriaId);
                     mask |= 2;
                     continue;
                  }

                  // Any index other than 0 or 1 goes to throwUnknownField, and null is returned if
                  // that call returns.
                  SerializationErrors.throwUnknownField(index);
                  return null;
               }

               officeId = composite.decodeLongElement(serialDescriptor, 0);
               mask |= 1;
               continue;
            }

            reading = false;
         }
      }

      composite.endStructure(serialDescriptor);
      return new ZenbeTecFinishRequest(mask, officeId, prileriaId);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      ZenbeTecFinishRequest request = (ZenbeTecFinishRequest)value;
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
      composite.encodeLongElement(serialDescriptor, 0, request.getOfficeId());
      // prileriaId is always written, even when null, because the key is required.
      composite.encodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, request.getPrileRiaId());
      composite.endStructure(serialDescriptor);
   }
}
