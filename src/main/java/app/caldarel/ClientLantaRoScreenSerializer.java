/*
 * Encodes ClientLantaRoScreen as a structure with a single element at index 0 and decodes it back.
 * Decoding tracks whether that element was read in a one-bit mask, which it passes to the
 * ClientLantaRoScreen constructor along with the value. The static block sets INSTANCE and the
 * descriptor before any method can run, and every method reads that same descriptor.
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

/**
 * Reads and writes ClientLantaRoScreen with one required string, addressId.
 */
public final class ClientLantaRoScreenSerializer implements GeneratedSerializer {
   private static final SerialDescriptor descriptor;
   public static final ClientLantaRoScreenSerializer INSTANCE;

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{(KSerializer)StringSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = ClientLantaRoScreenSerializer.descriptor;

      String addressId;
      int bitMask;

      CompositeDecoder composite = decoder.beginStructure(descriptor);
      // In sequential mode the decoder supplies the element directly, so the mask becomes 1
      // without any index checks.
      if (composite.decodeSequentially()) {
         addressId = composite.decodeStringElement(descriptor, 0);
         bitMask = 1;
      } else {
         // If the input has no element 0 before the end marker, addressId stays null and the mask
         // stays 0.
         addressId = null;
         bitMask = 0;
         boolean shouldBreak = true;

         while(shouldBreak) {
            int index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
               if (index != 0) {
                  // Index -1 ends the loop, and any other non-zero index is reported through
                  // throwUnknownField, after which the method returns null.
                  SerializationErrors.throwUnknownField(index);
                  return null;
               }

               // A repeated index 0 overwrites the earlier value, and the mask stays 1.
               addressId = composite.decodeStringElement(descriptor, 0);
               bitMask |= 1;
            } else {
               shouldBreak = false;
            }
         }
      }

      composite.endStructure(descriptor);
      return new ClientLantaRoScreen(bitMask, addressId);
   }


   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      ClientLantaRoScreen screen = (ClientLantaRoScreen)value;
      SerialDescriptor descriptor = ClientLantaRoScreenSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      // The element is always written because the descriptor marks it required.
      composite.encodeStringElement(descriptor, 0, screen.addressId);
      composite.endStructure(descriptor);
   }

   static {
      ClientLantaRoScreenSerializer serializer = new ClientLantaRoScreenSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.appFlows.courierTask.domain.navigation.CourierTaskRoutes.ClientLantaRoScreen", (GeneratedSerializer)serializer, 1);
      generatedDescriptor.addElement("addressId", false);
      descriptor = (SerialDescriptor)generatedDescriptor;
   }
}
