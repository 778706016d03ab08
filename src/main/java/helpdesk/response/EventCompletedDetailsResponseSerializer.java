/*
 * Converts completed-event details to and from any kotlinx.serialization format through one shared
 * instance. The details are a category string, a long ticket id, an autocompleted flag and a
 * status string. All four descriptor elements are required and fixed by index. Decoding reads them
 * in order when the format allows. Otherwise it loops over the reported indices and sets one mask
 * bit for each, then passes the mask and the values to the details constructor. Encoding writes
 * all four elements every time.
 */
package helpdesk.response;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class EventCompletedDetailsResponseSerializer implements GeneratedSerializer {
   /**
    * Initialized before the static block, so the descriptor below gets a non-null owner.
    */
   public static final EventCompletedDetailsResponseSerializer INSTANCE = new EventCompletedDetailsResponseSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // Four required elements; the order of the addElement calls sets indices 0 to 3.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.helpdesk.data.network.entities.response.SupportChatDetailsResponse.EventCompletedDetailsResponse", INSTANCE, 4);
      serialDescriptor.addElement("category", false);
      serialDescriptor.addElement("ticket_id", false);
      serialDescriptor.addElement("autocompleted", false);
      serialDescriptor.addElement("ticket_status", false);
      descriptor = serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Serializer slots must follow the descriptor indices: string, long, boolean, string.
      return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
      String category;
      String ticketStatus;
      boolean autocompleted;
      long ticketId;
      int mask;
      if (compositeDecoder.decodeSequentially()) {
         category = compositeDecoder.decodeStringElement(serialDescriptor, 0);
         ticketId = compositeDecoder.decodeLongElement(serialDescriptor, 1);
         autocompleted = compositeDecoder.decodeBooleanElement(serialDescriptor, 2);
         ticketStatus = compositeDecoder.decodeStringElement(serialDescriptor, 3);
         // Every element is read in order, so all four bits are set: 15 is binary 1111.
         mask = 15;
      } else {
         category = null;
         boolean reading = true;
         mask = 0;
         ticketId = 0L;
         ticketStatus = null;
         autocompleted = false;
         // Loop mode: -1 ends reading, indices 0 to 3 each decode one element and set bit 1 <<
         // index, and any other index throws UnknownFieldException. Input with only ticket_id and
         // ticket_status gives mask 2 | 8 = 10, with category null and autocompleted false.
         while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     if (index != 2) {
                        if (index == 3) {
                           ticketStatus = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                           mask |= 8;
                           continue;
                        }
                        throw new UnknownFieldException(index);
                     }
                     autocompleted = compositeDecoder.decodeBooleanElement(serialDescriptor, 2);
                     mask |= 4;
                     continue;
                  }
                  ticketId = compositeDecoder.decodeLongElement(serialDescriptor, 1);
                  mask |= 2;
                  continue;
               }
               category = compositeDecoder.decodeStringElement(serialDescriptor, 0);
               mask |= 1;
               continue;
            }
            reading = false;
         }
      }
      compositeDecoder.endStructure(serialDescriptor);
      // The values and the presence mask go to the constructor; a missing ticket_id is passed as
      // 0.
      return new EventCompletedDetailsResponse(mask, category, ticketId, autocompleted, ticketStatus);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   /**
    * No element is optional, so each field is written without a default check.
    */
   @Override
   public final void serialize(Encoder encoder, Object object) {
      EventCompletedDetailsResponse value = (EventCompletedDetailsResponse) object;
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
      compositeEncoder.encodeStringElement(serialDescriptor, 0, value.category);
      compositeEncoder.encodeLongElement(serialDescriptor, 1, value.ticketId);
      compositeEncoder.encodeBooleanElement(serialDescriptor, 2, value.autocompleted);
      compositeEncoder.encodeStringElement(serialDescriptor, 3, value.ticketStatus);
      compositeEncoder.endStructure(serialDescriptor);
   }
}
