/*
 * Converts OfficeStore values to and from any kotlinx.serialization format as a structure of 21
 * named elements, indexed 0 to 20. A static block builds one shared instance and one descriptor.
 * The order in which the descriptor adds its elements fixes the indices that childSerializers,
 * deserialize and serialize all rely on, so the four must change together. deserialize reads
 * elements either in fixed order or by the index the decoder reports, records which ones arrived
 * in a bitmask, and hands that mask with the values to the OfficeStore constructor. serialize
 * always writes elements 0 to 7 and writes 8 to 20 only when they are non-null or the format asks
 * for defaults.
 */
package app.store;

import app.cart.model.OfficeCategory;
import app.cart.model.OfficeCategorySerializer;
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
import kotlinx.serialization.internal.StringSerializer;
import org.jetbrains.annotations.NotNull;

public final class OfficeStoreSerializer implements GeneratedSerializer<OfficeStore> {
   /**
    * Set in the static block before the descriptor is built, because the descriptor constructor
    * receives this instance.
    */
   @NotNull
   public static final OfficeStoreSerializer INSTANCE;

   /**
    * Built once in the static block and used by both directions, so its element indices must agree
    * with the childSerializers array and with every index passed in deserialize and serialize.
    */
   @NotNull
   private static final SerialDescriptor descriptor;

   /**
    * Returns one serializer per element in descriptor order: 0 long, 1 and 2 double, 3 string, 4
    * nullable string, 5 string, 6 double, 7 int, then nullable wrappers for 8 to 20 (int, long,
    * three doubles, three strings, long, int, long, OfficeCategory, long). Each getNullable entry
    * matches a decodeNullableSerializableElement call at the same index in deserialize.
    */
   @Override
   @NotNull
   public final KSerializer[] childSerializers() {
      LongSerializer longs = LongSerializer.INSTANCE;
      DoubleSerializer doubles = DoubleSerializer.INSTANCE;
      StringSerializer strings = StringSerializer.INSTANCE;
      // City, element 4, is nullable yet registered with addElement(..., false), unlike the
      // nullable elements from 8 on, which are registered as optional.
      KSerializer nullableString = BuiltinSerializersKt.getNullable(strings);
      IntSerializer ints = IntSerializer.INSTANCE;
      return new KSerializer[]{longs, doubles, doubles, strings, nullableString, strings, doubles, ints, BuiltinSerializersKt.getNullable(ints), BuiltinSerializersKt.getNullable(longs), BuiltinSerializersKt.getNullable(doubles), BuiltinSerializersKt.getNullable(doubles), BuiltinSerializersKt.getNullable(doubles), BuiltinSerializersKt.getNullable(strings), BuiltinSerializersKt.getNullable(strings), BuiltinSerializersKt.getNullable(strings), BuiltinSerializersKt.getNullable(longs), BuiltinSerializersKt.getNullable(ints), BuiltinSerializersKt.getNullable(longs), BuiltinSerializersKt.getNullable(OfficeCategorySerializer.INSTANCE), BuiltinSerializersKt.getNullable(longs)};
   }

   @Override
   public final OfficeStore deserialize(Decoder decoder) {
      SerialDescriptor descriptor = OfficeStoreSerializer.descriptor;
      // Opens the structure; every read below goes through input, and endStructure must close it
      // before the object is built.
      CompositeDecoder input = decoder.beginStructure(descriptor);
      // bit n is set once element n has been read
      int seen;
      OfficeCategory officeCategory;
      Long dynamicRouteId;
      Long gateId;
      String city;
      Integer boxesCount;
      int reservedBoxes;
      double latitude;
      String routeId;
      Double distanceFactorNear;
      Long priceBox;
      Long sectorId;
      Integer order;
      String gate;
      String closeTime;
      String openTime;
      Double distanceFactorFar;
      long officeId;
      double longitude;
      double reward;
      Double distanceFactorMedium;
      String address;
      // A true answer lets the reader take elements at fixed indices without asking
      // decodeElementIndex; otherwise the loop below accepts elements in any order and tolerates
      // absent ones.
      if(input.decodeSequentially()) {
         // all elements arrive in order
         officeId = input.decodeLongElement(descriptor, 0);
         latitude = input.decodeDoubleElement(descriptor, 1);
         longitude = input.decodeDoubleElement(descriptor, 2);
         address = input.decodeStringElement(descriptor, 3);
         StringSerializer strings = StringSerializer.INSTANCE;
         // The previous value is null because, in this mode, no earlier value for the element
         // exists to pass in.
         city = (String)input.decodeNullableSerializableElement(descriptor, 4, strings, null);
         gate = input.decodeStringElement(descriptor, 5);
         reward = input.decodeDoubleElement(descriptor, 6);
         reservedBoxes = input.decodeIntElement(descriptor, 7);
         IntSerializer ints = IntSerializer.INSTANCE;
         boxesCount = (Integer)input.decodeNullableSerializableElement(descriptor, 8, ints, null);
         LongSerializer longs = LongSerializer.INSTANCE;
         priceBox = (Long)input.decodeNullableSerializableElement(descriptor, 9, longs, null);
         DoubleSerializer doubles = DoubleSerializer.INSTANCE;
         distanceFactorNear = (Double)input.decodeNullableSerializableElement(descriptor, 10, doubles, null);
         distanceFactorMedium = (Double)input.decodeNullableSerializableElement(descriptor, 11, doubles, null);
         distanceFactorFar = (Double)input.decodeNullableSerializableElement(descriptor, 12, doubles, null);
         routeId = (String)input.decodeNullableSerializableElement(descriptor, 13, strings, null);
         openTime = (String)input.decodeNullableSerializableElement(descriptor, 14, strings, null);
         closeTime = (String)input.decodeNullableSerializableElement(descriptor, 15, strings, null);
         gateId = (Long)input.decodeNullableSerializableElement(descriptor, 16, longs, null);
         order = (Integer)input.decodeNullableSerializableElement(descriptor, 17, ints, null);
         sectorId = (Long)input.decodeNullableSerializableElement(descriptor, 18, longs, null);
         officeCategory = (OfficeCategory)input.decodeNullableSerializableElement(descriptor, 19, OfficeCategorySerializer.INSTANCE, null);
         dynamicRouteId = (Long)input.decodeNullableSerializableElement(descriptor, 20, longs, null);
         // 2097151 is 2^21 − 1, so bits 0 to 20 are all set and all 21 elements count as read.
         seen = 2097151;
      } else {
         // Starting values for elements that never arrive: 0 or 0.0 for primitives and null for
         // the rest, with their seen bits left clear.
         latitude = 0.0D;
         int reading = 1;
         reservedBoxes = 0;
         sectorId = null;
         distanceFactorFar = null;
         distanceFactorNear = null;
         distanceFactorMedium = null;
         closeTime = null;
         priceBox = null;
         boxesCount = null;
         officeCategory = null;
         order = null;
         gateId = null;
         openTime = null;
         routeId = null;
         address = null;
         city = null;
         officeId = 0L;
         longitude = 0.0D;
         reward = 0.0D;
         seen = 0;
         dynamicRouteId = null;
         gate = null;
         // reading drops to 0 only when decodeElementIndex returns -1, the library's signal that
         // the structure has no more elements.
         while(reading != 0) {
            int index = input.decodeElementIndex(descriptor);
            int flag;
            switch(index) {
            case -1:
               reading = 0;
               continue;
            // Cases 0 to 14 set their bit themselves and continue; the bit for index n is 1 << n,
            // so index 4 sets 0x10 = 16 and index 14 sets 0x4000 = 16384.
            case 0:
               officeId = input.decodeLongElement(descriptor, 0);
               seen |= 1;
               continue;
            case 1:
               latitude = input.decodeDoubleElement(descriptor, 1);
               seen |= 2;
               continue;
            case 2:
               longitude = input.decodeDoubleElement(descriptor, 2);
               seen |= 4;
               continue;
            case 3:
               address = input.decodeStringElement(descriptor, 3);
               seen |= 8;
               continue;
            case 4:
               // The current city is passed as the previous value, so if index 4 arrives twice the
               // decoder is handed the value read the first time.
               city = (String)input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, city);
               seen |= 0x10;
               continue;
            case 5:
               gate = input.decodeStringElement(descriptor, 5);
               seen |= 0x20;
               continue;
            case 6:
               reward = input.decodeDoubleElement(descriptor, 6);
               seen |= 0x40;
               continue;
            case 7:
               reservedBoxes = input.decodeIntElement(descriptor, 7);
               seen |= 0x80;
               continue;
            case 8:
               boxesCount = (Integer)input.decodeNullableSerializableElement(descriptor, 8, IntSerializer.INSTANCE, boxesCount);
               seen |= 0x100;
               continue;
            case 9:
               priceBox = (Long)input.decodeNullableSerializableElement(descriptor, 9, LongSerializer.INSTANCE, priceBox);
               seen |= 0x200;
               continue;
            case 10:
               distanceFactorNear = (Double)input.decodeNullableSerializableElement(descriptor, 10, DoubleSerializer.INSTANCE, distanceFactorNear);
               seen |= 0x400;
               continue;
            case 11:
               distanceFactorMedium = (Double)input.decodeNullableSerializableElement(descriptor, 11, DoubleSerializer.INSTANCE, distanceFactorMedium);
               seen |= 0x800;
               continue;
            case 12:
               distanceFactorFar = (Double)input.decodeNullableSerializableElement(descriptor, 12, DoubleSerializer.INSTANCE, distanceFactorFar);
               seen |= 0x1000;
               continue;
            case 13:
               routeId = (String)input.decodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, routeId);
               seen |= 0x2000;
               continue;
            case 14:
               openTime = (String)input.decodeNullableSerializableElement(descriptor, 14, StringSerializer.INSTANCE, openTime);
               seen |= 0x4000;
               continue;
            // Cases 15 to 20 store their bit in flag and break to the shared OR after the switch
            // instead; index 15 gives 32768 = 1 << 15 and index 20 gives 1048576 = 1 << 20.
            case 15:
               closeTime = (String)input.decodeNullableSerializableElement(descriptor, 15, StringSerializer.INSTANCE, closeTime);
               flag = 32768;
               break;
            case 16:
               gateId = (Long)input.decodeNullableSerializableElement(descriptor, 16, LongSerializer.INSTANCE, gateId);
               flag = 65536;
               break;
            case 17:
               order = (Integer)input.decodeNullableSerializableElement(descriptor, 17, IntSerializer.INSTANCE, order);
               flag = 131072;
               break;
            case 18:
               sectorId = (Long)input.decodeNullableSerializableElement(descriptor, 18, LongSerializer.INSTANCE, sectorId);
               flag = 262144;
               break;
            case 19:
               officeCategory = (OfficeCategory)input.decodeNullableSerializableElement(descriptor, 19, OfficeCategorySerializer.INSTANCE, officeCategory);
               flag = 524288;
               break;
            case 20:
               dynamicRouteId = (Long)input.decodeNullableSerializableElement(descriptor, 20, LongSerializer.INSTANCE, dynamicRouteId);
               flag = 1048576;
               break;
            default:
               // An index outside 0 to 20 goes to SerializationErrors.throwUnknownIndex; the null
               // return is reached only if that call returns.
               SerializationErrors.throwUnknownIndex(index);
               return null;
            }

            // Reached only from cases 15 to 20, whose break lands here; cases 0 to 14 skip it
            // through continue.
            seen |= flag;
         }
      }

      // Closes the structure in both modes after the last element is read and before the object is
      // built.
      input.endStructure(descriptor);
      // seen comes first, followed by the values in element order 0 to 20; elements that were not
      // read arrive as 0, 0.0 or null with their bits clear.
      return new OfficeStore(seen, officeId, latitude, longitude, address, city, gate, reward, reservedBoxes, boxesCount, priceBox, distanceFactorNear, distanceFactorMedium, distanceFactorFar, routeId, openTime, closeTime, gateId, order, sectorId, officeCategory, dynamicRouteId);
   }

   /**
    * Returns the shared static descriptor, the same object that deserialize and serialize pass to
    * every element call.
    */
   @Override
   @NotNull
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   /**
    * Writes the fields of o in element order 0 to 20 between beginStructure and endStructure.
    * Elements 0 to 7 are written unconditionally, city at 4 included even when it is null. Each of
    * 8 to 20 is written when shouldEncodeElementDefault returns true for its index or its value is
    * non-null, so a null optional field is left out under a format that skips defaults.
    */
   @Override
   public final void serialize(Encoder encoder, OfficeStore o) {
      OfficeStore value = (OfficeStore)o;
      Long dynamicRouteId = value.dynamicRouteId;
      OfficeCategory officeCategory = value.officeCategory;
      SerialDescriptor descriptor = OfficeStoreSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      long officeId = value.officeId;
      Long sectorId = value.sectorId;
      Integer order = value.order;
      Long gateId = value.gateId;
      String closeTime = value.closeTime;
      String openTime = value.openTime;
      String routeId = value.routeId;
      Double distanceFactorFar = value.distanceFactorFar;
      Double distanceFactorMedium = value.distanceFactorMedium;
      Double distanceFactorNear = value.distanceFactorNear;
      Long priceBox = value.priceBox;
      Integer boxesCount = value.boxesCount;
      output.encodeLongElement(descriptor, 0, officeId);
      output.encodeDoubleElement(descriptor, 1, value.latitude);
      output.encodeDoubleElement(descriptor, 2, value.longitude);
      output.encodeStringElement(descriptor, 3, value.address);
      StringSerializer strings = StringSerializer.INSTANCE;
      // City uses encodeNullableSerializableElement because it may be null, while address and
      // gate, at 3 and 5, go through encodeStringElement.
      output.encodeNullableSerializableElement(descriptor, 4, strings, value.city);
      output.encodeStringElement(descriptor, 5, value.gate);
      output.encodeDoubleElement(descriptor, 6, value.reward);
      output.encodeIntElement(descriptor, 7, value.reservedBoxes);
      // Example: with boxesCount null and a format that skips defaults the test is false || false,
      // so element 8 is absent from the output and a later deserialize leaves bit 0x100 clear.
      if(output.shouldEncodeElementDefault(descriptor, 8) || boxesCount != null) {
         output.encodeNullableSerializableElement(descriptor, 8, IntSerializer.INSTANCE, boxesCount);
      }

      if(output.shouldEncodeElementDefault(descriptor, 9) || priceBox != null) {
         output.encodeNullableSerializableElement(descriptor, 9, LongSerializer.INSTANCE, priceBox);
      }

      if(output.shouldEncodeElementDefault(descriptor, 10) || distanceFactorNear != null) {
         output.encodeNullableSerializableElement(descriptor, 10, DoubleSerializer.INSTANCE, distanceFactorNear);
      }

      if(output.shouldEncodeElementDefault(descriptor, 11) || distanceFactorMedium != null) {
         output.encodeNullableSerializableElement(descriptor, 11, DoubleSerializer.INSTANCE, distanceFactorMedium);
      }

      if(output.shouldEncodeElementDefault(descriptor, 12) || distanceFactorFar != null) {
         output.encodeNullableSerializableElement(descriptor, 12, DoubleSerializer.INSTANCE, distanceFactorFar);
      }

      if(output.shouldEncodeElementDefault(descriptor, 13) || routeId != null) {
         // strings is the StringSerializer fetched for city, reused here for elements 13 to 15.
         output.encodeNullableSerializableElement(descriptor, 13, strings, routeId);
      }

      if(output.shouldEncodeElementDefault(descriptor, 14) || openTime != null) {
         output.encodeNullableSerializableElement(descriptor, 14, strings, openTime);
      }

      if(output.shouldEncodeElementDefault(descriptor, 15) || closeTime != null) {
         output.encodeNullableSerializableElement(descriptor, 15, strings, closeTime);
      }

      if(output.shouldEncodeElementDefault(descriptor, 16) || gateId != null) {
         output.encodeNullableSerializableElement(descriptor, 16, LongSerializer.INSTANCE, gateId);
      }

      if(output.shouldEncodeElementDefault(descriptor, 17) || order != null) {
         output.encodeNullableSerializableElement(descriptor, 17, IntSerializer.INSTANCE, order);
      }

      if(output.shouldEncodeElementDefault(descriptor, 18) || sectorId != null) {
         output.encodeNullableSerializableElement(descriptor, 18, LongSerializer.INSTANCE, sectorId);
      }

      if(output.shouldEncodeElementDefault(descriptor, 19) || officeCategory != null) {
         output.encodeNullableSerializableElement(descriptor, 19, OfficeCategorySerializer.INSTANCE, officeCategory);
      }

      if(output.shouldEncodeElementDefault(descriptor, 20) || dynamicRouteId != null) {
         output.encodeNullableSerializableElement(descriptor, 20, LongSerializer.INSTANCE, dynamicRouteId);
      }

      output.endStructure(descriptor);
   }

   static {
      // The instance is created first because the descriptor constructor takes it along with the
      // serial name string and the element count 21.
      OfficeStoreSerializer serializer = new OfficeStoreSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.data.store.models.OfficeStore", serializer, 21);
      // The order of addElement calls fixes indices 0 to 20; the second argument marks optional
      // elements, false for 0 to 7 and true for 8 to 20.
      builder.addElement("officeId", false);
      builder.addElement("latitude", false);
      builder.addElement("longitude", false);
      builder.addElement("address", false);
      builder.addElement("city", false);
      builder.addElement("gate", false);
      builder.addElement("reward", false);
      builder.addElement("reservedBoxes", false);
      builder.addElement("boxesCount", true);
      builder.addElement("priceBox", true);
      builder.addElement("distanceFactorNear", true);
      builder.addElement("distanceFactorMedium", true);
      builder.addElement("distanceFactorFar", true);
      builder.addElement("routeId", true);
      builder.addElement("openTime", true);
      builder.addElement("closeTime", true);
      builder.addElement("gateId", true);
      builder.addElement("order", true);
      builder.addElement("sectorId", true);
      builder.addElement("officeCategory", true);
      builder.addElement("dynamicRouteId", true);
      // The field is assigned only after all 21 elements are added, so it is published fully
      // built.
      descriptor = builder;
   }
}
