/*
 * Converts BalancePaymentResponse to and from kotlinx.serialization formats through one shared
 * INSTANCE. Unlike the detail and sum serializers, its descriptor marks all nine elements as not
 * optional, and serialize writes every element whether or not it is null. deserialize reads the
 * elements in fixed order or by index and records the elements it has seen in a nine-bit mask. It
 * passes that mask, the values and a null SerializationConstructorMarker to the
 * BalancePaymentResponse constructor.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

public final class BalancePaymentResponseSerializer implements GeneratedSerializer {
   /**
    * This field must be initialised before the static block, which passes INSTANCE to the
    * descriptor constructor.
    */
   public static final BalancePaymentResponseSerializer INSTANCE = new BalancePaymentResponseSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // The count of 9 must match the addElement calls below. Index 0 is driver_name and index 8
      // is close_dt, and fields shared with the detail response sit at different indices here; for
      // example, prileria_ext_id is at 6 here but at 0 there.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("ru.wb.api.balance.data.network.entities.BalancePaymentResponse", INSTANCE, 9);
      // The false argument marks the element as not optional in the descriptor.
      generated.addElement("driver_name", false);
      generated.addElement("fine_sum", false);
      generated.addElement("freelancer_id", false);
      generated.addElement("plan_mileage", false);
      generated.addElement("src_office_name", false);
      generated.addElement("total_price", false);
      generated.addElement("prileria_ext_id", false);
      generated.addElement("open_dt", false);
      generated.addElement("close_dt", false);
      descriptor = generated;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Entry i is the nullable serializer for index i. For example, indices 2 (freelancer_id) and
      // 3 (plan_mileage) are Integer, index 6 (prileria_ext_id) is Long, and indices 1 and 5 are
      // Double.
      return new KSerializer[]{
         BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
         BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE),
         BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
         BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
         BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
         BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE),
         BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
         BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
         BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = BalancePaymentResponseSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      // A true result means the elements arrive in descriptor order, so the branch below reads
      // indices 0 to 8 directly.
      boolean sequential = composite.decodeSequentially();
      // Only driverName is initialised at its declaration, because the loop branch below does not
      // reset it. Every other local is assigned on both branches.
      String driverName = null;
      Double fineSum;
      Integer freelancerId;
      Integer planMileage;
      String srcOfficeName;
      Double totalPrice;
      Long prileriaExtId;
      String openDt;
      String closeDt;
      int mask;
      if (sequential) {
         driverName = (String) composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, null);
         fineSum = (Double) composite.decodeNullableSerializableElement(descriptor, 1, DoubleSerializer.INSTANCE, null);
         freelancerId = (Integer) composite.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, null);
         planMileage = (Integer) composite.decodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, null);
         srcOfficeName = (String) composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, null);
         totalPrice = (Double) composite.decodeNullableSerializableElement(descriptor, 5, DoubleSerializer.INSTANCE, null);
         prileriaExtId = (Long) composite.decodeNullableSerializableElement(descriptor, 6, LongSerializer.INSTANCE, null);
         openDt = (String) composite.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, null);
         closeDt = (String) composite.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, null);
         // 511 is 2^9 − 1, which has all nine bits set.
         mask = 511;
      } else {
         boolean reading = true;
         mask = 0;
         fineSum = null;
         freelancerId = null;
         planMileage = null;
         srcOfficeName = null;
         totalPrice = null;
         prileriaExtId = null;
         openDt = null;
         closeDt = null;

         // The loop runs until decodeElementIndex returns -1. Each known index reads its value,
         // passing the current one as the previous value, and then sets its bit. For example,
         // input containing freelancer_id and close_dt gives mask 4 | 256 = 260.
         while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  driverName = (String) composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, driverName);
                  mask |= 1;
                  break;
               case 1:
                  fineSum = (Double) composite.decodeNullableSerializableElement(descriptor, 1, DoubleSerializer.INSTANCE, fineSum);
                  mask |= 2;
                  break;
               case 2:
                  freelancerId = (Integer) composite.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, freelancerId);
                  mask |= 4;
                  break;
               case 3:
                  planMileage = (Integer) composite.decodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, planMileage);
                  mask |= 8;
                  break;
               case 4:
                  srcOfficeName = (String) composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, srcOfficeName);
                  mask |= 16;
                  break;
               case 5:
                  totalPrice = (Double) composite.decodeNullableSerializableElement(descriptor, 5, DoubleSerializer.INSTANCE, totalPrice);
                  mask |= 32;
                  break;
               case 6:
                  prileriaExtId = (Long) composite.decodeNullableSerializableElement(descriptor, 6, LongSerializer.INSTANCE, prileriaExtId);
                  mask |= 64;
                  break;
               case 7:
                  openDt = (String) composite.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, openDt);
                  mask |= 128;
                  break;
               case 8:
                  closeDt = (String) composite.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, closeDt);
                  mask |= 256;
                  break;
               default:
                  // Any index outside 0 to 8 ends decoding with UnknownFieldException before
                  // endStructure is called.
                  throw new UnknownFieldException(index);
            }
         }
      }

      composite.endStructure(descriptor);
      // The mask comes first, then the nine values in descriptor order, and the trailing marker
      // argument is passed as null.
      return new BalancePaymentResponse(mask, driverName, fineSum, freelancerId, planMileage, srcOfficeName, totalPrice, prileriaExtId, openDt, closeDt, (SerializationConstructorMarker) null);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      // Every element is then written unconditionally in index order, so null fields reach the
      // encoder as explicit nulls instead of being left out as in the other two serializers.
      BalancePaymentResponse response = (BalancePaymentResponse) value;
      SerialDescriptor descriptor = BalancePaymentResponseSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, response.driverName);
      composite.encodeNullableSerializableElement(descriptor, 1, DoubleSerializer.INSTANCE, response.fineSum);
      composite.encodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, response.freelancerId);
      composite.encodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, response.planMileage);
      composite.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, response.srcOfficeName);
      composite.encodeNullableSerializableElement(descriptor, 5, DoubleSerializer.INSTANCE, response.totalPrice);
      composite.encodeNullableSerializableElement(descriptor, 6, LongSerializer.INSTANCE, response.prileriaExtId);
      composite.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, response.openDt);
      composite.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, response.closeDt);
      // Closes the structure after index 8, the last element.
      composite.endStructure(descriptor);
   }
}
