/*
 * Converts ItemOfficeRequest to and from kotlinx.serialization formats as a twelve-element
 * structure. The first six elements, box_count through reserved_boxes, are required; the last six,
 * price_box_tender through dynamic_route_id, are optional and nullable. Deserialization either
 * reads all twelve in declaration order or reads them by index in any order, building a twelve-bit
 * mask of which elements arrived. It passes that mask first to the ItemOfficeRequest constructor,
 * followed by every value. Serialization always writes the six required elements and writes each
 * optional one only when it is non-null or the format asks for defaults.
 */
package tender.entities;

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
import kotlinx.serialization.internal.StringSerializer;
import errors.SerializationErrors;

public final class ItemOfficeRequestSerializer implements GeneratedSerializer {
   /**
    * Initialized ahead of the static block, which hands INSTANCE to the descriptor.
    */
   public static final ItemOfficeRequestSerializer INSTANCE = new ItemOfficeRequestSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // The count 12 must equal the number of addElement calls below, and element indices follow
      // call order, 0 through 11.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.tender.data.network.entities.ItemOfficeRequest", INSTANCE, 12);
      // The false flag marks an element required. Gate and reserved_boxes are required even though
      // their serializers accept null.
      serialDescriptor.addElement("box_count", false);
      serialDescriptor.addElement("gate", false);
      serialDescriptor.addElement("dst_office", false);
      serialDescriptor.addElement("src_office", false);
      serialDescriptor.addElement("reward", false);
      serialDescriptor.addElement("reserved_boxes", false);
      // From here on, the true flag marks each element optional, so input may omit it.
      serialDescriptor.addElement("price_box_tender", true);
      serialDescriptor.addElement("distance_factor_near", true);
      serialDescriptor.addElement("distance_factor_medium", true);
      serialDescriptor.addElement("distance_factor_far", true);
      serialDescriptor.addElement("route_id", true);
      serialDescriptor.addElement("dynamic_route_id", true);
      descriptor = serialDescriptor;
   }

   @Override
   public KSerializer[] childSerializers() {
      // Local serializers are reused so the same built-in instance backs both a plain slot and a
      // nullable slot, as DoubleSerializer does for reward and the three distance factors.
      IntSerializer intSerializer = IntSerializer.INSTANCE;
      KSerializer nullableGate = BuiltinSerializersKt.getNullable((KSerializer)StringSerializer.INSTANCE);
      DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
      KSerializer nullableReservedBoxes = BuiltinSerializersKt.getNullable((KSerializer)intSerializer);
      LongSerializer longSerializer = LongSerializer.INSTANCE;
      KSerializer nullablePriceBoxTender = BuiltinSerializersKt.getNullable((KSerializer)longSerializer);
      KSerializer nullableFactorNear = BuiltinSerializersKt.getNullable((KSerializer)doubleSerializer);
      KSerializer nullableFactorMedium = BuiltinSerializersKt.getNullable((KSerializer)doubleSerializer);
      KSerializer nullableFactorFar = BuiltinSerializersKt.getNullable((KSerializer)doubleSerializer);
      KSerializer nullableRouteId = BuiltinSerializersKt.getNullable((KSerializer)StringSerializer.INSTANCE);
      KSerializer nullableDynamicRouteId = BuiltinSerializersKt.getNullable((KSerializer)longSerializer);
      // Array position must match descriptor index. Box_count uses a plain Int and reward a plain
      // Double. Both offices go through BaseOfficeInfoRequestSerializer without null support.
      // Every other slot is nullable.
      return new KSerializer[]{intSerializer, nullableGate, BaseOfficeInfoRequestSerializer.INSTANCE, BaseOfficeInfoRequestSerializer.INSTANCE, doubleSerializer, nullableReservedBoxes, nullablePriceBoxTender, nullableFactorNear, nullableFactorMedium, nullableFactorFar, nullableRouteId, nullableDynamicRouteId};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
      // decodeSequentially tells whether the format supplies all elements in declaration order,
      // which selects the direct read below over the index loop.
      boolean sequential = composite.decodeSequentially();
      String gate = null;
      int boxCount;
      BaseOfficeInfoRequest srcOffice;
      String routeId;
      Double distanceFactorFar;
      Double distanceFactorNear;
      Long priceBoxTender;
      Integer reservedBoxes;
      Long dynamicRouteId;
      Double distanceFactorMedium;
      int mask;
      BaseOfficeInfoRequest dstOffice;
      double reward;
      if (sequential) {
         // Reads indices 0 to 11 in order. A sequential format gives no previous value, so null is
         // passed for each object element.
         boxCount = composite.decodeIntElement(serialDescriptor, 0);
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         gate = (String)composite.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, (Object)null);
         // The one office serializer reads both dst_office and src_office.
         BaseOfficeInfoRequestSerializer officeSerializer = BaseOfficeInfoRequestSerializer.INSTANCE;
         dstOffice = (BaseOfficeInfoRequest)composite.decodeSerializableElement(serialDescriptor, 2, officeSerializer, (Object)null);
         srcOffice = (BaseOfficeInfoRequest)composite.decodeSerializableElement(serialDescriptor, 3, officeSerializer, (Object)null);
         reward = composite.decodeDoubleElement(serialDescriptor, 4);
         reservedBoxes = (Integer)composite.decodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, (Object)null);
         LongSerializer longSerializer = LongSerializer.INSTANCE;
         priceBoxTender = (Long)composite.decodeNullableSerializableElement(serialDescriptor, 6, longSerializer, (Object)null);
         DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
         distanceFactorNear = (Double)composite.decodeNullableSerializableElement(serialDescriptor, 7, doubleSerializer, (Object)null);
         distanceFactorMedium = (Double)composite.decodeNullableSerializableElement(serialDescriptor, 8, doubleSerializer, (Object)null);
         distanceFactorFar = (Double)composite.decodeNullableSerializableElement(serialDescriptor, 9, doubleSerializer, (Object)null);
         routeId = (String)composite.decodeNullableSerializableElement(serialDescriptor, 10, stringSerializer, (Object)null);
         dynamicRouteId = (Long)composite.decodeNullableSerializableElement(serialDescriptor, 11, longSerializer, (Object)null);
         // All twelve elements were read, so every bit from 1 to 2048 is set: 4095 is 2 to the
         // 12th power minus 1.
         mask = 4095;
      } else {
         // Defaults for absent elements are 0 for the primitive box count and reward and null for
         // everything else, with mask at 0.
         reward = 0.0D;
         boolean reading = true;
         boxCount = 0;
         mask = 0;
         routeId = null;
         distanceFactorFar = null;
         distanceFactorMedium = null;
         priceBoxTender = null;
         dynamicRouteId = null;
         distanceFactorNear = null;
         reservedBoxes = null;
         srcOffice = null;
         dstOffice = null;

         // each bit of mask marks an element that was read
         while(reading) {
            // Each case sets bit 1 shifted left by its index, so the mask shows exactly which
            // elements arrived. For input holding only box_count and reward, mask ends as 1 | 16 =
            // 17 and the other ten values keep their defaults.
            int index = composite.decodeElementIndex(serialDescriptor);
            switch (index) {
               // An index of -1 means the structure has no more elements, which ends the loop.
               case -1:
                  reading = false;
                  continue;
               case 0:
                  boxCount = composite.decodeIntElement(serialDescriptor, 0);
                  mask |= 1;
                  continue;
               case 1:
                  // Passing the value read so far as the previous value means a repeated key is
                  // decoded with the earlier value available.
                  gate = (String)composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, gate);
                  mask |= 2;
                  continue;
               case 2:
                  // Office elements use the non-nullable BaseOfficeInfoRequestSerializer, so each
                  // one stays null here only if its key never appears.
                  dstOffice = (BaseOfficeInfoRequest)composite.decodeSerializableElement(serialDescriptor, 2, BaseOfficeInfoRequestSerializer.INSTANCE, dstOffice);
                  mask |= 4;
                  continue;
               case 3:
                  srcOffice = (BaseOfficeInfoRequest)composite.decodeSerializableElement(serialDescriptor, 3, BaseOfficeInfoRequestSerializer.INSTANCE, srcOffice);
                  mask |= 8;
                  continue;
               case 4:
                  reward = composite.decodeDoubleElement(serialDescriptor, 4);
                  mask |= 16;
                  continue;
               case 5:
                  reservedBoxes = (Integer)composite.decodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, reservedBoxes);
                  mask |= 32;
                  continue;
               case 6:
                  priceBoxTender = (Long)composite.decodeNullableSerializableElement(serialDescriptor, 6, LongSerializer.INSTANCE, priceBoxTender);
                  mask |= 64;
                  continue;
               case 7:
                  distanceFactorNear = (Double)composite.decodeNullableSerializableElement(serialDescriptor, 7, DoubleSerializer.INSTANCE, distanceFactorNear);
                  mask |= 128;
                  continue;
               case 8:
                  distanceFactorMedium = (Double)composite.decodeNullableSerializableElement(serialDescriptor, 8, DoubleSerializer.INSTANCE, distanceFactorMedium);
                  mask |= 256;
                  continue;
               case 9:
                  distanceFactorFar = (Double)composite.decodeNullableSerializableElement(serialDescriptor, 9, DoubleSerializer.INSTANCE, distanceFactorFar);
                  mask |= 512;
                  continue;
               case 10:
                  routeId = (String)composite.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, routeId);
                  mask |= 1024;
                  continue;
               case 11:
                  dynamicRouteId = (Long)composite.decodeNullableSerializableElement(serialDescriptor, 11, LongSerializer.INSTANCE, dynamicRouteId);
                  mask |= 2048;
                  continue;
               default:
                  // Any index above 11 goes to throwUnknownField, and null is returned if that
                  // call returns.
                  SerializationErrors.throwUnknownField(index);
                  return null;
            }
         }
      }

      // endStructure runs only after every element has been consumed. The mask goes first in the
      // constructor call, followed by the values in index order.
      composite.endStructure(serialDescriptor);
      return new ItemOfficeRequest(mask, boxCount, gate, dstOffice, srcOffice, reward, reservedBoxes, priceBoxTender, distanceFactorNear, distanceFactorMedium, distanceFactorFar, routeId, dynamicRouteId);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      // A non-null value of any other type makes this cast raise ClassCastException.
      ItemOfficeRequest request = (ItemOfficeRequest)value;
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
      // Fields are copied into locals before any write, so each null check below and the write
      // that follows it use the same value.
      int boxCount = request.boxCount;
      Long dynamicRouteId = request.dynamicRouteId;
      String routeId = request.routeId;
      Double distanceFactorFar = request.distanceFactorFar;
      Double distanceFactorMedium = request.distanceFactorMedium;
      Double distanceFactorNear = request.distanceFactorNear;
      Long priceBoxTender = request.priceBoxTender;
      // Elements 0 to 5 are written unconditionally and in index order. Gate and reservedBoxes go
      // out even when null, since they use the nullable write.
      composite.encodeIntElement(serialDescriptor, 0, boxCount);
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      composite.encodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, request.gate);
      BaseOfficeInfoRequestSerializer officeSerializer = BaseOfficeInfoRequestSerializer.INSTANCE;
      // Both offices are passed to the non-nullable office serializer.
      composite.encodeSerializableElement(serialDescriptor, 2, officeSerializer, request.dstOffice);
      composite.encodeSerializableElement(serialDescriptor, 3, officeSerializer, request.srcOffice);
      composite.encodeDoubleElement(serialDescriptor, 4, request.reward);
      composite.encodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, request.reservedBoxes);
      // Each optional element from 6 to 11 is skipped when null unless shouldEncodeElementDefault
      // says the format wants defaults written. For example, a request with only routeId set
      // writes element 10 and omits 6 to 9 and 11.
      if (composite.shouldEncodeElementDefault(serialDescriptor, 6) || priceBoxTender != null) {
         composite.encodeNullableSerializableElement(serialDescriptor, 6, LongSerializer.INSTANCE, priceBoxTender);
      }

      if (composite.shouldEncodeElementDefault(serialDescriptor, 7) || distanceFactorNear != null) {
         composite.encodeNullableSerializableElement(serialDescriptor, 7, DoubleSerializer.INSTANCE, distanceFactorNear);
      }

      if (composite.shouldEncodeElementDefault(serialDescriptor, 8) || distanceFactorMedium != null) {
         composite.encodeNullableSerializableElement(serialDescriptor, 8, DoubleSerializer.INSTANCE, distanceFactorMedium);
      }

      if (composite.shouldEncodeElementDefault(serialDescriptor, 9) || distanceFactorFar != null) {
         composite.encodeNullableSerializableElement(serialDescriptor, 9, DoubleSerializer.INSTANCE, distanceFactorFar);
      }

      if (composite.shouldEncodeElementDefault(serialDescriptor, 10) || routeId != null) {
         // Reuses the StringSerializer local taken for gate.
         composite.encodeNullableSerializableElement(serialDescriptor, 10, stringSerializer, routeId);
      }

      if (composite.shouldEncodeElementDefault(serialDescriptor, 11) || dynamicRouteId != null) {
         composite.encodeNullableSerializableElement(serialDescriptor, 11, LongSerializer.INSTANCE, dynamicRouteId);
      }

      // Closes the structure after element 11 or after the last optional element that was written.
      composite.endStructure(serialDescriptor);
   }
}
