/*
 * Converts OfficeScanItem to and from a kotlinx.serialization structure of four required elements:
 * a long id, a string address, and two int counts, reservedBoxes and scannedBoxes. deserialize
 * reads the elements either in fixed order or by the index the decoder reports. It records each
 * read in a bit mask and passes the mask and the values to the OfficeScanItem constructor.
 * serialize always writes all four elements in index order. The static descriptor fixes the
 * indices that all three methods rely on.
 */
package app.items;

import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class OfficeScanItemSerializer implements GeneratedSerializer {
   public static final OfficeScanItemSerializer INSTANCE = new OfficeScanItemSerializer();
   private static final SerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.domain.items.OfficeScanItem", INSTANCE, 4);
      generatedDescriptor.addElement("id", false);
      generatedDescriptor.addElement("address", false);
      generatedDescriptor.addElement("reservedBoxes", false);
      generatedDescriptor.addElement("scannedBoxes", false);
      descriptor = generatedDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // The order matches the descriptor: long, string, int, int.
      return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      String address;
      int scannedBoxes;
      int reservedBoxes;
      // bit mask of the elements that were read
      int seen;
      long id;
      // Sequential formats supply every element in order, so all four bits are set: 1|2|4|8 = 15.
      if (composite.decodeSequentially()) {
         id = composite.decodeLongElement(desc, 0);
         address = composite.decodeStringElement(desc, 1);
         reservedBoxes = composite.decodeIntElement(desc, 2);
         scannedBoxes = composite.decodeIntElement(desc, 3);
         seen = 15;
      } else {
         // Unread elements keep these defaults (null address, zero numbers) and their bits stay
         // clear. For example, input holding only id and scannedBoxes yields seen = 1|8 = 9 and
         // reservedBoxes = 0.
         address = null;
         boolean reading = true;
         seen = 0;
         id = 0L;
         scannedBoxes = 0;
         reservedBoxes = 0;
         while (reading) {
            int index = composite.decodeElementIndex(desc);
            // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     if (index != 2) {
                        if (index == 3) {
                           scannedBoxes = composite.decodeIntElement(desc, 3);
                           seen |= 8;
                           continue;
                        }

                        // Indices above 3 are reported as unknown fields.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                     }

                     reservedBoxes = composite.decodeIntElement(desc, 2);
                     seen |= 4;
                     continue;
                  }

                  address = composite.decodeStringElement(desc, 1);
                  seen |= 2;
                  continue;
               }

               id = composite.decodeLongElement(desc, 0);
               seen |= 1;
               continue;
            }

            reading = false;
         }
      }

      composite.endStructure(desc);
      // The constructor takes the two int counts before id and address, which differs from the
      // element order.
      return new OfficeScanItem(seen, reservedBoxes, scannedBoxes, id, address);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      OfficeScanItem item = (OfficeScanItem) value;
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      composite.encodeLongElement(desc, 0, item.id);
      composite.encodeStringElement(desc, 1, item.address);
      composite.encodeIntElement(desc, 2, item.reservedBoxes);
      composite.encodeIntElement(desc, 3, item.scannedBoxes);
      composite.endStructure(desc);
   }
}
