/*
 * Converts BalanceSumResponse, which has four optional nullable Double elements, to and from
 * kotlinx.serialization formats through one shared INSTANCE. deserialize reads the elements
 * sequentially or by index, tracks the elements it has seen in a four-bit mask, and passes that
 * mask to the BalanceSumResponse constructor with the values. serialize skips a null field unless
 * the encoder asks for defaults at that index.
 */
package app.balance2;

import kotlinx.serialization.UnknownFieldException;

import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class BalanceSumResponseSerializer implements GeneratedSerializer {
   public static final BalanceSumResponseSerializer INSTANCE = new BalanceSumResponseSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // The count of 4 must match the four addElement calls, which assign index 0 to sum_price and
      // index 3 to sum_way.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("ru.wb.api.balance.data.network.entities.BalanceSumResponse", INSTANCE, 4);
      generated.addElement("sum_price", true);
      generated.addElement("sum_fine", true);
      generated.addElement("sum_fine_back", true);
      generated.addElement("sum_way", true);
      descriptor = generated;
   }

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{
         BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE),
         BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE),
         BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE),
         BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = BalanceSumResponseSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      boolean sequential = composite.decodeSequentially();
      // Only sumPrice is initialised here, because the loop branch below sets the other three
      // locals itself.
      Double sumPrice = null;
      Double sumFine;
      Double sumFineBack;
      Double sumWay;
      int mask;
      if (sequential) {
         sumPrice = (Double) composite.decodeNullableSerializableElement(descriptor, 0, DoubleSerializer.INSTANCE, null);
         sumFine = (Double) composite.decodeNullableSerializableElement(descriptor, 1, DoubleSerializer.INSTANCE, null);
         sumFineBack = (Double) composite.decodeNullableSerializableElement(descriptor, 2, DoubleSerializer.INSTANCE, null);
         sumWay = (Double) composite.decodeNullableSerializableElement(descriptor, 3, DoubleSerializer.INSTANCE, null);
         // 15 is 2^4 − 1, which has all four bits set.
         mask = 15;
      } else {
         boolean reading = true;
         mask = 0;
         sumFine = null;
         sumFineBack = null;
         sumWay = null;

         // The nested if chain acts as a switch. -1 ends the loop, indices 0 to 3 each read one
         // Double and set bit 1, 2, 4 or 8, and any other index throws UnknownFieldException. For
         // example, sum_fine followed by sum_way gives mask 2 | 8 = 10.
         while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
               reading = false;
            } else if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index != 3) {
                        throw new UnknownFieldException(index);
                     }

                     sumWay = (Double) composite.decodeNullableSerializableElement(descriptor, 3, DoubleSerializer.INSTANCE, sumWay);
                     mask |= 8;
                  } else {
                     sumFineBack = (Double) composite.decodeNullableSerializableElement(descriptor, 2, DoubleSerializer.INSTANCE, sumFineBack);
                     mask |= 4;
                  }
               } else {
                  sumFine = (Double) composite.decodeNullableSerializableElement(descriptor, 1, DoubleSerializer.INSTANCE, sumFine);
                  mask |= 2;
               }
            } else {
               sumPrice = (Double) composite.decodeNullableSerializableElement(descriptor, 0, DoubleSerializer.INSTANCE, sumPrice);
               mask |= 1;
            }
         }
      }

      composite.endStructure(descriptor);
      // The mask comes first, then the values in descriptor order.
      return new BalanceSumResponse(mask, sumPrice, sumFine, sumFineBack, sumWay);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      BalanceSumResponse response = (BalanceSumResponse) value;
      // Values come from getters rather than fields, and each one is read once before it is tested
      // and written.
      Double sumWay = response.getSumWay();
      Double sumFineBack = response.getSumFineBack();
      Double sumFine = response.getSumFine();
      Double sumPrice = response.getSumPrice();
      SerialDescriptor descriptor = BalanceSumResponseSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      // A null value is written only if the encoder wants defaults for that index, while a
      // non-null value is always written.
      if (composite.shouldEncodeElementDefault(descriptor, 0) || sumPrice != null) {
         composite.encodeNullableSerializableElement(descriptor, 0, DoubleSerializer.INSTANCE, sumPrice);
      }
      if (composite.shouldEncodeElementDefault(descriptor, 1) || sumFine != null) {
         composite.encodeNullableSerializableElement(descriptor, 1, DoubleSerializer.INSTANCE, sumFine);
      }
      if (composite.shouldEncodeElementDefault(descriptor, 2) || sumFineBack != null) {
         composite.encodeNullableSerializableElement(descriptor, 2, DoubleSerializer.INSTANCE, sumFineBack);
      }
      if (composite.shouldEncodeElementDefault(descriptor, 3) || sumWay != null) {
         composite.encodeNullableSerializableElement(descriptor, 3, DoubleSerializer.INSTANCE, sumWay);
      }
      composite.endStructure(descriptor);
   }
}
