/*
 * Encodes and decodes the owner response: a required string um_id and two optional nullable
 * strings, first_name and last_name. The static block sets up the sole instance and a
 * three-element descriptor. Its index order, 0 to 2, is shared by childSerializers, deserialize
 * and serialize. Decoding gathers the values and a presence bit mask for the response constructor.
 * Encoding writes um_id every time and writes a name only when it is non-null or the format asks
 * for defaults.
 */
package helpdesk.response;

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
import kotlinx.serialization.UnknownFieldException;

public final class OwnerResponseSerializer implements GeneratedSerializer {

   public static final OwnerResponseSerializer INSTANCE;
   private static final SerialDescriptor descriptor;


   static {
      OwnerResponseSerializer serializer = new OwnerResponseSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.helpdesk.data.network.entities.response.OwnerResponse", serializer, 3);
      pluginDescriptor.addElement("um_id", false);
      // true marks both name elements as optional, so input may omit them, while um_id stays
      // required.
      pluginDescriptor.addElement("first_name", true);
      pluginDescriptor.addElement("last_name", true);
      descriptor = pluginDescriptor;
   }

   @Override
   public KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // Index 0 uses the plain serializer because um_id is non-null; the two names wrap it with
      // getNullable so they accept null.
      return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
      boolean sequential = compositeDecoder.decodeSequentially();
      String umId = null;
      String firstName;
      String lastName;
      int seenMask;
      // Sequential formats give all three elements in order, so the mask is 7, with bits 0, 1 and
      // 2 set.
      if(sequential) {
         umId = compositeDecoder.decodeStringElement(desc, 0);
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         firstName = (String)compositeDecoder.decodeNullableSerializableElement(desc, 1, stringSerializer, null);
         lastName = (String)compositeDecoder.decodeNullableSerializableElement(desc, 2, stringSerializer, null);
         seenMask = 7;
      } else {
         boolean reading = true;
         seenMask = 0;
         // The names start as null, so an omitted name decodes as null with its bit clear.
         firstName = null;
         lastName = null;

         // Each index sets its own bit: um_id 1, first_name 2, last_name 4. Input holding um_id
         // and last_name yields mask 5.
         while(reading) {
            int index = compositeDecoder.decodeElementIndex(desc);
            if(index != -1) {
               if(index != 0) {
                  if(index != 1) {
                     if(index == 2) {
                        // The earlier value is passed as the old value, so a repeated key still
                        // decodes.
                        lastName = (String)compositeDecoder.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, lastName);
                        seenMask |= 4;
                        continue;
                     }

                     // Any index beyond 2 has no element and ends decoding with an error.
                     throw new UnknownFieldException(index);
                  }

                  firstName = (String)compositeDecoder.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, firstName);
                  seenMask |= 2;
                  continue;
               }

               umId = compositeDecoder.decodeStringElement(desc, 0);
               seenMask |= 1;
               continue;
            }

            reading = false;
         }
      }

      compositeDecoder.endStructure(desc);
      // Constructor order is mask, umId, firstName, lastName, matched to the class.
      return new OwnerResponse(seenMask, umId, firstName, lastName);
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      OwnerResponse response = (OwnerResponse)value;
      SerialDescriptor desc = descriptor;
      CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
      String umId = response.umId;
      String lastName = response.lastName;
      String firstName = response.firstName;
      // um_id is written unconditionally because it is a required element.
      compositeEncoder.encodeStringElement(desc, 0, umId);
      // A null name is left out unless the format requests defaults.
      if(compositeEncoder.shouldEncodeElementDefault(desc, 1) || firstName != null) {
         compositeEncoder.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, firstName);
      }
      if(compositeEncoder.shouldEncodeElementDefault(desc, 2) || lastName != null) {
         compositeEncoder.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, lastName);
      }
      compositeEncoder.endStructure(desc);
   }
}
