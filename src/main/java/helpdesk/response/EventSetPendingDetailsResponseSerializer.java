/*
 * Encodes and decodes set-pending event details, made of a required string category and a required
 * long ticket_id. The static block builds the sole instance and a two-element descriptor. Element
 * indices 0 and 1 tie together childSerializers, both decode paths and serialize. Decoding tracks
 * which elements arrived in a bit mask, which it hands to the response constructor along with the
 * values.
 */
package helpdesk.response;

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
import kotlinx.serialization.UnknownFieldException;

public final class EventSetPendingDetailsResponseSerializer implements GeneratedSerializer {

   public static final EventSetPendingDetailsResponseSerializer INSTANCE;
   private static final SerialDescriptor descriptor;


   static {
      EventSetPendingDetailsResponseSerializer serializer = new EventSetPendingDetailsResponseSerializer();
      INSTANCE = serializer;
      // Both elements are added with false, marking them required.
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.helpdesk.data.network.entities.response.SupportChatDetailsResponse.EventSetPendingDetailsResponse", serializer, 2);
      pluginDescriptor.addElement("category", false);
      pluginDescriptor.addElement("ticket_id", false);
      descriptor = pluginDescriptor;
   }

   @Override
   public KSerializer[] childSerializers() {
      return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE};
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
      String category;
      long ticketId;
      int seenMask;
      // In sequential mode both values arrive in index order and the mask becomes 3.
      if(compositeDecoder.decodeSequentially()) {
         category = compositeDecoder.decodeStringElement(desc, 0);
         ticketId = compositeDecoder.decodeLongElement(desc, 1);
         seenMask = 3;
      } else {
         category = null;
         // A long cannot hold null, so 0 is the starting value until index 1 is read; bit 2 of the
         // mask records whether that happened.
         ticketId = 0L;
         boolean reading = true;
         seenMask = 0;

         // decodeElementIndex yields 0, 1, or -1 at the end of the structure; input with only
         // category leaves the mask at 1.
         while(reading) {
            int index = compositeDecoder.decodeElementIndex(desc);
            if(index != -1) {
               if(index != 0) {
                  if(index == 1) {
                     ticketId = compositeDecoder.decodeLongElement(desc, 1);
                     seenMask |= 2;
                     continue;
                  }

                  // Any other index has no descriptor element and raises UnknownFieldException.
                  throw new UnknownFieldException(index);
               }

               category = compositeDecoder.decodeStringElement(desc, 0);
               seenMask |= 1;
               continue;
            }

            reading = false;
         }
      }

      compositeDecoder.endStructure(desc);
      // Constructor argument order is mask, then category and ticketId in element order.
      return new EventSetPendingDetailsResponse(seenMask, category, ticketId);
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      EventSetPendingDetailsResponse response = (EventSetPendingDetailsResponse)value;
      SerialDescriptor desc = descriptor;
      CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
      // Both elements are written on every call in index order, and neither is skipped.
      compositeEncoder.encodeStringElement(desc, 0, response.category);
      compositeEncoder.encodeLongElement(desc, 1, response.ticketId);
      compositeEncoder.endStructure(desc);
   }
}
