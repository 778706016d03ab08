/*
 * Converts BalanceDetailResponse to and from kotlinx.serialization formats through one shared
 * INSTANCE. A static descriptor lists fourteen elements by serial name. Each element's index is
 * reused by childSerializers, deserialize and serialize, so a given position always means the same
 * field. deserialize reads the elements either in fixed order or by index, builds a bit mask of
 * the elements it has seen, and passes that mask with the values to the BalanceDetailResponse
 * constructor. serialize writes a field only when it is non-null or when the encoder asks for
 * defaults at that index.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class BalanceDetailResponseSerializer implements GeneratedSerializer {
   /**
    * This field is initialised before the static block runs, because Java runs static initialisers
    * in textual order. The descriptor constructor below receives INSTANCE, so placing the block
    * above this field would pass null instead.
    */
   public static final BalanceDetailResponseSerializer INSTANCE = new BalanceDetailResponseSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // The element count of 14 must equal the number of addElement calls that follow. Each call
      // takes the next index, from 0 for prileria_ext_id up to 13 for can_reopen.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("ru.wb.api.balance.data.network.entities.BalanceDetailResponse", INSTANCE, 14);
      // The true argument marks the element as optional in the descriptor, and every one of the
      // fourteen elements here is marked that way.
      generated.addElement("prileria_ext_id", true);
      generated.addElement("open_dt", true);
      generated.addElement("close_dt", true);
      generated.addElement("way_type_id", true);
      generated.addElement("driver_name", true);
      generated.addElement("sum_price", true);
      generated.addElement("sum_fine", true);
      generated.addElement("sum_fine_back", true);
      generated.addElement("total_price", true);
      generated.addElement("sum_bonus", true);
      generated.addElement("sum_office", true);
      generated.addElement("routecar_id", true);
      generated.addElement("routecar_name", true);
      generated.addElement("can_reopen", true);
      descriptor = generated;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Returns one nullable serializer per element, in descriptor order. Entry i must match the
      // type read and written at index i in deserialize and serialize; for example, entry 0 is a
      // nullable Long for prileria_ext_id, entries 5 to 10 are nullable Doubles, and entry 13 is a
      // nullable Boolean for can_reopen.
      return new KSerializer[]{
         BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
         BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
         BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
         BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
         BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
         BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE),
         BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE),
         BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE),
         BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE),
         BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE),
         BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE),
         BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
         BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
         BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = BalanceDetailResponseSerializer.descriptor;
      // The structure opened here is closed by endStructure below. If an exception is thrown while
      // reading elements, it propagates before that call is reached.
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      // Bit i of mask is set once element i has been read, and the constructor receives the mask
      // together with the fourteen values.
      int mask;
      Long prileriaExtId;
      String openDt;
      String closeDt;
      Integer wayTypeId;
      String driverName;
      Double sumPrice;
      Double sumFine;
      Double sumFineBack;
      Double totalPrice;
      Double sumBonus;
      Double sumOffice;
      Integer routecarId;
      String routecarName;
      Boolean canReopen;
      // decodeSequentially returns true only for decoders that supply every element in descriptor
      // order. In that case the indices 0 to 13 are read directly, without calling
      // decodeElementIndex.
      if (composite.decodeSequentially()) {
         prileriaExtId = (Long) composite.decodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, null);
         openDt = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, null);
         closeDt = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, null);
         wayTypeId = (Integer) composite.decodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, null);
         driverName = (String) composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, null);
         sumPrice = (Double) composite.decodeNullableSerializableElement(descriptor, 5, DoubleSerializer.INSTANCE, null);
         sumFine = (Double) composite.decodeNullableSerializableElement(descriptor, 6, DoubleSerializer.INSTANCE, null);
         sumFineBack = (Double) composite.decodeNullableSerializableElement(descriptor, 7, DoubleSerializer.INSTANCE, null);
         totalPrice = (Double) composite.decodeNullableSerializableElement(descriptor, 8, DoubleSerializer.INSTANCE, null);
         sumBonus = (Double) composite.decodeNullableSerializableElement(descriptor, 9, DoubleSerializer.INSTANCE, null);
         sumOffice = (Double) composite.decodeNullableSerializableElement(descriptor, 10, DoubleSerializer.INSTANCE, null);
         routecarId = (Integer) composite.decodeNullableSerializableElement(descriptor, 11, IntSerializer.INSTANCE, null);
         routecarName = (String) composite.decodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, null);
         canReopen = (Boolean) composite.decodeNullableSerializableElement(descriptor, 13, BooleanSerializer.INSTANCE, null);
         // 16383 is 2^14 − 1, which has the low fourteen bits set and so records all fourteen
         // elements as read.
         mask = 16383;
      } else {
         // Every value starts at null, so an element missing from the input reaches the
         // constructor as null with its mask bit left clear.
         prileriaExtId = null;
         openDt = null;
         closeDt = null;
         wayTypeId = null;
         driverName = null;
         sumPrice = null;
         sumFine = null;
         sumFineBack = null;
         totalPrice = null;
         sumBonus = null;
         sumOffice = null;
         routecarId = null;
         routecarName = null;
         canReopen = null;
         mask = 0;
         boolean reading = true;

         // decodeElementIndex may return indices in any order and may skip some of them. The loop
         // ends only when it returns -1, the library's DECODE_DONE.
         while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  // The current value is passed as the previous value. If the same index appears
                  // twice, the result of the later read replaces the earlier one, and the mask bit
                  // stays set.
                  prileriaExtId = (Long) composite.decodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, prileriaExtId);
                  mask |= 1;
                  break;
               case 1:
                  openDt = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, openDt);
                  mask |= 2;
                  break;
               case 2:
                  closeDt = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, closeDt);
                  mask |= 4;
                  break;
               case 3:
                  wayTypeId = (Integer) composite.decodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, wayTypeId);
                  mask |= 8;
                  break;
               case 4:
                  driverName = (String) composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, driverName);
                  mask |= 16;
                  break;
               case 5:
                  sumPrice = (Double) composite.decodeNullableSerializableElement(descriptor, 5, DoubleSerializer.INSTANCE, sumPrice);
                  mask |= 32;
                  break;
               case 6:
                  sumFine = (Double) composite.decodeNullableSerializableElement(descriptor, 6, DoubleSerializer.INSTANCE, sumFine);
                  mask |= 64;
                  break;
               case 7:
                  sumFineBack = (Double) composite.decodeNullableSerializableElement(descriptor, 7, DoubleSerializer.INSTANCE, sumFineBack);
                  mask |= 128;
                  break;
               case 8:
                  totalPrice = (Double) composite.decodeNullableSerializableElement(descriptor, 8, DoubleSerializer.INSTANCE, totalPrice);
                  mask |= 256;
                  break;
               case 9:
                  sumBonus = (Double) composite.decodeNullableSerializableElement(descriptor, 9, DoubleSerializer.INSTANCE, sumBonus);
                  mask |= 512;
                  break;
               case 10:
                  sumOffice = (Double) composite.decodeNullableSerializableElement(descriptor, 10, DoubleSerializer.INSTANCE, sumOffice);
                  mask |= 1024;
                  break;
               case 11:
                  routecarId = (Integer) composite.decodeNullableSerializableElement(descriptor, 11, IntSerializer.INSTANCE, routecarId);
                  mask |= 2048;
                  break;
               case 12:
                  routecarName = (String) composite.decodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, routecarName);
                  mask |= 4096;
                  break;
               case 13:
                  canReopen = (Boolean) composite.decodeNullableSerializableElement(descriptor, 13, BooleanSerializer.INSTANCE, canReopen);
                  mask |= 8192;
                  break;
               default:
                  // Any index other than -1 and 0 to 13 ends decoding with UnknownFieldException,
                  // so endStructure is not reached.
                  throw new UnknownFieldException(index);
            }
         }
      }

      // endStructure must come after the last element read, so that the decoder can finish the
      // structure it opened.
      composite.endStructure(descriptor);
      // The constructor takes the mask first, then the fourteen values in descriptor order. For
      // example, input containing only open_dt and sum_fine sets bits 2 and 64, which gives mask
      // 66 with the other twelve values left null.
      return new BalanceDetailResponse(mask, prileriaExtId, openDt, closeDt, wayTypeId, driverName, sumPrice, sumFine, sumFineBack, totalPrice, sumBonus, sumOffice, routecarId, routecarName, canReopen);
   }

   /**
    * Returns the same static descriptor that both directions use, so its element names and indices
    * define the layout for every format.
    */
   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      // The cast throws ClassCastException if value is not a BalanceDetailResponse.
      BalanceDetailResponse response = (BalanceDetailResponse) value;
      // Each field is read into a local once, so the null test and the write below both use the
      // same value.
      Boolean canReopen = response.canReopen;
      String routecarName = response.routecarName;
      Integer routecarId = response.routecarId;
      Double sumOffice = response.sumOffice;
      Double sumBonus = response.sumBonus;
      Double totalPrice = response.totalPrice;
      Double sumFineBack = response.sumFineBack;
      Double sumFine = response.sumFine;
      Double sumPrice = response.sumPrice;
      String driverName = response.driverName;
      Integer wayTypeId = response.wayTypeId;
      String closeDt = response.closeDt;
      String openDt = response.openDt;
      Long prileriaExtId = response.prileriaExtId;
      SerialDescriptor descriptor = BalanceDetailResponseSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      // An element is written when the encoder wants defaults for its index or when the value is
      // non-null. So a format that leaves out defaults writes no key at all for a null
      // prileria_ext_id, rather than an explicit null.
      if (composite.shouldEncodeElementDefault(descriptor, 0) || prileriaExtId != null) {
         composite.encodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, prileriaExtId);
      }
      if (composite.shouldEncodeElementDefault(descriptor, 1) || openDt != null) {
         composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, openDt);
      }
      if (composite.shouldEncodeElementDefault(descriptor, 2) || closeDt != null) {
         composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, closeDt);
      }
      if (composite.shouldEncodeElementDefault(descriptor, 3) || wayTypeId != null) {
         composite.encodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, wayTypeId);
      }
      if (composite.shouldEncodeElementDefault(descriptor, 4) || driverName != null) {
         composite.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, driverName);
      }
      if (composite.shouldEncodeElementDefault(descriptor, 5) || sumPrice != null) {
         composite.encodeNullableSerializableElement(descriptor, 5, DoubleSerializer.INSTANCE, sumPrice);
      }
      if (composite.shouldEncodeElementDefault(descriptor, 6) || sumFine != null) {
         composite.encodeNullableSerializableElement(descriptor, 6, DoubleSerializer.INSTANCE, sumFine);
      }
      if (composite.shouldEncodeElementDefault(descriptor, 7) || sumFineBack != null) {
         composite.encodeNullableSerializableElement(descriptor, 7, DoubleSerializer.INSTANCE, sumFineBack);
      }
      if (composite.shouldEncodeElementDefault(descriptor, 8) || totalPrice != null) {
         composite.encodeNullableSerializableElement(descriptor, 8, DoubleSerializer.INSTANCE, totalPrice);
      }
      if (composite.shouldEncodeElementDefault(descriptor, 9) || sumBonus != null) {
         composite.encodeNullableSerializableElement(descriptor, 9, DoubleSerializer.INSTANCE, sumBonus);
      }
      if (composite.shouldEncodeElementDefault(descriptor, 10) || sumOffice != null) {
         composite.encodeNullableSerializableElement(descriptor, 10, DoubleSerializer.INSTANCE, sumOffice);
      }
      if (composite.shouldEncodeElementDefault(descriptor, 11) || routecarId != null) {
         composite.encodeNullableSerializableElement(descriptor, 11, IntSerializer.INSTANCE, routecarId);
      }
      if (composite.shouldEncodeElementDefault(descriptor, 12) || routecarName != null) {
         composite.encodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, routecarName);
      }
      // Elements are written in ascending index order, which matches the fixed order that
      // deserialize reads when the decoder is sequential.
      if (composite.shouldEncodeElementDefault(descriptor, 13) || canReopen != null) {
         composite.encodeNullableSerializableElement(descriptor, 13, BooleanSerializer.INSTANCE, canReopen);
      }
      // Closes the structure opened above. Skipped elements leave nothing behind in the output.
      composite.endStructure(descriptor);
   }
}
