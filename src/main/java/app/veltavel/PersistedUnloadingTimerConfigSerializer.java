/*
 * Reads and writes PersistedUnloadingTimerConfig as a structure of three required long elements at
 * indices 0, 1 and 2. serialize writes them in index order. deserialize accepts either a
 * sequential decoder or one that reports element indices in any order, sets one bit per field
 * read, and hands those flags to the config's checking constructor, which throws when any field is
 * missing.
 */
package app.veltavel;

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

public final class PersistedUnloadingTimerConfigSerializer implements GeneratedSerializer {
   public static final PersistedUnloadingTimerConfigSerializer INSTANCE = new PersistedUnloadingTimerConfigSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // Declares three elements, none of them optional, so leaving out any one of them makes
      // decoding fail.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.data.store.services.PersistedUnloadingTimerConfig", INSTANCE, 3);
      serialDescriptor.addElement("deliveryId", false);
      serialDescriptor.addElement("endTime", false);
      serialDescriptor.addElement("fullTime", false);
      descriptor = serialDescriptor;
   }

   public final KSerializer[] childSerializers() {
      KSerializer longSerializer = (KSerializer)LongSerializer.INSTANCE;
      // The array order matches the element indices: deliveryId, endTime, then fullTime.
      return new KSerializer[]{longSerializer, longSerializer, longSerializer};
   }

   public final Object deserialize(Decoder decoder) {
      long deliveryId = 0L;
      long endTime = 0L;
      int flags = 0;
      long fullTime = 0L;
      SerialDescriptor descriptor = getDescriptor();
      CompositeDecoder dec = decoder.beginStructure(descriptor);
      if (dec.decodeSequentially()) {
         deliveryId = dec.decodeLongElement(descriptor, 0);
         endTime = dec.decodeLongElement(descriptor, 1);
         fullTime = dec.decodeLongElement(descriptor, 2);
         // Sequential decoding reads every element in turn, so all three bits (1 | 2 | 4 = 7) are
         // set.
         flags = 7;
      } else {
         boolean reading = true;

         while(reading) {
            // An index of -1 means the decoder has no more elements; a repeated index overwrites
            // the earlier value and sets the same bit again.
            int index = dec.decodeElementIndex(descriptor);
            switch (index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  deliveryId = dec.decodeLongElement(descriptor, 0);
                  flags |= 1;
                  break;
               case 1:
                  endTime = dec.decodeLongElement(descriptor, 1);
                  flags |= 2;
                  break;
               case 2:
                  fullTime = dec.decodeLongElement(descriptor, 2);
                  flags |= 4;
                  break;
               default:
                  // Any index outside 0 to 2 is reported as an unknown field instead of being
                  // skipped.
                  SerializationErrors.throwUnknownField(index);
                  return null;
            }
         }
      }

      dec.endStructure(descriptor);
      // For example, input with only deliveryId and fullTime leaves flags at 1 | 4 = 5, and the
      // constructor rejects it as missing endTime.
      return new PersistedUnloadingTimerConfig(flags, deliveryId, endTime, fullTime);
   }

   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   public final void serialize(Encoder encoder, Object value) {
      PersistedUnloadingTimerConfig config = (PersistedUnloadingTimerConfig)value;
      SerialDescriptor descriptor = getDescriptor();
      CompositeEncoder enc = encoder.beginStructure(descriptor);
      // Elements are written in the same index order the descriptor declares, so sequential
      // decoders read them back correctly.
      enc.encodeLongElement(descriptor, 0, config.deliveryId);
      enc.encodeLongElement(descriptor, 1, config.endTime);
      enc.encodeLongElement(descriptor, 2, config.fullTime);
      enc.endStructure(descriptor);
   }
}
