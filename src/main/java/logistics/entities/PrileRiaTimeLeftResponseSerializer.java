/*
 * Reads and writes PrileRiaTimeLeftResponse as three optional, nullable elements: time_left_sec
 * and time_full_sec as Long, and remains_normative as String. The static block creates the one
 * shared instance and the descriptor whose element order gives indices 0, 1 and 2, which
 * childSerializers, deserialize and serialize all rely on. deserialize collects the values plus a
 * presence mask and passes them to the PrileRiaTimeLeftResponse constructor in index order.
 * serialize writes the three fields back in the same order, leaving nulls out unless defaults are
 * wanted.
 */
package logistics.entities;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import errors.SerializationErrors;

/**
 * Serializer for PrileRiaTimeLeftResponse with three optional nullable fields: two Long second
 * counts and a String.
 */
public final class PrileRiaTimeLeftResponseSerializer implements GeneratedSerializer {
   public static final PrileRiaTimeLeftResponseSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      PrileRiaTimeLeftResponseSerializer serializer = new PrileRiaTimeLeftResponseSerializer();
      INSTANCE = serializer;
      // The count 3 must equal the number of addElement calls. Each element is optional, so any of
      // the keys may be missing.
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.logistics.data.network.entities.PrileRiaTimeLeftResponse", serializer, 3);
      pluginDescriptor.addElement("time_left_sec", true);
      pluginDescriptor.addElement("time_full_sec", true);
      pluginDescriptor.addElement("remains_normative", true);
      descriptor = pluginDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // One Long serializer serves indices 0 and 1, and index 2 uses the String serializer; all
      // are wrapped to allow null.
      LongSerializer longSerializer = LongSerializer.INSTANCE;
      KSerializer[] serializers = new KSerializer[]{BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
      return serializers;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
      boolean sequential = composite.decodeSequentially();
      Long leftSec = null;
      Long fullSec;
      String remainsNormative;
      int mask;
      // In-order formats deliver all three elements at once, so mask = 1 | 2 | 4 = 7.
      if (sequential) {
         LongSerializer longSerializer = LongSerializer.INSTANCE;
         leftSec = (Long)composite.decodeNullableSerializableElement(serialDescriptor, 0, longSerializer, null);
         fullSec = (Long)composite.decodeNullableSerializableElement(serialDescriptor, 1, longSerializer, null);
         remainsNormative = (String)composite.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, null);
         mask = 7;
      } else {
         // Otherwise fullSec and remainsNormative start null here, and leftSec from its
         // declaration; each stays null until its index appears.
         boolean reading = true;
         mask = 0;
         fullSec = null;
         remainsNormative = null;

         while(reading) {
            // The nested ifs test -1, then 0, 1 and 2; each match reads one element and continues
            // the loop. Example: input with only time_full_sec and remains_normative yields 1, 2,
            // -1, so mask = 2 | 4 = 6.
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     if (index == 2) {
                        remainsNormative = (String)composite.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, remainsNormative);
                        mask |= 4;
                        continue;
                     }

                     // Indices beyond 2 go to SerializationErrors.throwUnknownField, and the
                     // method returns null without calling endStructure.
                     SerializationErrors.throwUnknownField(index);
                     return null;
                  }

                  fullSec = (Long)composite.decodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, fullSec);
                  mask |= 2;
                  continue;
               }

               // The earlier value is passed back as the previous value, so a repeated
               // time_left_sec key is read again and bit 1 stays set.
               leftSec = (Long)composite.decodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, leftSec);
               mask |= 1;
               continue;
            }

            reading = false;
         }
      }

      composite.endStructure(serialDescriptor);
      // Constructor arguments follow index order. leftSec and fullSec are both Long, so swapping
      // them would still compile.
      return new PrileRiaTimeLeftResponse(mask, leftSec, fullSec, remainsNormative);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      PrileRiaTimeLeftResponse response = (PrileRiaTimeLeftResponse)value;
      // getClass() throws NullPointerException on a null value before encoding starts.
      response.getClass();
      String remainsNormative = response.remainsNormative;
      Long fullSec = response.fullSec;
      Long leftSec = response.leftSec;
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
      // Each element is skipped when null, unless shouldEncodeElementDefault is true for its
      // index.
      if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || leftSec != null) {
         composite.encodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, leftSec);
      }

      if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || fullSec != null) {
         composite.encodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, fullSec);
      }

      if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || remainsNormative != null) {
         composite.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, remainsNormative);
      }

      composite.endStructure(serialDescriptor);
   }
}
