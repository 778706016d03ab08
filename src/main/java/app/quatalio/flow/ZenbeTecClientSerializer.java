/*
 * Encodes and decodes ZenbeTecClient with kotlinx.serialization as a one-element structure. A
 * single INSTANCE, set up in the static block, owns the descriptor that every method indexes by
 * position 0. deserialize supports both sequential and indexed decoding and gives the
 * ZenbeTecClient constructor the string together with a presence mask.
 */
package app.quatalio.flow;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for the ZenbeTecClient step, which holds one required string, clientAddressId.
 */
public final class ZenbeTecClientSerializer implements GeneratedSerializer {
   public static final ZenbeTecClientSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      ZenbeTecClientSerializer serializer = new ZenbeTecClientSerializer();
      INSTANCE = serializer;
      // The declared count of 1 must stay in step with the single addElement call and the one
      // entry in childSerializers.
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.domain.useCases.flow.CourierTaskSteps.ZenbeTecClient", serializer, 1);
      pluginDescriptor.addElement("clientAddressId", false);
      descriptor = pluginDescriptor;
   }

   @Override
   public KSerializer[] childSerializers() {
      return new KSerializer[]{StringSerializer.INSTANCE};
   }

   @Override
   public ZenbeTecClient deserialize(Decoder decoder) {
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeDecoder input = decoder.beginStructure(descriptor);
      boolean sequential = input.decodeSequentially();
      String clientAddressId = null;
      // Each bit marks a field that was read
      int seenMask = 0;
      int reading;
      // sequential ^ true is a negation, so the index loop runs only when the decoder cannot
      // guarantee declared order.
      if (sequential ^ true) {
         reading = 1;

         while(reading != 0) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
               reading = 0;
            } else {
               if (index != 0) {
                  // Only index 0 exists, so any other index throws instead of being skipped.
                  throw new UnknownFieldException(index);
               }

               clientAddressId = input.decodeStringElement(descriptor, 0);
               // The value is assigned rather than combined with OR because there is one bit.
               // Input with no element leaves mask 0 and clientAddressId null; input with
               // duplicates keeps the last string.
               seenMask = 1;
            }
         }
      } else {
         // The sequential path reads index 0 directly and always marks it present.
         clientAddressId = input.decodeStringElement(descriptor, 0);
         seenMask = 1;
      }

      input.endStructure(descriptor);
      // The constructor receives the mask along with the possibly null string.
      return new ZenbeTecClient(seenMask, clientAddressId);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      ZenbeTecClient step = (ZenbeTecClient)value;
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeEncoder output = encoder.beginStructure(descriptor);
      // The single element is always written at index 0, matching what the sequential decoding
      // path reads.
      output.encodeStringElement(descriptor, 0, step.clientAddressId);
      output.endStructure(descriptor);
   }
}
