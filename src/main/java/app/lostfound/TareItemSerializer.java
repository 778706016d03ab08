/*
 * Converts TareItem values to and from a three-element structure: tareId and dstOfficeId as longs,
 * price as a double, in descriptor order. deserialize reads either sequentially or by element
 * index, records each element it read as a bit in a mask, and lets the TareItem constructor reject
 * a mask that is not 7.
 */
package app.lostfound;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class TareItemSerializer implements GeneratedSerializer {
   public static final TareItemSerializer INSTANCE = new TareItemSerializer();
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      // Order must match the descriptor indices 0, 1 and 2.
      return new KSerializer[]{LongSerializer.INSTANCE, LongSerializer.INSTANCE, DoubleSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = TareItemSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      long tareId;
      long dstOfficeId;
      double price;
      int seen;
      // Sequential decoding reads all three elements in order, so all bits are marked.
      if (composite.decodeSequentially()) {
         tareId = composite.decodeLongElement(descriptor, 0);
         dstOfficeId = composite.decodeLongElement(descriptor, 1);
         price = composite.decodeDoubleElement(descriptor, 2);
         seen = 7;
      } else {
         // Loops over element indices until -1; indices 0, 1 and 2 set bits 1, 2 and 4. For
         // example, input with tareId and price only ends with seen 5.
         int reading;
         tareId = 0L;
         reading = 1;
         double readPrice = 0.0D;
         long readDstOfficeId = 0L;
         seen = 0;

         while (reading != 0) {
            int index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     if (index != 2) {
                        // Any other index is reported through unknownField, and the method returns
                        // null.
                        errors.SerializationErrors.unknownField(index);
                        return null;
                     }

                     readPrice = composite.decodeDoubleElement(descriptor, 2);
                     seen |= 4;
                  } else {
                     readDstOfficeId = composite.decodeLongElement(descriptor, 1);
                     seen |= 2;
                  }
               } else {
                  tareId = composite.decodeLongElement(descriptor, 0);
                  seen |= 1;
               }
            } else {
               reading = 0;
            }
         }

         // Elements not present keep 0 here, but the constructor still checks seen.
         dstOfficeId = readDstOfficeId;
         price = readPrice;
      }

      composite.endStructure(descriptor);
      // An incomplete mask makes the constructor throw the missing-field exception.
      return new TareItem(seen, tareId, dstOfficeId, price);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      TareItem item = (TareItem) value;
      SerialDescriptor descriptor = TareItemSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      composite.encodeLongElement(descriptor, 0, item.tareId);
      composite.encodeLongElement(descriptor, 1, item.dstOfficeId);
      composite.encodeDoubleElement(descriptor, 2, item.price);
      composite.endStructure(descriptor);
   }

   static {
      // All three elements are added as not optional.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.lostAndFoundTares.domain.entities.LostAndFineItem.TareItem", INSTANCE, 3);
      serialDescriptor.addElement("tareId", false);
      serialDescriptor.addElement("dstOfficeId", false);
      serialDescriptor.addElement("price", false);
      descriptor = serialDescriptor;
   }
}
