/*
 * Converts IntervalResponse objects to and from a kotlinx.serialization structure of two optional,
 * nullable strings, planned_date_start and planned_date_finish. The element indexes 0 and 1 tie
 * the descriptor, childSerializers, deserialize and serialize together. Decoding collects the raw
 * values and a bit mask of the elements present, then builds the response from them. Encoding
 * leaves out null values unless the encoder asks for defaults. PointActionResponseSerializer uses
 * this instance for its nested interval element.
 */
package app.cargo.shipment;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class IntervalResponseSerializer implements GeneratedSerializer {
   public static final IntervalResponseSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      IntervalResponseSerializer instance = new IntervalResponseSerializer();
      INSTANCE = instance;
      // The descriptor declares two elements, and both are optional.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.cargoShipment.data.network.entities.IntervalResponse", (GeneratedSerializer)instance, 2);
      // Optional elements may be missing from the input; the mask tells the constructor which ones
      // arrived.
      serialDescriptor.addElement("planned_date_start", true);
      serialDescriptor.addElement("planned_date_finish", true);
      descriptor = (SerialDescriptor)serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer string = StringSerializer.INSTANCE;
      // Each element gets its own nullable wrapper around the shared string serializer, in index
      // order.
      KSerializer startSerializer = BuiltinSerializersKt.getNullable((KSerializer)string);
      KSerializer finishSerializer = BuiltinSerializersKt.getNullable((KSerializer)string);
      return new KSerializer[]{startSerializer, finishSerializer};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      boolean sequential = composite.decodeSequentially();
      Object plannedDateStart = null;
      // bit n is set once element n has been read
      int mask = 3;
      // plannedDateFinish is given a value on both branches below: decoded on the sequential path,
      // or set to null before the keyed loop.
      Object plannedDateFinish;
      if(sequential) {
         StringSerializer string = StringSerializer.INSTANCE;
         // A sequential format delivers both strings in order, so the mask keeps the value 3 set
         // above.
         plannedDateStart = composite.decodeNullableSerializableElement(desc, 0, string, (Object)null);
         plannedDateFinish = composite.decodeNullableSerializableElement(desc, 1, string, (Object)null);
      } else {
         boolean decoding = true;
         // In the keyed path the mask starts at 0, and each element read ORs in its bit.
         mask = 0;
         plannedDateFinish = null;

         while(decoding) {
            // -1 signals that the structure is finished; indexes 0 and 1 select an element;
            // anything else throws.
            int index = composite.decodeElementIndex(desc);
            if(index != -1) {
               if(index != 0) {
                  if(index != 1) {
                     throw new UnknownFieldException(index);
                  }

                  // The previous finish value is supplied as the old value, so a duplicate key is
                  // decoded on top of it. Reading the finish date sets bit 1, which has the value
                  // 2.
                  plannedDateFinish = composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, plannedDateFinish);
                  mask |= 2;
               } else {
                  plannedDateStart = composite.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, plannedDateStart);
                  // Input holding only planned_date_start ends with mask 1 and a null finish date.
                  mask |= 1;
               }
            } else {
               decoding = false;
            }
         }
      }

      // endStructure is called before the casts and the constructor so the decoder finishes this
      // structure first.
      composite.endStructure(desc);
      String start = (String)plannedDateStart;
      String finish = (String)plannedDateFinish;
      // The mask is passed first, then start and finish, in element order.
      return new IntervalResponse(mask, start, finish);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      IntervalResponse response = (IntervalResponse)value;
      // Both fields are read before beginStructure; the write order below still follows the
      // element indexes.
      String plannedDateFinish = response.plannedDateFinish;
      String plannedDateStart = response.plannedDateStart;
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      // A null start date is omitted unless shouldEncodeElementDefault asks for defaults to be
      // written.
      if(composite.shouldEncodeElementDefault(desc, 0) || plannedDateStart != null) {
         StringSerializer string = StringSerializer.INSTANCE;
         composite.encodeNullableSerializableElement(desc, 0, string, plannedDateStart);
      }

      // The finish date follows the same rule at index 1.
      if(composite.shouldEncodeElementDefault(desc, 1) || plannedDateFinish != null) {
         StringSerializer string = StringSerializer.INSTANCE;
         composite.encodeNullableSerializableElement(desc, 1, string, plannedDateFinish);
      }

      composite.endStructure(desc);
   }
}
