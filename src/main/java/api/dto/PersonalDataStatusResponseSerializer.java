/*
 * Converts PersonalDataStatusResponse values to and from a structure with one required,
 * non-nullable element, data. The contents of data are handled by
 * PersonalDataStatusNetworkSerializer. deserialize reads that nested object in either fixed or
 * keyed order and passes a seen-element mask plus the object to the PersonalDataStatusResponse
 * constructor. serialize always writes the object.
 */
package api.dto;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class PersonalDataStatusResponseSerializer implements GeneratedSerializer {
   /**
    * Must be initialised before the static block below, which passes INSTANCE as the descriptor's
    * owner.
    */
   public static final PersonalDataStatusResponseSerializer INSTANCE = new PersonalDataStatusResponseSerializer();
   private static final SerialDescriptor descriptor;

   @Override
   public KSerializer[] childSerializers() {
      return new KSerializer[]{PersonalDataStatusNetworkSerializer.INSTANCE};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = this.getDescriptor();
      CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
      boolean sequential = compositeDecoder.decodeSequentially();
      PersonalDataStatusNetwork data = null;
      // A value of 1 means element 0 was read. The sequential branch always reads it, and the
      // keyed branch restarts from 0.
      int seenMask = 1;
      if (sequential) {
         // Uses the non-nullable decode call, matching the child serializer, which is not wrapped
         // in getNullable.
         data = (PersonalDataStatusNetwork)compositeDecoder.decodeSerializableElement(serialDescriptor, 0, PersonalDataStatusNetworkSerializer.INSTANCE, null);
      } else {
         seenMask = 0;
         boolean reading = true;

         while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index != -1) {
               // Only index 0 exists; -1 ends the loop and anything else throws
               // UnknownFieldException. If the key is missing, data stays null and the mask stays
               // 0.
               if (index != 0) {
                  throw new UnknownFieldException(index);
               }

               // A repeated data key hands the earlier object in as the previous value and keeps
               // whatever comes back.
               data = (PersonalDataStatusNetwork)compositeDecoder.decodeSerializableElement(
                  serialDescriptor, 0, PersonalDataStatusNetworkSerializer.INSTANCE, data
               );
               seenMask |= 1;
            } else {
               reading = false;
            }
         }
      }

      compositeDecoder.endStructure(serialDescriptor);
      return new PersonalDataStatusResponse(seenMask, data);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      PersonalDataStatusResponse personalDataStatusResponse = (PersonalDataStatusResponse)value;
      SerialDescriptor serialDescriptor = this.getDescriptor();
      CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
      // Written with no null or default check, because the element is declared required.
      compositeEncoder.encodeSerializableElement(serialDescriptor, 0, PersonalDataStatusNetworkSerializer.INSTANCE, personalDataStatusResponse.data);
      compositeEncoder.endStructure(serialDescriptor);
   }

   static {
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(
         "ru.wb.api.userManagement.data.network.entities.PersonalDataStatusResponse", INSTANCE, 1);
      generatedDescriptor.addElement("data", false);
      descriptor = (SerialDescriptor)generatedDescriptor;
   }
}
