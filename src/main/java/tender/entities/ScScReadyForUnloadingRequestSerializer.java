/*
 * Converts ScScReadyForUnloadingRequest to and from kotlinx.serialization formats as a
 * three-element structure: a required Boolean geo_check, an optional nullable location object read
 * by CoordinatesRequestNewSerializer, and a required Long office_id. Deserialization reads the
 * elements in order or by index, recording each one read as a mask bit, and passes the mask and
 * values to the request constructor. Serialization writes geo_check and office_id every time and
 * writes location only when it is non-null or the format asks for defaults.
 */
package tender.entities;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import errors.SerializationErrors;

public final class ScScReadyForUnloadingRequestSerializer implements GeneratedSerializer {
   /**
    * Set before the static block, so the descriptor receives a non-null serializer reference.
    */
   public static final ScScReadyForUnloadingRequestSerializer INSTANCE = new ScScReadyForUnloadingRequestSerializer();
   private static final SerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.tender.data.network.entities.ScScReadyForUnloadingRequest", INSTANCE, 3);
      serialDescriptor.addElement("geo_check", false);
      // Only location is optional, so the optional element sits between the two required ones at
      // index 1.
      serialDescriptor.addElement("location", true);
      serialDescriptor.addElement("office_id", false);
      descriptor = serialDescriptor;
   }

   @Override
   public KSerializer[] childSerializers() {
      // Only the location slot is wrapped as nullable; the other two are plain primitives.
      return new KSerializer[]{BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(CoordinatesRequestNewSerializer.INSTANCE), LongSerializer.INSTANCE};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
      boolean geoCheck;
      int mask;
      CoordinatesRequestNew location;
      long officeId;
      if (composite.decodeSequentially()) {
         geoCheck = composite.decodeBooleanElement(serialDescriptor, 0);
         location = (CoordinatesRequestNew)composite.decodeNullableSerializableElement(serialDescriptor, 1, CoordinatesRequestNewSerializer.INSTANCE, (Object)null);
         officeId = composite.decodeLongElement(serialDescriptor, 2);
         // A sequential format supplies all three elements, so every bit is set: 1 | 2 | 4 = 7.
         mask = 7;
      } else {
         // Defaults for absent elements are 0, false and null, with mask at 0.
         officeId = 0L;
         boolean reading = true;
         geoCheck = false;
         location = null;
         mask = 0;

         // each bit of mask marks an element that was read
         while(reading) {
            // Input holding geo_check and office_id but no location ends with mask 1 | 4 = 5 and a
            // null location.
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     if (index == 2) {
                        officeId = composite.decodeLongElement(serialDescriptor, 2);
                        mask |= 4;
                        continue;
                     }

                     // Any index above 2 goes to throwUnknownField, and null is returned if that
                     // call returns.
                     SerializationErrors.throwUnknownField(index);
                     return null;
                  }

                  location = (CoordinatesRequestNew)composite.decodeNullableSerializableElement(serialDescriptor, 1, CoordinatesRequestNewSerializer.INSTANCE, location);
                  mask |= 2;
                  continue;
               }

               geoCheck = composite.decodeBooleanElement(serialDescriptor, 0);
               mask |= 1;
               continue;
            }

            reading = false;
         }
      }

      composite.endStructure(serialDescriptor);
      return new ScScReadyForUnloadingRequest(mask, geoCheck, location, officeId);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      ScScReadyForUnloadingRequest request = (ScScReadyForUnloadingRequest)value;
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
      boolean geoCheck = request.geoCheck;
      CoordinatesRequestNew location = request.location;
      composite.encodeBooleanElement(serialDescriptor, 0, geoCheck);
      // Writes stay in index order 0, 1, 2 even when location is skipped.
      if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || location != null) {
         composite.encodeNullableSerializableElement(serialDescriptor, 1, CoordinatesRequestNewSerializer.INSTANCE, location);
      }

      composite.encodeLongElement(serialDescriptor, 2, request.officeId);
      composite.endStructure(serialDescriptor);
   }
}
