/*
 * Encodes and decodes edited-comment event details: three required strings (category, comment_id
 * and message) followed by a required long, ticket_id. The static block creates the sole instance
 * and a four-element descriptor. The descriptor's index order governs childSerializers, the decode
 * branches and the encode calls. deserialize reads the elements either in fixed order or by index,
 * then passes a presence bit mask with the values to the response constructor; serialize writes
 * all four elements every time.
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

public final class EventCommentEditedDetailsResponseSerializer implements GeneratedSerializer {

   public static final EventCommentEditedDetailsResponseSerializer INSTANCE;
   private static final SerialDescriptor descriptor;


   static {
      EventCommentEditedDetailsResponseSerializer serializer = new EventCommentEditedDetailsResponseSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.helpdesk.data.network.entities.response.SupportChatDetailsResponse.EventCommentEditedDetailsResponse", serializer, 4);
      // Passing false marks each of the four elements as required in the descriptor.
      pluginDescriptor.addElement("category", false);
      pluginDescriptor.addElement("comment_id", false);
      pluginDescriptor.addElement("message", false);
      pluginDescriptor.addElement("ticket_id", false);
      descriptor = pluginDescriptor;
   }

   @Override
   public KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // One StringSerializer serves indices 0 to 2 and LongSerializer serves index 3; none of them
      // is wrapped as nullable.
      return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, LongSerializer.INSTANCE};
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
      int seenMask;
      String message;
      String commentId;
      long ticketId;
      // Sequential formats supply all four values in order, so the mask is 15, with bits 0 through
      // 3 set.
      if(compositeDecoder.decodeSequentially()) {
         category = compositeDecoder.decodeStringElement(desc, 0);
         commentId = compositeDecoder.decodeStringElement(desc, 1);
         message = compositeDecoder.decodeStringElement(desc, 2);
         ticketId = compositeDecoder.decodeLongElement(desc, 3);
         seenMask = 15;
      } else {
         category = null;
         commentId = null;
         boolean reading = true;
         // ticketId starts at 0 because a primitive long cannot be null; the mask, not this value,
         // shows whether ticket_id was read.
         ticketId = 0L;
         message = null;
         seenMask = 0;

         // Each known index stores its value and sets its own bit: category 1, comment_id 2,
         // message 4, ticket_id 8. For example, input holding only category and ticket_id gives
         // mask 9.
         while(reading) {
            int index = compositeDecoder.decodeElementIndex(desc);
            if(index != -1) {
               if(index != 0) {
                  if(index != 1) {
                     if(index != 2) {
                        if(index == 3) {
                           ticketId = compositeDecoder.decodeLongElement(desc, 3);
                           seenMask |= 8;
                           continue;
                        }

                        // Indices above 3 have no element in the descriptor, so decoding stops
                        // with an error.
                        throw new UnknownFieldException(index);
                     }

                     message = compositeDecoder.decodeStringElement(desc, 2);
                     seenMask |= 4;
                     continue;
                  }

                  commentId = compositeDecoder.decodeStringElement(desc, 1);
                  seenMask |= 2;
                  continue;
               }

               category = compositeDecoder.decodeStringElement(desc, 0);
               seenMask |= 1;
               continue;
            }

            reading = false;
         }
      }

      // endStructure closes the object, either after -1 ends the loop or after the sequential
      // reads.
      compositeDecoder.endStructure(desc);
      // Constructor order (mask, category, commentId, message, ticketId) follows element order.
      return new EventCommentEditedDetailsResponse(seenMask, category, commentId, message, ticketId);
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      EventCommentEditedDetailsResponse response = (EventCommentEditedDetailsResponse)value;
      SerialDescriptor desc = descriptor;
      CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
      // Every element is written on each call in descriptor index order, and none is skipped as a
      // default.
      compositeEncoder.encodeStringElement(desc, 0, response.category);
      compositeEncoder.encodeStringElement(desc, 1, response.commentId);
      compositeEncoder.encodeStringElement(desc, 2, response.message);
      compositeEncoder.encodeLongElement(desc, 3, response.ticketId);
      compositeEncoder.endStructure(desc);
   }
}
