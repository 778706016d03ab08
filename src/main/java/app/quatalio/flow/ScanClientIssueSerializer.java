/*
 * Reads and writes ScanClientIssue as a structure with one required string element,
 * clientAddressId, at index 0. The shared INSTANCE owns the descriptor. deserialize accepts either
 * sequential or indexed element order and passes a presence mask with the string to the
 * ScanClientIssue constructor.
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

public final class ScanClientIssueSerializer implements GeneratedSerializer {
   public static final ScanClientIssueSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      ScanClientIssueSerializer serializer = new ScanClientIssueSerializer();
      INSTANCE = serializer;
      // The count of 1 must match the single addElement call below and the single entry in
      // childSerializers.
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.domain.useCases.flow.CourierTaskSteps.ScanClientIssue", serializer, 1);
      pluginDescriptor.addElement("clientAddressId", false);
      descriptor = pluginDescriptor;
   }

   @Override
   public KSerializer[] childSerializers() {
      return new KSerializer[]{StringSerializer.INSTANCE};
   }

   @Override
   public ScanClientIssue deserialize(Decoder decoder) {
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeDecoder input = decoder.beginStructure(descriptor);
      boolean sequential = input.decodeSequentially();
      String clientAddressId = null;
      // Each bit marks a field that was read
      int seenMask = 0;
      int reading;
      // sequential ^ true is a negation, so the index loop runs only when the format cannot
      // promise declared order.
      if (sequential ^ true) {
         reading = 1;

         while(reading != 0) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
               reading = 0;
            } else {
               if (index != 0) {
                  // With only one element, any index other than 0 is unknown and aborts decoding.
                  throw new UnknownFieldException(index);
               }

               clientAddressId = input.decodeStringElement(descriptor, 0);
               // The value is assigned rather than combined with OR because there is only one bit.
               // A mask of 1 means the id was read; 0 means the structure ended without it and the
               // id stays null.
               seenMask = 1;
            }
         }
      } else {
         // The sequential path reads index 0 directly and always marks it present.
         clientAddressId = input.decodeStringElement(descriptor, 0);
         seenMask = 1;
      }

      input.endStructure(descriptor);
      // The constructor receives the mask and the possibly null id together.
      return new ScanClientIssue(seenMask, clientAddressId);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      ScanClientIssue step = (ScanClientIssue)value;
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeEncoder output = encoder.beginStructure(descriptor);
      // The one element is always written, so a sequential reader finds it at index 0.
      output.encodeStringElement(descriptor, 0, step.clientAddressId);
      output.endStructure(descriptor);
   }
}
