/*
 * Converts Reason objects to and from kotlinx.serialization formats; each has two required string
 * elements, Code and Title. Unlike the optional-field serializers here, it reads and writes both
 * strings with the plain string element calls and no null checks. It passes a mask of the elements
 * read to the Reason constructor.
 */
package api.dto;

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

public final class ReasonSerializer implements GeneratedSerializer {
   public static final ReasonSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      ReasonSerializer instance = new ReasonSerializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("ru.wb.api.userManagement.data.network.entities.Reason", instance, 2);
      // The serial names are the capitalized Code and Title; the false flag makes both required,
      // at indices 0 and 1.
      generated.addElement("Code", false);
      generated.addElement("Title", false);
      descriptor = generated;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = getDescriptor();
      CompositeDecoder composite = decoder.beginStructure(desc);
      String code;
      String title;
      int mask;
      // sequential decoding reads every field in order; mask marks the fields read
      if (composite.decodeSequentially()) {
         code = composite.decodeStringElement(desc, 0);
         title = composite.decodeStringElement(desc, 1);
         // 3 sets both bits because sequential mode reads both strings.
         mask = 3;
      } else {
         boolean reading = true;
         mask = 0;
         code = null;
         title = null;

         while(reading) {
            // -1 ends the loop, and indices outside 0 and 1 throw UnknownFieldException. A missing
            // element leaves its local null and its bit clear; if only Code was read, the mask is
            // 1.
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
               reading = false;
            } else if (index != 0) {
               if (index != 1) {
                  throw new UnknownFieldException(index);
               }

               title = composite.decodeStringElement(desc, 1);
               mask |= 2;
            } else {
               code = composite.decodeStringElement(desc, 0);
               mask |= 1;
            }
         }
      }

      composite.endStructure(desc);
      return new Reason(mask, code, title);
   }

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // No nullable wrapper is used, since both elements are required strings.
      return new KSerializer[]{stringSerializer, stringSerializer};
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      Reason reason = (Reason) value;
      SerialDescriptor desc = getDescriptor();
      CompositeEncoder composite = encoder.beginStructure(desc);
      // Both elements are always written, Code before Title, in index order.
      composite.encodeStringElement(desc, 0, reason.code);
      composite.encodeStringElement(desc, 1, reason.title);
      composite.endStructure(desc);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
