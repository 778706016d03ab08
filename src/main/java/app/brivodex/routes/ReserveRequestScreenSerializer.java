/*
 * Converts a ReserveRequestScreen to and from any kotlinx encoder or decoder as a one-element
 * structure whose only element, timeLeft at index 0, is a required long. serialize always writes
 * that element; deserialize reads it either in order or by index, records in a bit mask whether it
 * arrived, and leaves the screen's mask-taking constructor to reject a missing value.
 */
package app.brivodex.routes;

import errors.SerializationErrors;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ReserveRequestScreenSerializer implements GeneratedSerializer {
   public static final ReserveRequestScreenSerializer INSTANCE;
   private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

   static {
      // INSTANCE is set before the descriptor is built, because the descriptor receives this same
      // instance as its generated serializer.
      ReserveRequestScreenSerializer instance = new ReserveRequestScreenSerializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.appFlows.ui.screens.BrivoDexNavRoutes.ReserveRequestScreen", instance, 1);
      // false marks timeLeft as not optional, so its absence is an error rather than a default.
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
      // In sequential mode the format supplies every element in order, so timeLeft is read
      // straight from index 0 and seenFields stays 1.
      if(sequential) {
         timeLeft = composite.decodeLongElement(desc, 0);
      } else {
         seenFields = 0;
         for(boolean reading = true; reading; ) {
            int index = composite.decodeElementIndex(desc);
            // -1 ends the structure; input with no timeLeft leaves seenFields at 0, and the
            // constructor then throws a missing-field exception.
            if(index != -1) {
               if(index != 0) {
                  SerializationErrors.unknownField(index);
                  return null;
               }

               timeLeft = composite.decodeLongElement(desc, 0);
               seenFields = 1;
            } else {
               reading = false;
            }
         }
      }

      composite.endStructure(desc);
      return new ReserveRequestScreen(seenFields, timeLeft);
   }

   public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
      return descriptor;
   }

   public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
      ReserveRequestScreen screen = (ReserveRequestScreen)value;
      kotlinx.serialization.descriptors.SerialDescriptor desc = descriptor;
      kotlinx.serialization.encoding.CompositeEncoder composite = encoder.beginStructure(desc);
      composite.encodeLongElement(desc, 0, screen.timeLeft);
      composite.endStructure(desc);
   }
}
