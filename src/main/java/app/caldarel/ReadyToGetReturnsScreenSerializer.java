/*
 * Reads and writes ReadyToGetReturnsScreen as three elements: a warehouseId string at index 0,
 * afterReadyDestination at index 1 and an isAutoReturn boolean at index 2. The serializer for
 * element 1 is not a built-in one. It comes from slot 1 of the lazy array
 * ReadyToGetReturnsScreen.childSerializers, and childSerializers, deserialize and serialize all
 * fetch it from there, so that slot must stay aligned with index 1. Decoding records the elements
 * seen in a bit mask passed to the ReadyToGetReturnsScreen constructor. Encoding may drop element
 * 1 when it holds its default.
 */
package app.caldarel;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.Lazy;
import returns.readytoget.AfterReadyDestination;
import errors.SerializationErrors;

public final class ReadyToGetReturnsScreenSerializer implements GeneratedSerializer {
   private static final SerialDescriptor descriptor;
   public static final ReadyToGetReturnsScreenSerializer INSTANCE;

   @Override
   public final KSerializer[] childSerializers() {
      Lazy[] lazySerializers = ReadyToGetReturnsScreen.childSerializers;
      // Only slot 1 of the lazy array is read, and getValue computes that serializer on its first
      // use. Elements 0 and 2 use the built-in String and Boolean serializers.
      return new KSerializer[]{(KSerializer)StringSerializer.INSTANCE, (KSerializer)lazySerializers[1].getValue(), (KSerializer)BooleanSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = ReadyToGetReturnsScreenSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      Lazy[] lazySerializers = ReadyToGetReturnsScreen.childSerializers;
      boolean shouldBreak = true;
      // Bits 1, 2 and 4 mark warehouseId, afterReadyDestination and isAutoReturn, so sequential
      // mode sets all three as 7.
      int bitMask = 0;
      boolean isAutoReturn = false;

      String warehouseId;
      AfterReadyDestination afterReadyDestination;
      if (composite.decodeSequentially()) {
         warehouseId = composite.decodeStringElement(descriptor, 0);
         afterReadyDestination = (AfterReadyDestination)composite.decodeSerializableElement(descriptor, 1, (DeserializationStrategy)lazySerializers[1].getValue(), null);
         isAutoReturn = composite.decodeBooleanElement(descriptor, 2);
         bitMask = 7;
      } else {
         warehouseId = null;
         // If element 1 is absent from the input, afterReadyDestination stays null here and bit 2
         // stays clear. This method does not put PACKAGES_RETURN in its place.
         afterReadyDestination = null;

         while(shouldBreak) {
            int index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     if (index != 2) {
                        // Any index other than -1, 0, 1 or 2 goes to throwUnknownField, and the
                        // method returns null without calling endStructure.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                     }

                     isAutoReturn = composite.decodeBooleanElement(descriptor, 2);
                     bitMask |= 4;
                  } else {
                     // The current value is passed as the previous one, so a repeated index 1 is
                     // decoded with the earlier result available.
                     afterReadyDestination = (AfterReadyDestination)composite.decodeSerializableElement(descriptor, 1, (DeserializationStrategy)lazySerializers[1].getValue(), afterReadyDestination);
                     bitMask |= 2;
                  }
               } else {
                  warehouseId = composite.decodeStringElement(descriptor, 0);
                  bitMask |= 1;
               }
            } else {
               shouldBreak = false;
            }
         }
      }

      composite.endStructure(descriptor);
      return new ReadyToGetReturnsScreen(bitMask, warehouseId, afterReadyDestination, isAutoReturn);
   }


   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      ReadyToGetReturnsScreen screen = (ReadyToGetReturnsScreen)value;
      SerialDescriptor descriptor = ReadyToGetReturnsScreenSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      Lazy[] lazySerializers = ReadyToGetReturnsScreen.childSerializers;
      String warehouseId = screen.warehouseId;
      AfterReadyDestination afterReadyDestination = screen.afterReadyDestination;
      composite.encodeStringElement(descriptor, 0, warehouseId);
      // PACKAGES_RETURN is the default destination and is omitted unless defaults are requested
      if (composite.shouldEncodeElementDefault(descriptor, 1) || afterReadyDestination != AfterReadyDestination.PACKAGES_RETURN) {
         composite.encodeSerializableElement(descriptor, 1, (SerializationStrategy)lazySerializers[1].getValue(), afterReadyDestination);
      }
      composite.encodeBooleanElement(descriptor, 2, screen.isAutoReturn);
      composite.endStructure(descriptor);
   }

   static {
      ReadyToGetReturnsScreenSerializer serializer = new ReadyToGetReturnsScreenSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.appFlows.courierTask.domain.navigation.CourierTaskRoutes.ReadyToGetReturnsScreen", (GeneratedSerializer)serializer, 3);
      generatedDescriptor.addElement("warehouseId", false);
      // The true flag marks afterReadyDestination optional, the only such element here, which
      // matches the skip in serialize.
      generatedDescriptor.addElement("afterReadyDestination", true);
      generatedDescriptor.addElement("isAutoReturn", false);
      descriptor = (SerialDescriptor)generatedDescriptor;
   }
}
