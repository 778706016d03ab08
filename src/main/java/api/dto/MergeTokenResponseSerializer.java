/*
 * Converts MergeTokenResponse objects to and from kotlinx.serialization formats using two
 * elements. The first is an optional nullable string named source. The second is a required token
 * handled by MergeTokenFullResponseSerializer. Deserialize records the elements it read in a mask
 * passed to the MergeTokenResponse constructor. Serialize always writes the token, but writes
 * source only when it is non-null or when defaults are requested.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class MergeTokenResponseSerializer implements GeneratedSerializer {
   public static final MergeTokenResponseSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      MergeTokenResponseSerializer instance = new MergeTokenResponseSerializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("ru.wb.api.userManagement.data.network.entities.MergeTokenResponse", instance, 2);
      generated.addElement("source", true);
      // false makes token a required element, so it goes through the non-nullable element calls on
      // both decode and encode.
      generated.addElement("token", false);
      descriptor = generated;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = getDescriptor();
      CompositeDecoder composite = decoder.beginStructure(desc);
      String source;
      MergeTokenFullResponse token;
      int mask;
      // sequential decoding reads every field in order; mask marks the fields read
      if (composite.decodeSequentially()) {
         source = (String) composite.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, null);
         token = (MergeTokenFullResponse) composite.decodeSerializableElement(desc, 1, MergeTokenFullResponseSerializer.INSTANCE, null);
         // 3 marks both elements as read in sequential mode.
         mask = 3;
      } else {
         boolean reading = true;
         source = null;
         token = null;
         mask = 0;

         while(reading) {
            // -1 ends the loop, and indices other than 0 or 1 throw UnknownFieldException. If
            // token never arrives, the local stays null and the mask lacks bit 2.
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
               reading = false;
            } else if (index != 0) {
               if (index != 1) {
                  throw new UnknownFieldException(index);
               }

               // A repeated key passes the earlier token object as previous value; bit 2 records
               // that token was present.
               token = (MergeTokenFullResponse) composite.decodeSerializableElement(desc, 1, MergeTokenFullResponseSerializer.INSTANCE, token);
               mask |= 2;
            } else {
               source = (String) composite.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, source);
               mask |= 1;
            }
         }
      }

      composite.endStructure(desc);
      return new MergeTokenResponse(mask, source, token);
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Only source is wrapped as nullable; token uses its serializer directly because it is
      // required.
      return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), MergeTokenFullResponseSerializer.INSTANCE};
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      MergeTokenResponse response = (MergeTokenResponse) value;
      String source = response.source;
      SerialDescriptor desc = getDescriptor();
      CompositeEncoder composite = encoder.beginStructure(desc);
      // optional field: written when set or when defaults are encoded
      if (composite.shouldEncodeElementDefault(getDescriptor(), 0) || source != null) {
         composite.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, source);
      }

      // token is written unconditionally because the descriptor does not mark it optional.
      composite.encodeSerializableElement(desc, 1, MergeTokenFullResponseSerializer.INSTANCE, response.token);
      composite.endStructure(desc);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
