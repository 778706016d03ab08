/*
 * Converts RoutesItem to and from a kotlinx.serialization structure of three required elements: a
 * string id, a nullable Integer distance and an offices list. The list's serializer is not built
 * here; it is taken lazily from RoutesItem.childSerializers at slot 2, so that array must keep the
 * list serializer in that slot. deserialize records each element read in a bit mask and passes the
 * mask with the values to the RoutesItem constructor. serialize writes all three elements in index
 * order.
 */
package app.items;

import errors.SerializationErrors;
import kotlin.Lazy;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

public final class RoutesItemSerializer implements GeneratedSerializer {
   public static final RoutesItemSerializer INSTANCE = new RoutesItemSerializer();
   private static final SerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.domain.items.RoutesItem", INSTANCE, 3);
      generatedDescriptor.addElement("id", false);
      generatedDescriptor.addElement("distance", false);
      generatedDescriptor.addElement("offices", false);
      descriptor = generatedDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Only slot 2 of the shared Lazy array is used here. id and distance use fixed built-in
      // serializers, with distance's wrapped as nullable.
      Lazy[] lazySerializers = RoutesItem.childSerializers;
      return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), (KSerializer) lazySerializers[2].getValue()};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      Lazy[] lazySerializers = RoutesItem.childSerializers;
      boolean sequential = composite.decodeSequentially();
      String id = null;
      Integer distance;
      List offices;
      // bit mask of the elements that were read
      int seen;
      // Sequential formats give all three elements in order, so the mask is 1|2|4 = 7.
      if (sequential) {
         id = composite.decodeStringElement(desc, 0);
         distance = (Integer) composite.decodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, null);
         offices = (List) composite.decodeSerializableElement(desc, 2, (DeserializationStrategy) lazySerializers[2].getValue(), null);
         seen = 7;
      } else {
         // Elements that never arrive stay null and their bits stay clear; input holding only
         // offices yields seen = 4.
         boolean reading = true;
         seen = 0;
         distance = null;
         offices = null;

         while (reading) {
            int index = composite.decodeElementIndex(desc);
            // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     if (index == 2) {
                        // The list read so far is passed as the previous value, which the
                        // deserializer may build on if offices appears more than once.
                        offices = (List) composite.decodeSerializableElement(desc, 2, (DeserializationStrategy) lazySerializers[2].getValue(), offices);
                        seen |= 4;
                     } else {
                        // Indices above 2 are reported as unknown fields.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                     }
                  } else {
                     distance = (Integer) composite.decodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, distance);
                     seen |= 2;
                  }
               } else {
                  id = composite.decodeStringElement(desc, 0);
                  seen |= 1;
               }
            } else {
               reading = false;
            }
         }
      }

      composite.endStructure(desc);
      // The argument order follows the element order: id, distance, offices.
      return new RoutesItem(seen, id, distance, offices);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      RoutesItem item = (RoutesItem) value;
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      Lazy[] lazySerializers = RoutesItem.childSerializers;
      composite.encodeStringElement(desc, 0, item.id);
      // distance goes through the nullable path, so a null value is handed to the encoder as null
      // instead of being dropped here.
      composite.encodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, item.distance);
      composite.encodeSerializableElement(desc, 2, (SerializationStrategy) lazySerializers[2].getValue(), item.offices);
      composite.endStructure(desc);
   }
}
