/*
 * Converts WarehouseDynamicQRScreen to and from two required elements: a warehouseId string at
 * index 0 and step, a LoadMode, at index 1. The LoadMode serializer is taken from slot 1 of the
 * lazy array WarehouseDynamicQRScreen.childSerializers in childSerializers, deserialize and
 * serialize alike, so that slot must keep matching index 1. The static block sets INSTANCE and the
 * descriptor first. Decoding records what it read in a bit mask, which it hands to the constructor
 * with the values.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.Lazy;
import app.quatalio.flow.LoadMode;
import errors.SerializationErrors;

public final class WarehouseDynamicQRScreenSerializer implements GeneratedSerializer {
   private static final SerialDescriptor descriptor;
   public static final WarehouseDynamicQRScreenSerializer INSTANCE;

   @Override
   public final KSerializer[] childSerializers() {
      Lazy[] lazySerializers = WarehouseDynamicQRScreen.childSerializers;
      // Slot 1 is resolved through getValue here, while element 0 uses the built-in
      // StringSerializer.
      return new KSerializer[]{(KSerializer)StringSerializer.INSTANCE, (KSerializer)lazySerializers[1].getValue()};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = WarehouseDynamicQRScreenSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      Lazy[] lazySerializers = WarehouseDynamicQRScreen.childSerializers;
      boolean shouldBreak = true;
      // Bit 1 marks warehouseId and bit 2 marks step, so a full read gives 3.
      int bitMask = 0;

      String warehouseId;
      LoadMode step;
      if (composite.decodeSequentially()) {
         warehouseId = composite.decodeStringElement(descriptor, 0);
         // Sequential mode reads both elements in order with no previous value and sets the mask
         // to 3.
         step = (LoadMode)composite.decodeSerializableElement(descriptor, 1, (DeserializationStrategy)lazySerializers[1].getValue(), null);
         bitMask = 3;
      } else {
         warehouseId = null;
         // Both values stay null, and their bits stay clear, for any element the input leaves out.
         step = null;

         while(shouldBreak) {
            int index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
               if (index == 0) {
                  warehouseId = composite.decodeStringElement(descriptor, 0);
                  bitMask |= 1;
               } else {
                  if (index != 1) {
                     // An index other than -1, 0 or 1 goes to throwUnknownField, and the method
                     // returns null without calling endStructure.
                     SerializationErrors.throwUnknownField(index);
                     return null;
                  }

                  // The current step is passed as the previous value when index 1 repeats.
                  step = (LoadMode)composite.decodeSerializableElement(descriptor, 1, (DeserializationStrategy)lazySerializers[1].getValue(), step);
                  bitMask |= 2;
               }
            } else {
               shouldBreak = false;
            }
         }
      }

      composite.endStructure(descriptor);
      return new WarehouseDynamicQRScreen(bitMask, warehouseId, step);
   }


   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      WarehouseDynamicQRScreen screen = (WarehouseDynamicQRScreen)value;
      SerialDescriptor descriptor = WarehouseDynamicQRScreenSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      Lazy[] lazySerializers = WarehouseDynamicQRScreen.childSerializers;
      composite.encodeStringElement(descriptor, 0, screen.warehouseId);
      // Both elements are written every time, since neither is optional in the descriptor.
      composite.encodeSerializableElement(descriptor, 1, (SerializationStrategy)lazySerializers[1].getValue(), screen.step);
      composite.endStructure(descriptor);
   }

   static {
      WarehouseDynamicQRScreenSerializer serializer = new WarehouseDynamicQRScreenSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.appFlows.courierTask.domain.navigation.CourierTaskRoutes.WarehouseDynamicQRScreen", (GeneratedSerializer)serializer, 2);
      generatedDescriptor.addElement("warehouseId", false);
      generatedDescriptor.addElement("step", false);
      descriptor = (SerialDescriptor)generatedDescriptor;
   }
}
