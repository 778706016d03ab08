/*
 * Converts OfficeItemState to and from any kotlinx.serialization format as a structure of two
 * required strings: id at index 0 and name at index 1. While decoding, each element read sets a
 * bit in a mask, and the mask goes to the OfficeItemState constructor along with the values.
 * Encoding always writes both elements in index order. The descriptor built in the static block
 * fixes these indices, so childSerializers, deserialize and serialize must all stay in step with
 * it.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class OfficeItemStateSerializer implements GeneratedSerializer {
   public static final OfficeItemStateSerializer INSTANCE = new OfficeItemStateSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // The element count 2 must equal the number of addElement calls below, and false marks each
      // element as required.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.domain.items.OfficeItemState", INSTANCE, 2);
      generatedDescriptor.addElement("id", false);
      generatedDescriptor.addElement("name", false);
      descriptor = generatedDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      return new KSerializer[]{stringSerializer, stringSerializer};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      String id;
      String name;
      // bit mask of the elements that were read
      int seen;
      // When the format promises every element in order, each one is read by its fixed index and
      // the mask is set to 3 (bits 0 and 1).
      if (composite.decodeSequentially()) {
         id = composite.decodeStringElement(desc, 0);
         name = composite.decodeStringElement(desc, 1);
         seen = 3;
      } else {
         // Here elements may arrive in any order. One that never arrives stays null and its bit
         // stays clear; for example, input holding only name gives seen = 2 and id = null.
         id = null;
         name = null;
         boolean reading = true;
         seen = 0;
         while (reading) {
            int index = composite.decodeElementIndex(desc);
            // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
            if (index != -1) {
               if (index != 0) {
                  if (index == 1) {
                     name = composite.decodeStringElement(desc, 1);
                     seen |= 2;
                     continue;
                  }

                  // Any index other than 0 or 1 is reported as an unknown field.
                  SerializationErrors.throwUnknownField(index);
                  return null;
               }

               id = composite.decodeStringElement(desc, 0);
               seen |= 1;
               continue;
            }

            reading = false;
         }
      }

      // endStructure must come after the last element read so the decoder can close the structure.
      composite.endStructure(desc);
      return new OfficeItemState(seen, id, name);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      OfficeItemState item = (OfficeItemState) value;
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      composite.encodeStringElement(desc, 0, item.id);
      composite.encodeStringElement(desc, 1, item.name);
      composite.endStructure(desc);
   }
}
