/*
 * Converts GardaRen values to and from kotlinx.serialization encoders and decoders as a structure
 * of two elements: element 0 is a plain string and element 1 is a TaskType handled by the
 * serializer in GardaRen's lazy table. One instance, built in the static block, owns the
 * descriptor. serialize, deserialize and childSerializers all address elements by the positions
 * that descriptor fixes. Decoding records in a bit mask which elements arrived and passes that
 * mask, with the values, to the GardaRen constructor.
 */
package app.quatalio.flow;

import app.cart.model.TaskType;
import kotlinx.serialization.UnknownFieldException;
import kotlin.Lazy;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for GardaRen, made of a string key and a TaskType category whose serializer comes
 * from the class's lazy table.
 */
public final class GardaRenSerializer implements GeneratedSerializer {
   public static final GardaRenSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      GardaRenSerializer serializer = new GardaRenSerializer();
      INSTANCE = serializer;
      // The descriptor declares exactly 2 elements. The order of the addElement calls below fixes
      // indices 0 and 1, which every encode and decode call in this class relies on.
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.domain.useCases.flow.NotificationCenterSteps.GardaRen", serializer, 2);
      // Passing false marks the element as not optional, so every encoding is expected to carry
      // it.
      pluginDescriptor.addElement("forResultViewModelKey", false);
      pluginDescriptor.addElement("category", false);
      descriptor = pluginDescriptor;
   }

   @Override
   public KSerializer[] childSerializers() {
      Lazy[] lazySerializers = GardaRen.$lazySerializers;
      // The category serializer is taken from slot 1 of GardaRen's lazy serializers; slot 1 has
      // to stay lined up with element 1.
      return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer)lazySerializers[1].getValue()};
   }

   @Override
   public GardaRen deserialize(Decoder decoder) {
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeDecoder input = decoder.beginStructure(descriptor);
      Lazy[] lazySerializers = GardaRen.$lazySerializers;
      // A format that stores elements in declared order can answer true and skip index lookups;
      // otherwise elements are read by index in whatever order the input holds them.
      boolean sequential = input.decodeSequentially();
      String forResultViewModelKey = null;
      TaskType category;
      // Each bit marks a field that was read
      int seenMask;
      if (sequential) {
         forResultViewModelKey = input.decodeStringElement(descriptor, 0);
         category = (TaskType)input.O(descriptor, 1, (DeserializationStrategy)lazySerializers[1].getValue(), (Object)null);
         // 3 is binary 11, with bit 0 for the key and bit 1 for the category both set, because the
         // sequential path always reads both elements.
         seenMask = 3;
      } else {
         int reading = 1;
         category = null;
         seenMask = 0;

         // Loops until decodeElementIndex reports -1, the end of the structure. A repeated index
         // overwrites the earlier value and sets the same bit again.
         while(reading != 0) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
               reading = 0;
            } else if (index != 0) {
               if (index != 1) {
                  // Any index past the two declared elements aborts decoding instead of being
                  // skipped.
                  throw new UnknownFieldException(index);
               }

               // The category read so far, null on the first pass, is handed over together with
               // slot 1 of the lazy table.
               category = (TaskType)input.O(descriptor, 1, (DeserializationStrategy)lazySerializers[1].getValue(), category);
               // Example: input that holds only the category ends with seenMask 2, leaving bit 0
               // clear and forResultViewModelKey null.
               seenMask |= 2;
            } else {
               forResultViewModelKey = input.decodeStringElement(descriptor, 0);
               seenMask |= 1;
            }
         }
      }

      // endStructure closes the structure opened by beginStructure and must come after the last
      // element is read.
      input.endStructure(descriptor);
      // The mask travels with the values, so the constructor receives which elements were actually
      // present.
      return new GardaRen(seenMask, forResultViewModelKey, category);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      GardaRen info = (GardaRen)value;
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeEncoder output = encoder.beginStructure(descriptor);
      Lazy[] lazySerializers = GardaRen.$lazySerializers;
      // Both elements are always written in index order, which matches what the sequential
      // decoding path reads.
      output.encodeStringElement(descriptor, 0, info.forResultViewModelKey);
      output.k(descriptor, 1, (SerializationStrategy)lazySerializers[1].getValue(), info.category);
      output.endStructure(descriptor);
   }
}
