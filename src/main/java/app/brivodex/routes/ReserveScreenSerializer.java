/*
 * Reads and writes a ReserveScreen as a kotlinx structure holding one required long element,
 * timeLeft, at index 0. Encoding writes it unconditionally; decoding takes it in order or by
 * element index, tracks its arrival in bit 0 of seenFields and passes that mask to the screen
 * constructor, which fails when the bit is clear.
 */
package app.brivodex.routes;

import errors.SerializationErrors;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ReserveScreenSerializer implements GeneratedSerializer {
   public static final ReserveScreenSerializer INSTANCE;
   private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

   static {
      // The descriptor receives this instance as its generated serializer, so INSTANCE must exist
      // before the descriptor is created.
      ReserveScreenSerializer instance = new ReserveScreenSerializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.appFlows.ui.screens.BrivoDexNavRoutes.ReserveScreen", instance, 1);
      pluginDescriptor.addElement("timeLeft", false);
      descriptor = pluginDescriptor;
   }

   public kotlinx.serialization.KSerializer[] childSerializers() {
      return new kotlinx.serialization.KSerializer[]{LongSerializer.INSTANCE};
   }

   public Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
      kotlinx.serialization.descriptors.SerialDescriptor desc = descriptor;
      kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(desc);
      boolean sequential = composite.decodeSequentially();
      long timeLeft = 0L;
      // bit 0 marks that timeLeft was read
      int seenFields = 1;
      if(sequential) {
         timeLeft = composite.decodeLongElement(desc, 0);
      } else {
         seenFields = 0;
         for(boolean reading = true; reading; ) {
            int index = composite.decodeElementIndex(desc);
            if(index != -1) {
               // Only index 0 is known; any other index is reported through
               // SerializationErrors.unknownField and decoding stops with null instead of a
               // screen.
               if(index != 0) {
                  SerializationErrors.unknownField(index);
                  return null;
               }

               // If the input repeats index 0, the later value overwrites the earlier one.
               timeLeft = composite.decodeLongElement(desc, 0);
               seenFields = 1;
            } else {
               reading = false;
            }
         }
      }

      composite.endStructure(desc);
      return new ReserveScreen(seenFields, timeLeft);
   }

   public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
      return descriptor;
   }

   public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
      ReserveScreen screen = (ReserveScreen)value;
      kotlinx.serialization.descriptors.SerialDescriptor desc = descriptor;
      kotlinx.serialization.encoding.CompositeEncoder composite = encoder.beginStructure(desc);
      // Element 0 is always written, matching the descriptor that marks timeLeft as required.
      composite.encodeLongElement(desc, 0, screen.timeLeft);
      composite.endStructure(desc);
   }
}
