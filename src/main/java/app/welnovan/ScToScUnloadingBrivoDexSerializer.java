/*
 * Reads and writes ScToScUnloadingBrivoDex through one descriptor built in the static block.
 * serialize emits reserveScId at index 0. deserialize reads it sequentially or by index and passes
 * a seen mask with the value to the ScToScUnloadingBrivoDex constructor.
 */
package app.welnovan;

import errors.SerializationErrors;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.KSerializer;

/**
 * Serializer for ScToScUnloadingBrivoDex, which has a single required long element,
 * reserveScId.
 */
public final class ScToScUnloadingBrivoDexSerializer implements GeneratedSerializer {
   public static final ScToScUnloadingBrivoDexSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      ScToScUnloadingBrivoDexSerializer instance = new ScToScUnloadingBrivoDexSerializer();
      INSTANCE = instance;
      // The serial name and the single element must match index 0, which both serialize and
      // deserialize use.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.domain.DriveAppFlows.ScToScUnloadingBrivoDex", instance, 1);
      serialDescriptor.addElement("reserveScId", false);
      descriptor = serialDescriptor;
   }

   public KSerializer[] childSerializers() {
      return new KSerializer[]{LongSerializer.INSTANCE};
   }

   public Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
      boolean sequential = composite.decodeSequentially();
      // one bit per element that was read
      int seenMask = 1;
      long reserveScId;
      if (sequential) {
         reserveScId = composite.decodeLongElement(serialDescriptor, 0);
      } else {
         // If no index 0 arrives, the loop ends with mask 0 and reserveScId 0, and that pair goes
         // to the constructor.
         reserveScId = 0L;
         boolean reading = true;
         seenMask = 0;

         while(reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index != -1) {
               if (index != 0) {
                  // Any index besides 0 or -1 is passed to throwUnknownField, and null is returned
                  // right after.
                  SerializationErrors.throwUnknownField(index);
                  return null;
               }

               reserveScId = composite.decodeLongElement(serialDescriptor, 0);
               // Assigned rather than OR-ed, since 1 is the only bit; a repeated index 0
               // overwrites the earlier value.
               seenMask = 1;
            } else {
               reading = false;
            }
         }
      }

      composite.endStructure(serialDescriptor);
      return new ScToScUnloadingBrivoDex(seenMask, reserveScId);
   }

   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   public void serialize(Encoder encoder, Object value) {
      // A value of any other type fails this cast with ClassCastException.
      ScToScUnloadingBrivoDex queue = (ScToScUnloadingBrivoDex)value;
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
      composite.encodeLongElement(serialDescriptor, 0, queue.reserveScId);
      composite.endStructure(serialDescriptor);
   }
}
