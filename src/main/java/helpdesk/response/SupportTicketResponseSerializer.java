/*
 * Encodes and decodes the support ticket response: an optional nullable Boolean, success, followed
 * by a required data element handled by SupportTicketDataSerializer. The static block creates the
 * sole instance and a two-element descriptor. Across childSerializers, deserialize and serialize,
 * index 0 is success and index 1 is data. Decoding yields a presence mask and the two values for
 * the response constructor; encoding writes data every time and writes success only when needed.
 */
package helpdesk.response;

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
import kotlinx.serialization.UnknownFieldException;

public final class SupportTicketResponseSerializer implements GeneratedSerializer {

   public static final SupportTicketResponseSerializer INSTANCE;
   private static final SerialDescriptor descriptor;


   static {
      SupportTicketResponseSerializer serializer = new SupportTicketResponseSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.helpdesk.data.network.entities.response.SupportTicketResponse", serializer, 2);
      // success is added as optional (true) and data as required (false).
      pluginDescriptor.addElement("success", true);
      pluginDescriptor.addElement("data", false);
      descriptor = pluginDescriptor;
   }

   @Override
   public KSerializer[] childSerializers() {
      // success is wrapped with getNullable so that a null decodes to a null Boolean; data uses
      // its own serializer.
      return new KSerializer[]{BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), SupportTicketDataSerializer.INSTANCE};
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
      Boolean success = null;
      SupportTicketDataResponse data;
      int seenMask;
      // In sequential mode both elements are read in order and the mask is 3.
      if(sequential) {
         success = (Boolean)compositeDecoder.decodeNullableSerializableElement(desc, 0, BooleanSerializer.INSTANCE, null);
         data = (SupportTicketDataResponse)compositeDecoder.decodeSerializableElement(desc, 1, SupportTicketDataSerializer.INSTANCE, null);
         seenMask = 3;
      } else {
         boolean reading = true;
         seenMask = 0;
         // Omitted elements stay null, and the mask bits show which ones were read; for example,
         // input with only data gives mask 2.
         data = null;

         while(reading) {
            int index = compositeDecoder.decodeElementIndex(desc);
            if(index != -1) {
               if(index != 0) {
                  if(index == 1) {
                     // data is decoded as a nested structure by SupportTicketDataSerializer, with
                     // the earlier value passed as the old value.
                     data = (SupportTicketDataResponse)compositeDecoder.decodeSerializableElement(desc, 1, SupportTicketDataSerializer.INSTANCE, data);
                     seenMask |= 2;
                     continue;
                  }

                  // Only indices 0 and 1 exist, so any other index raises UnknownFieldException.
                  throw new UnknownFieldException(index);
               }

               success = (Boolean)compositeDecoder.decodeNullableSerializableElement(desc, 0, BooleanSerializer.INSTANCE, success);
               seenMask |= 1;
               continue;
            }

            reading = false;
         }
      }

      compositeDecoder.endStructure(desc);
      return new SupportTicketResponse(seenMask, success, data);
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      SupportTicketResponse response = (SupportTicketResponse)value;
      Boolean success = response.isSuccess();
      SerialDescriptor desc = descriptor;
      CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
      // the optional field is written only when it differs from its default or the format asks for defaults
      if(compositeEncoder.shouldEncodeElementDefault(desc, 0) || success != null) {
         compositeEncoder.encodeNullableSerializableElement(desc, 0, BooleanSerializer.INSTANCE, success);
      }
      // data is always written: it is read from getData and handed to its own serializer.
      compositeEncoder.encodeSerializableElement(desc, 1, SupportTicketDataSerializer.INSTANCE, response.getData());
      compositeEncoder.endStructure(desc);
   }
}
