/*
 * Converts OfferStatusNetwork objects to and from kotlinx.serialization formats. Each holds an
 * optional string status and an optional integer version. Element indices in the static descriptor
 * are 0 for status and 1 for version. They select the decode branch, the mask bit and the
 * constructor argument position. On serialize, null values are left out unless the encoder asks
 * for defaults.
 */
package api.dto;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class OfferStatusNetworkSerializer implements GeneratedSerializer {
   public static final OfferStatusNetworkSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      OfferStatusNetworkSerializer instance = new OfferStatusNetworkSerializer();
      INSTANCE = instance;
      // The serializer is stored in INSTANCE before the descriptor is built, because the
      // descriptor takes it as an argument; the count 2 matches the two elements added.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("ru.wb.api.userManagement.data.network.entities.OfferStatusNetwork", instance, 2);
      generated.addElement("status", true);
      generated.addElement("version", true);
      descriptor = generated;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = getDescriptor();
      CompositeDecoder composite = decoder.beginStructure(desc);
      String status = null;
      Integer version;
      int mask;
      // sequential decoding reads every field in order; mask marks the fields read
      if (composite.decodeSequentially()) {
         status = (String) composite.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, null);
         version = (Integer) composite.decodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, null);
         // 3 is binary 11, meaning both elements were read.
         mask = 3;
      } else {
         boolean reading = true;
         mask = 0;
         version = null;

         while(reading) {
            // -1 ends the loop, and any index besides 0 and 1 throws UnknownFieldException. status
            // was already null from its declaration, so only version needed resetting above.
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
               reading = false;
            } else if (index != 0) {
               if (index != 1) {
                  throw new UnknownFieldException(index);
               }

               version = (Integer) composite.decodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, version);
               // Input with only version gives mask 2 and a null status; a repeated version key
               // keeps bit 2 and takes the later value.
               mask |= 2;
            } else {
               status = (String) composite.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, status);
               mask |= 1;
            }
         }
      }

      composite.endStructure(desc);
      // The constructor takes status before version, matching the descriptor order.
      return new OfferStatusNetwork(mask, status, version);
   }

   @Override
   public final KSerializer[] childSerializers() {
      IntSerializer intSerializer = IntSerializer.INSTANCE;
      // Nullable wrappers in descriptor order: a string serializer for status and an int
      // serializer for version.
      return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(intSerializer)};
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      OfferStatusNetwork offerStatus = (OfferStatusNetwork) value;
      Integer version = offerStatus.version;
      String status = offerStatus.status;
      SerialDescriptor desc = getDescriptor();
      CompositeEncoder composite = encoder.beginStructure(desc);
      // optional fields: written when set or when defaults are encoded
      if (composite.shouldEncodeElementDefault(getDescriptor(), 0) || status != null) {
         composite.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, status);
      }

      if (composite.shouldEncodeElementDefault(getDescriptor(), 1) || version != null) {
         composite.encodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, version);
      }

      composite.endStructure(desc);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
