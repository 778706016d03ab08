/*
 * Converts created-event details to and from any kotlinx.serialization format through one shared
 * instance. The details are three strings, a long ticket id and a nested author object. All five
 * descriptor elements are required, and their index order drives the child serializers, both
 * decode paths, the mask bits and the encode calls. Decoding reads in order when the format
 * allows, and otherwise loops over the reported indices, marking each in a mask. It then passes
 * the mask and the values to the details constructor. Encoding writes all five elements each time.
 */
package helpdesk.response;

import kotlinx.serialization.UnknownFieldException;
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

public final class EventCreatedDetailsResponseSerializer implements GeneratedSerializer {
   /**
    * Comes before the static block, so it is already set when passed to the descriptor.
    */
   public static final EventCreatedDetailsResponseSerializer INSTANCE = new EventCreatedDetailsResponseSerializer();
   private static final SerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.helpdesk.data.network.entities.response.SupportChatDetailsResponse.EventCreatedDetailsResponse", INSTANCE, 5);
      serialDescriptor.addElement("category", false);
      serialDescriptor.addElement("subcategory", false);
      serialDescriptor.addElement("message", false);
      serialDescriptor.addElement("ticket_id", false);
      // All five elements are flagged required; index 4 holds the nested author object.
      serialDescriptor.addElement("author", false);
      descriptor = serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Slots follow the indices; the author slot uses its own object serializer and is not
      // wrapped as nullable.
      return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, AuthorChatResponseSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
      boolean sequential = compositeDecoder.decodeSequentially();
      // category starts as null here and the other loop-mode fields start in the else branch, so
      // each is set before the constructor call.
      String category = null;
      AuthorChatResponse author;
      int mask;
      String message;
      String subcategory;
      long ticketId;
      if (sequential) {
         category = compositeDecoder.decodeStringElement(serialDescriptor, 0);
         subcategory = compositeDecoder.decodeStringElement(serialDescriptor, 1);
         message = compositeDecoder.decodeStringElement(serialDescriptor, 2);
         ticketId = compositeDecoder.decodeLongElement(serialDescriptor, 3);
         author = (AuthorChatResponse) compositeDecoder.decodeSerializableElement(serialDescriptor, 4, AuthorChatResponseSerializer.INSTANCE, null);
         // All five bits set: 31 is binary 11111.
         mask = 31;
      } else {
         boolean reading = true;
         mask = 0;
         author = null;
         ticketId = 0L;
         subcategory = null;
         message = null;

         // Nested tests handle indices 0 to 4; -1 ends the loop and any other index throws
         // UnknownFieldException. Input lacking message gives mask 1 | 2 | 8 | 16 = 27 and a null
         // message.
         while(reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     if (index != 2) {
                        if (index != 3) {
                           if (index == 4) {
                              // The author read so far is passed as the previous value, so a
                              // repeated key can be merged into it.
                              author = (AuthorChatResponse) compositeDecoder.decodeSerializableElement(serialDescriptor, 4, AuthorChatResponseSerializer.INSTANCE, author);
                              mask |= 16;
                              continue;
                           }
                           throw new UnknownFieldException(index);
                           
                        }
                        ticketId = compositeDecoder.decodeLongElement(serialDescriptor, 3);
                        mask |= 8;
                        continue;
                     }
                     message = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                     mask |= 4;
                     continue;
                  }
                  subcategory = compositeDecoder.decodeStringElement(serialDescriptor, 1);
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
      // The mask and the values go to the constructor; a ticket_id that never arrived is passed as
      // 0.
      return new EventCreatedDetailsResponse(mask, category, subcategory, message, ticketId, author);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   /**
    * Writes all five elements in index order; none is optional, so nothing is skipped.
    */
   @Override
   public final void serialize(Encoder encoder, Object object) {
      EventCreatedDetailsResponse value = (EventCreatedDetailsResponse) object;
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
      compositeEncoder.encodeStringElement(serialDescriptor, 0, value.category);
      compositeEncoder.encodeStringElement(serialDescriptor, 1, value.subcategory);
      compositeEncoder.encodeStringElement(serialDescriptor, 2, value.message);
      compositeEncoder.encodeLongElement(serialDescriptor, 3, value.ticketId);
      compositeEncoder.encodeSerializableElement(serialDescriptor, 4, AuthorChatResponseSerializer.INSTANCE, value.author);
      compositeEncoder.endStructure(serialDescriptor);
   }
}
