/*
 * Encodes and decodes the generic details response, which carries one required element, raw, held
 * as an arbitrary JsonElement. The static block creates the sole instance and a one-element
 * descriptor. deserialize reads raw either directly or through the index loop, then passes a
 * presence mask and the element to the response constructor. serialize writes raw back through
 * JsonElementSerializer.
 */
package helpdesk.response;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class GenericDetailsResponseSerializer implements GeneratedSerializer {

   public static final GenericDetailsResponseSerializer INSTANCE;
   private static final SerialDescriptor descriptor;


   static {
      GenericDetailsResponseSerializer serializer = new GenericDetailsResponseSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.helpdesk.data.network.entities.response.SupportChatDetailsResponse.GenericDetailsResponse", serializer, 1);
      pluginDescriptor.addElement("raw", false);
      descriptor = pluginDescriptor;
   }

   @Override
   public KSerializer[] childSerializers() {
      // JsonElementSerializer keeps raw as an undecoded JSON tree, so the element can hold a JSON
      // value of any shape.
      return new KSerializer[]{JsonElementSerializer.INSTANCE};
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
      // The mask starts at 1 for the sequential path, where raw is always read; the loop path
      // resets it to 0.
      int seenMask = 1;
      JsonElement raw = null;
      if(sequential) {
         raw = (JsonElement)compositeDecoder.decodeSerializableElement(desc, 0, JsonElementSerializer.INSTANCE, null);
      } else {
         boolean reading = true;
         seenMask = 0;

         while(reading) {
            int index = compositeDecoder.decodeElementIndex(desc);
            if(index != -1) {
               if(index == 0) {
                  raw = (JsonElement)compositeDecoder.decodeSerializableElement(desc, 0, JsonElementSerializer.INSTANCE, raw);
                  // With only one element, setting the mask to 1 here has the same effect as ORing
                  // in bit 0.
                  seenMask = 1;
                  continue;
               }

               // Any index other than 0 falls outside the one-element descriptor.
               throw new UnknownFieldException(index);
            }

            reading = false;
         }
      }

      compositeDecoder.endStructure(desc);
      return new GenericDetailsResponse(seenMask, raw);
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      GenericDetailsResponse response = (GenericDetailsResponse)value;
      SerialDescriptor desc = descriptor;
      CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
      compositeEncoder.encodeSerializableElement(desc, 0, JsonElementSerializer.INSTANCE, response.raw);
      compositeEncoder.endStructure(desc);
   }
}
