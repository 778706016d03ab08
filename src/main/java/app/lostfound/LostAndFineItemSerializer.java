/*
 * Converts ScheduleItem values to and from a seven-element structure whose names and order are set
 * by the descriptor built in the static block. Elements are prileriaId, openDateTime, srcOfficeId,
 * srcOfficeName, timerMilliseconds, a nullable fineDateTime, and tares. The tares serializer is
 * read lazily from slot 6 of ScheduleItem.$childSerializers. deserialize records each element it
 * read as a bit in a mask and passes that mask to the ScheduleItem constructor along with the
 * values.
 */
package app.lostfound;

import java.util.List;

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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class LostAndFineItemSerializer implements GeneratedSerializer {
   public static final LostAndFineItemSerializer INSTANCE = new LostAndFineItemSerializer();
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      Lazy[] childSerializers = ScheduleItem.$childSerializers;
      // Array positions must match the descriptor indices 0 to 6; element 5 is wrapped so that it
      // accepts null.
      return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), (KSerializer) childSerializers[6].getValue()};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = LostAndFineItemSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      Lazy[] childSerializers = ScheduleItem.$childSerializers;
      // In sequential mode every element is read in index order, so seen is 127, all seven bits
      // set.
      boolean sequential = composite.decodeSequentially();
      String openDateTime = null;
      List tares;
      String fineDateTime;
      String srcOfficeName;
      long timerMilliseconds;
      int seen;
      long srcOfficeId;
      long prileriaId;
      if (sequential) {
         prileriaId = composite.decodeLongElement(descriptor, 0);
         openDateTime = composite.decodeStringElement(descriptor, 1);
         srcOfficeId = composite.decodeLongElement(descriptor, 2);
         srcOfficeName = composite.decodeStringElement(descriptor, 3);
         timerMilliseconds = composite.decodeLongElement(descriptor, 4);
         fineDateTime = (String) composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, null);
         tares = (List) composite.decodeSerializableElement(descriptor, 6, (DeserializationStrategy) childSerializers[6].getValue(), null);
         seen = 127;
      } else {
         timerMilliseconds = 0L;
         // Otherwise indices are read until -1 ends the structure, and each case sets bit 1
         // shifted by its index. For example, input holding only prileriaId and tares gives seen 1
         // | 64 = 65, and the other values stay at their null or zero defaults.
         int reading = 1;
         seen = 0;
         tares = null;
         fineDateTime = null;
         srcOfficeName = null;
         srcOfficeId = 0L;
         prileriaId = 0L;

         while (reading != 0) {
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
            case -1:
               reading = 0;
               continue;
            case 0:
               prileriaId = composite.decodeLongElement(descriptor, 0);
               seen |= 1;
               continue;
            case 1:
               openDateTime = composite.decodeStringElement(descriptor, 1);
               seen |= 2;
               continue;
            case 2:
               srcOfficeId = composite.decodeLongElement(descriptor, 2);
               seen |= 4;
               continue;
            case 3:
               srcOfficeName = composite.decodeStringElement(descriptor, 3);
               seen |= 8;
               continue;
            case 4:
               timerMilliseconds = composite.decodeLongElement(descriptor, 4);
               seen |= 16;
               continue;
            case 5:
               // The value read so far is passed in as the previous value for this element.
               fineDateTime = (String) composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, fineDateTime);
               seen |= 32;
               continue;
            case 6:
               tares = (List) composite.decodeSerializableElement(descriptor, 6, (DeserializationStrategy) childSerializers[6].getValue(), tares);
               seen |= 64;
               continue;
            default:
               // An index outside 0 to 6 is reported through unknownField, and the method returns
               // null.
               errors.SerializationErrors.unknownField(index);
               return null;
            }
         }
      }

      // Closes the structure only after every element has been read.
      composite.endStructure(descriptor);
      return new ScheduleItem(seen, prileriaId, openDateTime, srcOfficeId, srcOfficeName, timerMilliseconds, fineDateTime, tares);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      // The value must be a ScheduleItem, or the cast throws ClassCastException.
      ScheduleItem item = (ScheduleItem) value;
      SerialDescriptor descriptor = LostAndFineItemSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      Lazy[] childSerializers = ScheduleItem.$childSerializers;
      composite.encodeLongElement(descriptor, 0, item.prileriaId);
      composite.encodeStringElement(descriptor, 1, item.openDateTime);
      composite.encodeLongElement(descriptor, 2, item.srcOfficeId);
      composite.encodeStringElement(descriptor, 3, item.srcOfficeName);
      composite.encodeLongElement(descriptor, 4, item.timerMilliseconds);
      // A null fineDateTime is written as an explicit null, not left out.
      composite.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, item.fineDateTime);
      composite.encodeSerializableElement(descriptor, 6, (SerializationStrategy) childSerializers[6].getValue(), item.tares);
      composite.endStructure(descriptor);
   }

   static {
      // All seven elements are added as not optional; fineDateTime may be null but must still be
      // present.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.lostAndFoundTares.domain.entities.LostAndFineItem", INSTANCE, 7);
      serialDescriptor.addElement("prileriaId", false);
      serialDescriptor.addElement("openDateTime", false);
      serialDescriptor.addElement("srcOfficeId", false);
      serialDescriptor.addElement("srcOfficeName", false);
      serialDescriptor.addElement("timerMilliseconds", false);
      serialDescriptor.addElement("fineDateTime", false);
      serialDescriptor.addElement("tares", false);
      descriptor = serialDescriptor;
   }
}
