/*
 * Converts ReserveGateResponse to and from kotlinx.serialization formats as a structure with two
 * required elements: gate_name as a String at index 0 and expire_second as a Long at index 1.
 * Deserialization records each element read as a mask bit and passes the mask to the
 * ReserveGateResponse constructor, which rejects any object lacking either element. Serialization
 * writes both elements unconditionally.
 */
package tender.entities;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import errors.SerializationErrors;

public final class ReserveGateResponseSerializer implements GeneratedSerializer {
   /**
    * Set before the static block, so the descriptor is built with a non-null serializer reference.
    */
   public static final ReserveGateResponseSerializer INSTANCE = new ReserveGateResponseSerializer();
   private static final SerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.tender.data.network.entities.ReserveGateResponse", INSTANCE, 2);
      serialDescriptor.addElement("gate_name", false);
      serialDescriptor.addElement("expire_second", false);
      descriptor = serialDescriptor;
   }

   @Override
   public KSerializer[] childSerializers() {
      // Plain, non-nullable serializers in index order, since neither element accepts null.
      return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
      String gateName;
      long expireSecond;
      int mask;
      // A sequential format supplies both elements in order, so both are read directly and mask is
      // 3.
      if (composite.decodeSequentially()) {
         gateName = composite.decodeStringElement(serialDescriptor, 0);
         expireSecond = composite.decodeLongElement(serialDescriptor, 1);
         mask = 3;
      } else {
         // Placeholders for absent elements. The constructor's mask check rejects them before they
         // are stored.
         gateName = null;
         expireSecond = 0L;
         boolean reading = true;
         mask = 0;

         // Input with only expire_second ends with mask 2, which the constructor turns into a
         // missing-field error.
         while(reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index != -1) {
               if (index != 0) {
                  if (index == 1) {
                     expireSecond = composite.decodeLongElement(serialDescriptor, 1);
                     mask |= 2;
                     continue;
                  }

                  // Any index other than 0 or 1 goes to throwUnknownField, and null is returned if
                  // that call returns.
                  SerializationErrors.throwUnknownField(index);
                  return null;
               }

               gateName = composite.decodeStringElement(serialDescriptor, 0);
               mask |= 1;
               continue;
            }

            reading = false;
         }
      }

      composite.endStructure(serialDescriptor);
      return new ReserveGateResponse(gateName, mask, expireSecond);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      ReserveGateResponse response = (ReserveGateResponse)value;
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
      composite.encodeStringElement(serialDescriptor, 0, response.gateName);
      composite.encodeLongElement(serialDescriptor, 1, response.expireSecond);
      composite.endStructure(serialDescriptor);
   }
}
