/*
 * Converts SearchVehiclesResponse to and from an eleven-element structure whose elements are all
 * nullable and optional: id, number_plate, type, brand_name, vin, name, capacity, body_volume,
 * is_available, is_blocked and reason. The element at index 2 is delegated to
 * LocationData2.INSTANCE, so the nested VehicleType is read and written through that serializer.
 * The static block creates one INSTANCE and its descriptor, and every method addresses elements by
 * position. The addElement order, the childSerializers array, the switch cases, the readMask bits
 * and the constructor arguments must therefore stay aligned. Decoding collects the present
 * elements into a bit mask passed to the SearchVehiclesResponse constructor, and encoding leaves
 * out null elements unless the format requests defaults.
 */
package app.vehiclesearch;

import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SearchVehiclesResponseSerializer implements GeneratedSerializer {
   public static final SearchVehiclesResponseSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      SearchVehiclesResponseSerializer serializer = new SearchVehiclesResponseSerializer();
      INSTANCE = serializer;
      // The element count of 11 must equal the number of addElement calls below. Each element is
      // added as optional, so the input may leave out any of them.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.dispatch.data.network.entities.SearchVehiclesResponse", serializer, 11);
      // Each element's index is its position in this list, from id at 0 to reason at 10. These are
      // the key names used on the wire, in snake case, unlike the Java field names.
      generatedDescriptor.addElement("id", true);
      generatedDescriptor.addElement("number_plate", true);
      generatedDescriptor.addElement("type", true);
      generatedDescriptor.addElement("brand_name", true);
      generatedDescriptor.addElement("vin", true);
      generatedDescriptor.addElement("name", true);
      generatedDescriptor.addElement("capacity", true);
      generatedDescriptor.addElement("body_volume", true);
      generatedDescriptor.addElement("is_available", true);
      generatedDescriptor.addElement("is_blocked", true);
      generatedDescriptor.addElement("reason", true);
      descriptor = generatedDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      LongSerializer longSerializer = LongSerializer.INSTANCE;
      // The returned array must follow descriptor indices 0 to 10. Its last entry, for reason, is
      // built inline in the return statement.
      KSerializer idSerializer = BuiltinSerializersKt.getNullable(longSerializer);
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      KSerializer numberPlateSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
      // The type element uses the VehicleType serializer, wrapped as nullable like every other
      // element.
      KSerializer typeSerializer = BuiltinSerializersKt.getNullable(LocationData2.INSTANCE);
      KSerializer brandNameSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
      KSerializer vinSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
      KSerializer nameSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
      KSerializer capacitySerializer = BuiltinSerializersKt.getNullable(longSerializer);
      KSerializer bodyVolumeSerializer = BuiltinSerializersKt.getNullable(longSerializer);
      BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
      KSerializer isAvailableSerializer = BuiltinSerializersKt.getNullable(booleanSerializer);
      KSerializer isBlockedSerializer = BuiltinSerializersKt.getNullable(booleanSerializer);
      return new KSerializer[]{idSerializer, numberPlateSerializer, typeSerializer, brandNameSerializer, vinSerializer, nameSerializer, capacitySerializer, bodyVolumeSerializer, isAvailableSerializer, isBlockedSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
      Long id = null;
      String numberPlate;
      VehicleType type;
      String brandName;
      String vin;
      String name;
      Long capacity;
      Long bodyVolume;
      Boolean isAvailable;
      Boolean isBlocked;
      String reason;
      // bit mask of the fields that were read
      int readMask;
      // In sequential mode all eleven elements are read in index order with no lookups. 2047 is
      // 2^11 - 1, which marks every element as present.
      if (composite.decodeSequentially()) {
         LongSerializer longSerializer = LongSerializer.INSTANCE;
         id = (Long)composite.decodeNullableSerializableElement(serialDescriptor, 0, longSerializer, null);
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         numberPlate = (String)composite.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
         type = (VehicleType)composite.decodeNullableSerializableElement(serialDescriptor, 2, LocationData2.INSTANCE, null);
         brandName = (String)composite.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
         vin = (String)composite.decodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, null);
         name = (String)composite.decodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, null);
         capacity = (Long)composite.decodeNullableSerializableElement(serialDescriptor, 6, longSerializer, null);
         bodyVolume = (Long)composite.decodeNullableSerializableElement(serialDescriptor, 7, longSerializer, null);
         BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
         isAvailable = (Boolean)composite.decodeNullableSerializableElement(serialDescriptor, 8, booleanSerializer, null);
         isBlocked = (Boolean)composite.decodeNullableSerializableElement(serialDescriptor, 9, booleanSerializer, null);
         reason = (String)composite.decodeNullableSerializableElement(serialDescriptor, 10, stringSerializer, null);
         readMask = 2047;
      } else {
         // Every local starts as null so that absent elements stay null. id is already null from
         // its declaration.
         int reading = 1;
         readMask = 0;
         numberPlate = null;
         reason = null;
         isBlocked = null;
         isAvailable = null;
         capacity = null;
         bodyVolume = null;
         name = null;
         vin = null;
         brandName = null;
         type = null;

         while(reading != 0) {
            // An index of -1 ends the loop. Indices 0 to 10 each set bit 1 << index in readMask.
            int index = composite.decodeElementIndex(serialDescriptor);
            switch(index) {
            case -1:
               reading = 0;
               break;
            case 0:
               // The current value is passed as the previous one and then overwritten, so a key
               // that appears twice keeps the later decode.
               id = (Long)composite.decodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, id);
               readMask |= 1;
               break;
            case 1:
               numberPlate = (String)composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, numberPlate);
               readMask |= 2;
               break;
            case 2:
               // The nested type object is decoded by LocationData2, which begins and ends its own
               // structure inside this one.
               type = (VehicleType)composite.decodeNullableSerializableElement(serialDescriptor, 2, LocationData2.INSTANCE, type);
               readMask |= 4;
               break;
            case 3:
               brandName = (String)composite.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, brandName);
               readMask |= 8;
               break;
            case 4:
               vin = (String)composite.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, vin);
               readMask |= 16;
               break;
            case 5:
               name = (String)composite.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, name);
               readMask |= 32;
               break;
            case 6:
               capacity = (Long)composite.decodeNullableSerializableElement(serialDescriptor, 6, LongSerializer.INSTANCE, capacity);
               readMask |= 64;
               break;
            case 7:
               bodyVolume = (Long)composite.decodeNullableSerializableElement(serialDescriptor, 7, LongSerializer.INSTANCE, bodyVolume);
               readMask |= 128;
               break;
            case 8:
               isAvailable = (Boolean)composite.decodeNullableSerializableElement(serialDescriptor, 8, BooleanSerializer.INSTANCE, isAvailable);
               readMask |= 256;
               break;
            case 9:
               isBlocked = (Boolean)composite.decodeNullableSerializableElement(serialDescriptor, 9, BooleanSerializer.INSTANCE, isBlocked);
               readMask |= 512;
               break;
            case 10:
               reason = (String)composite.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, reason);
               readMask |= 1024;
               break;
            default:
               // Any index outside 0 to 10 is reported as an unknown field. The null return is
               // reached only if that call returns normally, and then endStructure is skipped.
               SerializationErrors.throwUnknownField(index);
               return null;
            }
         }
      }

      composite.endStructure(serialDescriptor);
      // Example: input that holds only id and is_blocked gives readMask 1 | 512 = 513, and the
      // other nine arguments are null.
      return new SearchVehiclesResponse(readMask, id, numberPlate, type, brandName, vin, name, capacity, bodyVolume, isAvailable, isBlocked, reason);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      SearchVehiclesResponse response = (SearchVehiclesResponse)value;
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
      // Every element follows the same rule. It is written if it is non-null, or if
      // shouldEncodeElementDefault asks for defaults, in which case a null is encoded as an
      // explicit null.
      if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || response.id != null) {
         LongSerializer longSerializer = LongSerializer.INSTANCE;
         Long id = response.id;
         composite.encodeNullableSerializableElement(serialDescriptor, 0, longSerializer, id);
      }

      if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || response.numberPlate != null) {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         String numberPlate = response.numberPlate;
         composite.encodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, numberPlate);
      }

      if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || response.type != null) {
         // The nested VehicleType goes through LocationData2.serialize, which opens and closes its
         // own structure inside this one.
         LocationData2 typeSerializer = LocationData2.INSTANCE;
         VehicleType type = response.type;
         composite.encodeNullableSerializableElement(serialDescriptor, 2, typeSerializer, type);
      }

      if (composite.shouldEncodeElementDefault(serialDescriptor, 3) || response.brandName != null) {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         String brandName = response.brandName;
         composite.encodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, brandName);
      }

      if (composite.shouldEncodeElementDefault(serialDescriptor, 4) || response.vin != null) {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         String vin = response.vin;
         composite.encodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, vin);
      }

      if (composite.shouldEncodeElementDefault(serialDescriptor, 5) || response.name != null) {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         String name = response.name;
         composite.encodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, name);
      }

      if (composite.shouldEncodeElementDefault(serialDescriptor, 6) || response.capacity != null) {
         LongSerializer longSerializer = LongSerializer.INSTANCE;
         Long capacity = response.capacity;
         composite.encodeNullableSerializableElement(serialDescriptor, 6, longSerializer, capacity);
      }

      if (composite.shouldEncodeElementDefault(serialDescriptor, 7) || response.bodyVolume != null) {
         LongSerializer longSerializer = LongSerializer.INSTANCE;
         Long bodyVolume = response.bodyVolume;
         composite.encodeNullableSerializableElement(serialDescriptor, 7, longSerializer, bodyVolume);
      }

      // Elements 8 and 9 share this one local, and each branch assigns it before use.
      BooleanSerializer booleanSerializer;
      if (composite.shouldEncodeElementDefault(serialDescriptor, 8) || response.isAvailable != null) {
         booleanSerializer = BooleanSerializer.INSTANCE;
         Boolean isAvailable = response.isAvailable;
         composite.encodeNullableSerializableElement(serialDescriptor, 8, booleanSerializer, isAvailable);
      }

      if (composite.shouldEncodeElementDefault(serialDescriptor, 9) || response.isBlocked != null) {
         booleanSerializer = BooleanSerializer.INSTANCE;
         Boolean isBlocked = response.isBlocked;
         composite.encodeNullableSerializableElement(serialDescriptor, 9, booleanSerializer, isBlocked);
      }

      if (composite.shouldEncodeElementDefault(serialDescriptor, 10) || response.reason != null) {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         String reason = response.reason;
         composite.encodeNullableSerializableElement(serialDescriptor, 10, stringSerializer, reason);
      }

      // endStructure must come after the last element so the format can close the object.
      composite.endStructure(serialDescriptor);
   }
}
