/*
 * Converts a response holding a data list and three integers, offset, count and total, to and from
 * any kotlinx.serialization format through one shared instance. The static descriptor fixes four
 * required elements by index. The child serializers, the decode branches, the mask bits and the
 * encode calls all follow that index order. Deserialize reads in order when the decoder allows it,
 * and otherwise loops over the indices it reports. It then passes a presence mask and the values
 * to the response constructor.
 */
package helpdesk.response;

import kotlinx.serialization.UnknownFieldException;
import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class CreateTicketDataResponseSerializer implements GeneratedSerializer {
   /**
    * Set before the static block runs, so the descriptor is built with a non-null owner.
    */
   public static final CreateTicketDataResponseSerializer INSTANCE = new CreateTicketDataResponseSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // Four elements, all flagged required; their positions give the indices 0 to 3 used for mask
      // bits and serializer slots.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.helpdesk.data.network.entities.response.CreateTicketDataResponse", INSTANCE, 4);
      serialDescriptor.addElement("data", false);
      serialDescriptor.addElement("offset", false);
      serialDescriptor.addElement("count", false);
      serialDescriptor.addElement("total", false);
      descriptor = serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Slot 0 is read from the response class's lazy array, so getValue creates it on first use;
      // one int serializer fills slots 1 to 3.
      Lazy[] serializers = CreateTicketDataResponse.serializers;
      IntSerializer intSerializer = IntSerializer.INSTANCE;
      return new KSerializer[]{(KSerializer) serializers[0].getValue(), intSerializer, intSerializer, intSerializer};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
      Lazy[] serializers = CreateTicketDataResponse.serializers;
      int offset;
      List data;
      int total;
      int count;
      int mask;
      // Sequential mode reads all four elements in order, so every bit is set: 15 is binary 1111.
      if (compositeDecoder.decodeSequentially()) {
         data = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) serializers[0].getValue(), null);
         offset = compositeDecoder.decodeIntElement(serialDescriptor, 1);
         count = compositeDecoder.decodeIntElement(serialDescriptor, 2);
         total = compositeDecoder.decodeIntElement(serialDescriptor, 3);
         mask = 15;
      } else {
         boolean reading = true;
         offset = 0;
         count = 0;
         mask = 0;
         data = null;
         total = 0;

         // The nested tests work as a switch on the index: -1 ends the loop, 0 to 3 decode one
         // element and set bit 1 << index, and anything else throws UnknownFieldException. Input
         // with only data and total leaves offset and count at 0 and gives mask 1 | 8 = 9.
         while(reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     if (index != 2) {
                        if (index == 3) {
                           total = compositeDecoder.decodeIntElement(serialDescriptor, 3);
                           mask |= 8;
                           continue;
                        }
                        throw new UnknownFieldException(index);
                     }
                     count = compositeDecoder.decodeIntElement(serialDescriptor, 2);
                     mask |= 4;
                     continue;
                  }
                  offset = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                  mask |= 2;
                  continue;
               }
               // The list read so far is passed as the previous value, so a repeated data key can
               // be merged by the decoder.
               data = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) serializers[0].getValue(), data);
               mask |= 1;
               continue;
            }
            reading = false;
         }
      }

      compositeDecoder.endStructure(serialDescriptor);
      // The mask travels to the constructor alongside the values.
      return new CreateTicketDataResponse(mask, data, offset, count, total);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   /**
    * Writes all four elements unconditionally, since none is flagged optional.
    */
   @Override
   public final void serialize(Encoder encoder, Object object) {
      CreateTicketDataResponse value = (CreateTicketDataResponse) object;
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
      compositeEncoder.encodeSerializableElement(serialDescriptor, 0, (SerializationStrategy) CreateTicketDataResponse.serializers[0].getValue(), value.data);
      compositeEncoder.encodeIntElement(serialDescriptor, 1, value.offset);
      compositeEncoder.encodeIntElement(serialDescriptor, 2, value.count);
      compositeEncoder.encodeIntElement(serialDescriptor, 3, value.total);
      compositeEncoder.endStructure(serialDescriptor);
   }
}
