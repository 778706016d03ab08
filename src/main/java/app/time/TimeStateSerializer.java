/*
 * Reads and writes TimeState as a three-element structure of longs: monotonicTime at index 0,
 * serverTime at 1 and bootTime at 2. serialize always writes all three in index order. deserialize
 * accepts either sequential or index-driven input and records which fields arrived in a bitmask,
 * which the TimeState constructor then checks. The descriptor built in the static block names the
 * elements and marks none optional. The same descriptor is passed to every begin, element, and end
 * call, so its indices must match the ones used here.
 */
package app.time;

import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class TimeStateSerializer implements GeneratedSerializer {
   public static final TimeStateSerializer instance = new TimeStateSerializer();
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      // One LongSerializer per element, listed in descriptor index order.
      return new KSerializer[]{LongSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      long monotonicTime;
      long serverTime;
      long bootTime;
      int seenMask;
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder input = decoder.beginStructure(serialDescriptor);
      // In sequential mode the format delivers elements in index order, so all three are read
      // directly and the mask is set to 0x7.
      if (input.decodeSequentially()) {
         monotonicTime = input.decodeLongElement(serialDescriptor, 0);
         serverTime = input.decodeLongElement(serialDescriptor, 1);
         bootTime = input.decodeLongElement(serialDescriptor, 2);
         seenMask = 0x7;
      } else {
         boolean reading = true;
         // Otherwise fields may arrive in any order or be missing. The zero defaults survive only
         // for missing fields, and the constructor then rejects the incomplete mask.
         seenMask = 0;
         monotonicTime = 0L;
         serverTime = 0L;
         bootTime = 0L;

         while (reading) {
            int index = input.decodeElementIndex(serialDescriptor);
            // An index of -1 ends the loop, and each known index sets its own bit. For example,
            // reading index 2 and then index 0 leaves the mask at 0x5.
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     if (index != 2) {
                        // Any index outside 0 to 2 is handed to
                        // SerializationErrors.throwUnknownField.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                     } else {
                        bootTime = input.decodeLongElement(serialDescriptor, 2);
                        seenMask |= 0x4;
                     }
                  } else {
                     serverTime = input.decodeLongElement(serialDescriptor, 1);
                     seenMask |= 0x2;
                  }
               } else {
                  monotonicTime = input.decodeLongElement(serialDescriptor, 0);
                  seenMask |= 0x1;
               }
            } else {
               reading = false;
            }
         }
      }

      // The structure is closed only after every element has been consumed, and before the object
      // is built.
      input.endStructure(serialDescriptor);

      return new TimeState(seenMask, monotonicTime, serverTime, bootTime);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object obj) {
      TimeState value_ = (TimeState)obj;
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder output = encoder.beginStructure(serialDescriptor);
      // Write indices must stay aligned with the descriptor and with the indices deserialize
      // reads.
      output.encodeLongElement(serialDescriptor, 0, value_.monotonicTime);
      output.encodeLongElement(serialDescriptor, 1, value_.serverTime);
      output.encodeLongElement(serialDescriptor, 2, value_.bootTime);
      output.endStructure(serialDescriptor);
   }


   static {
      // The serial name and the three element names are the keys that formats such as JSON use.
      // The false argument marks each element as required, not optional.
      PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.time.domain.entities.TimeState", instance, 3);
      pluginGeneratedSerialDescriptor.addElement("monotonicTime", false);
      pluginGeneratedSerialDescriptor.addElement("serverTime", false);
      pluginGeneratedSerialDescriptor.addElement("bootTime", false);
      descriptor = pluginGeneratedSerialDescriptor;
   }
}
