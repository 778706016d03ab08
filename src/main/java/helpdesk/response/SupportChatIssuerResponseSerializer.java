/*
 * Converts a chat issuer, a required um_id plus optional first and last names, to and from any
 * kotlinx.serialization format through one shared instance. The static descriptor fixes the three
 * elements by index. That index order drives the child serializers, the decode paths, the mask
 * bits and the encode calls. Decoding reads in order when the format allows, and otherwise loops
 * over the reported indices, setting a mask bit for each. It then passes the mask and the values
 * to the issuer constructor. Encoding always writes um_id and writes each name only when needed.
 */
package helpdesk.response;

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

public final class SupportChatIssuerResponseSerializer implements GeneratedSerializer {
   /**
    * Set before the static block runs, so the descriptor receives a non-null owner.
    */
   public static final SupportChatIssuerResponseSerializer INSTANCE = new SupportChatIssuerResponseSerializer();
   private static final SerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.helpdesk.data.network.entities.response.SupportChatIssuerResponse", INSTANCE, 3);
      serialDescriptor.addElement("um_id", false);
      // first_name and last_name are flagged optional; only um_id must be present.
      serialDescriptor.addElement("first_name", true);
      serialDescriptor.addElement("last_name", true);
      descriptor = serialDescriptor;
   }

   /**
    * Slot 0 is the plain string serializer; slots 1 and 2 wrap it as nullable, matching the names
    * that may be null.
    */
   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
      boolean sequential = compositeDecoder.decodeSequentially();
      // umId starts as null here; the names and the mask get their starting values in the else
      // branch.
      String umId = null;
      String firstName;
      String lastName;
      int mask;
      if (sequential) {
         umId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         firstName = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
         lastName = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
         // All three bits set: 7 is binary 111.
         mask = 7;
      } else {
         boolean reading = true;
         mask = 0;
         firstName = null;
         lastName = null;

         // Nested tests handle indices 0 to 2; -1 ends the loop and any other index throws
         // UnknownFieldException. Input carrying only um_id gives mask 1 and null names.
         while(reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     if (index == 2) {
                        lastName = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, lastName);
                        mask |= 4;
                        continue;
                     }
                     throw new UnknownFieldException(index);
                  }
                  // The name read so far is passed as the previous value, so a repeated key can be
                  // merged.
                  firstName = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, firstName);
                  mask |= 2;
                  continue;
               }
               umId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
               mask |= 1;
               continue;
            }
            reading = false;
         }
      }

      compositeDecoder.endStructure(serialDescriptor);
      // Argument order is as in the other responses here: the mask comes before the id.
      return new SupportChatIssuerResponse(mask, umId, firstName, lastName);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   /**
    * um_id is always written. Each name is written when it is non-null or when the encoder asks
    * for default values; otherwise a null name is left out.
    */
   @Override
   public final void serialize(Encoder encoder, Object object) {
      SupportChatIssuerResponse value = (SupportChatIssuerResponse) object;
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
      String umId = value.umId;
      String lastName = value.lastName;
      String firstName = value.firstName;
      compositeEncoder.encodeStringElement(serialDescriptor, 0, umId);
      if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || firstName != null) {
         compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, firstName);
      }

      if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || lastName != null) {
         compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, lastName);
      }

      compositeEncoder.endStructure(serialDescriptor);
   }
}
