/*
 * Reads and writes ScanLoadingWarehouse as a structure with one required string element,
 * warehouseId, at index 0. The shared INSTANCE owns the descriptor. deserialize handles both
 * sequential and indexed decoding and gives the ScanLoadingWarehouse constructor the id plus a
 * mask that shows whether the id arrived.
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

public final class ScanLoadingWarehouseSerializer implements GeneratedSerializer {
   public static final ScanLoadingWarehouseSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      ScanLoadingWarehouseSerializer serializer = new ScanLoadingWarehouseSerializer();
      INSTANCE = serializer;
      // The element count of 1 has to agree with the one addElement call and with the one
      // serializer in childSerializers.
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.domain.useCases.flow.CourierTaskSteps.ScanLoadingWarehouse", serializer, 1);
      pluginDescriptor.addElement("warehouseId", false);
      descriptor = pluginDescriptor;
   }

   @Override
   public KSerializer[] childSerializers() {
      return new KSerializer[]{StringSerializer.INSTANCE};
   }

   @Override
   public ScanLoadingWarehouse deserialize(Decoder decoder) {
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeDecoder input = decoder.beginStructure(descriptor);
      boolean sequential = input.decodeSequentially();
      String warehouseId = null;
      // Each bit marks a field that was read
      int seenMask = 0;
      // sequential ^ true is a negation, so indexed reading happens only when the decoder cannot
      // guarantee declared order.
      if (sequential ^ true) {
         int reading = 1;

         while(reading != 0) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
               reading = 0;
            } else {
               if (index != 0) {
                  // Index 0 is the only declared element, so any other index throws instead of
                  // being ignored.
                  throw new UnknownFieldException(index);
               }

               warehouseId = input.decodeStringElement(descriptor, 0);
               // The value is assigned because there is one bit. Input that repeats warehouseId
               // keeps the last value and mask 1; input with none leaves mask 0 and a null id.
               seenMask = 1;
            }
         }
      } else {
         // In declared order the single element is read straight from index 0 and marked present.
         warehouseId = input.decodeStringElement(descriptor, 0);
         seenMask = 1;
      }

      input.endStructure(descriptor);
      // The id, possibly null, is passed on with the mask that records whether it was read.
      return new ScanLoadingWarehouse(seenMask, warehouseId);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      ScanLoadingWarehouse step = (ScanLoadingWarehouse)value;
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeEncoder output = encoder.beginStructure(descriptor);
      // The id is always written at index 0, matching the sequential read path.
      output.encodeStringElement(descriptor, 0, step.warehouseId);
      output.endStructure(descriptor);
   }
}
