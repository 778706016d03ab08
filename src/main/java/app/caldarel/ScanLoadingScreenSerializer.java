/*
 * Encodes ScanLoadingScreen as a structure holding one required string, warehouseId, at index 0.
 * Decoding turns it back into a new ScanLoadingScreen, together with a one-bit mask that records
 * whether the element was read. The static block fills INSTANCE and the descriptor, and every
 * method uses that descriptor, so its single element must keep index 0.
 */
package app.caldarel;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import errors.SerializationErrors;

public final class ScanLoadingScreenSerializer implements GeneratedSerializer {
   private static final SerialDescriptor descriptor;
   public static final ScanLoadingScreenSerializer INSTANCE;

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{(KSerializer)StringSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = ScanLoadingScreenSerializer.descriptor;

      String warehouseId;
      int bitMask;

      CompositeDecoder composite = decoder.beginStructure(descriptor);
      // In sequential mode the element is read directly and the mask is set to 1.
      if (composite.decodeSequentially()) {
         warehouseId = composite.decodeStringElement(descriptor, 0);
         bitMask = 1;
      } else {
         // If the input ends before element 0 arrives, warehouseId stays null and the mask stays
         // 0.
         warehouseId = null;
         bitMask = 0;
         boolean shouldBreak = true;

         while(shouldBreak) {
            int index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
               if (index != 0) {
                  // Index -1 ends the loop, and any index other than 0 goes to throwUnknownField,
                  // after which the method returns null before endStructure.
                  SerializationErrors.throwUnknownField(index);
                  return null;
               }

               // A repeated index 0 replaces the earlier value.
               warehouseId = composite.decodeStringElement(descriptor, 0);
               bitMask |= 1;
            } else {
               shouldBreak = false;
            }
         }
      }

      composite.endStructure(descriptor);
      return new ScanLoadingScreen(bitMask, warehouseId);
   }


   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      ScanLoadingScreen screen = (ScanLoadingScreen)value;
      SerialDescriptor descriptor = ScanLoadingScreenSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      // The element is always written, because the descriptor marks warehouseId required.
      composite.encodeStringElement(descriptor, 0, screen.warehouseId);
      composite.endStructure(descriptor);
   }

   static {
      ScanLoadingScreenSerializer serializer = new ScanLoadingScreenSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.appFlows.courierTask.domain.navigation.CourierTaskRoutes.ScanLoadingScreen", (GeneratedSerializer)serializer, 1);
      generatedDescriptor.addElement("warehouseId", false);
      descriptor = (SerialDescriptor)generatedDescriptor;
   }
}
