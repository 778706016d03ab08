/*
 * Converts DriverRouteDetails to and from an eight-element structure. It holds an office id, three
 * office strings, integers for distance_m and sequence, and doubles for lat and lon, each optional
 * and nullable. The static block builds one shared instance and its descriptor. The descriptor's
 * element order is the index scheme that childSerializers, deserialize and serialize all follow,
 * so adding or reordering an element means changing all three together. Decoding records which
 * elements arrived in a bit mask (bit 1 << index), which goes with the values into the
 * DriverRouteDetails constructor. Encoding writes elements in index order and drops nulls unless
 * the format asks for defaults.
 */
package logistics.entities;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import errors.SerializationErrors;

public final class DriverRouteDetailsSerializer implements GeneratedSerializer<DriverRouteDetails> {
   public static final DriverRouteDetailsSerializer INSTANCE;
   private static final SerialDescriptor descriptor;


   static {
      DriverRouteDetailsSerializer serializer = new DriverRouteDetailsSerializer();
      INSTANCE = serializer;
      // The count 8 must match the addElement calls below. Each element is marked optional, so
      // missing keys do not fail decoding.
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.logistics.data.network.entities.DriverRouteDetails", serializer, 8);
      pluginDescriptor.addElement("office_id", true);
      pluginDescriptor.addElement("office_name", true);
      pluginDescriptor.addElement("office_city", true);
      pluginDescriptor.addElement("office_address", true);
      pluginDescriptor.addElement("distance_m", true);
      pluginDescriptor.addElement("sequence", true);
      pluginDescriptor.addElement("lat", true);
      pluginDescriptor.addElement("lon", true);
      descriptor = pluginDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Slots follow descriptor order: Int, three Strings, two Ints, two Doubles, each wrapped to
      // accept null.
      IntSerializer intSerializer = IntSerializer.INSTANCE;
      DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
      KSerializer[] serializers = new KSerializer[]{BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(doubleSerializer)};
      return serializers;
   }

   @Override
   public final DriverRouteDetails deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
      // This is asked once, up front; true means the format delivers all eight elements in order,
      // with no index lookups.
      boolean sequential = composite.decodeSequentially();
      // Only officeId is initialised here. The other locals get values on whichever branch runs,
      // as Java's definite assignment requires before the constructor call.
      Integer officeId = null;
      Integer sequence;
      Double longitude;
      Double latitude;
      int mask;
      String officeAddress;
      Integer distance;
      String officeCity;
      String officeName;
      if (sequential) {
         IntSerializer intSerializer = IntSerializer.INSTANCE;
         officeId = (Integer)composite.decodeNullableSerializableElement(serialDescriptor, 0, intSerializer, null);
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         officeName = (String)composite.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
         officeCity = (String)composite.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
         officeAddress = (String)composite.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
         distance = (Integer)composite.decodeNullableSerializableElement(serialDescriptor, 4, intSerializer, null);
         sequence = (Integer)composite.decodeNullableSerializableElement(serialDescriptor, 5, intSerializer, null);
         DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
         latitude = (Double)composite.decodeNullableSerializableElement(serialDescriptor, 6, doubleSerializer, null);
         longitude = (Double)composite.decodeNullableSerializableElement(serialDescriptor, 7, doubleSerializer, null);
         // All eight elements were read, so all eight bits are set: 255 = 0b11111111.
         mask = 255;
      } else {
         // Every local starts null, so an element absent from the input reaches the constructor as
         // null with its mask bit clear.
         boolean reading = true;
         mask = 0;
         longitude = null;
         latitude = null;
         sequence = null;
         officeName = null;
         officeCity = null;
         officeAddress = null;
         distance = null;

         while(reading) {
            // -1 marks the end of the structure, and 0 to 7 each read one element and set bit 1 <<
            // index. Example: input with only office_id and lat yields 0, 6, -1, so mask = 1 | 64
            // = 65.
            int index = composite.decodeElementIndex(serialDescriptor);
            switch (index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  // The value already held is passed as the previous value, so a repeated key is
                  // read again while the OR leaves the bit unchanged.
                  officeId = (Integer)composite.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, officeId);
                  mask |= 1;
                  break;
               case 1:
                  officeName = (String)composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, officeName);
                  mask |= 2;
                  break;
               case 2:
                  officeCity = (String)composite.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, officeCity);
                  mask |= 4;
                  break;
               case 3:
                  officeAddress = (String)composite.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, officeAddress);
                  mask |= 8;
                  break;
               case 4:
                  distance = (Integer)composite.decodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, distance);
                  mask |= 16;
                  break;
               case 5:
                  sequence = (Integer)composite.decodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, sequence);
                  mask |= 32;
                  break;
               case 6:
                  latitude = (Double)composite.decodeNullableSerializableElement(serialDescriptor, 6, DoubleSerializer.INSTANCE, latitude);
                  mask |= 64;
                  break;
               case 7:
                  longitude = (Double)composite.decodeNullableSerializableElement(serialDescriptor, 7, DoubleSerializer.INSTANCE, longitude);
                  mask |= 128;
                  break;
               default:
                  // Any other index is handed to SerializationErrors.throwUnknownField, and the
                  // method returns null without calling endStructure.
                  SerializationErrors.throwUnknownField(index);
                  return null;
            }
         }
      }

      // endStructure is reached only after the loop sees -1 or the sequential read finishes.
      composite.endStructure(serialDescriptor);
      return new DriverRouteDetails(mask, officeId, officeName, officeCity, officeAddress, distance, sequence, latitude, longitude);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, DriverRouteDetails value) {
      DriverRouteDetails details = (DriverRouteDetails)value;
      // getClass() throws NullPointerException on a null value before the encoder is touched.
      details.getClass();
      Double longitude = details.longitude;
      Double latitude = details.latitude;
      Integer sequence = details.sequence;
      Integer distance = details.distance;
      String officeAddress = details.officeAddress;
      String officeCity = details.officeCity;
      String officeName = details.officeName;
      Integer officeId = details.officeId;
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
      // Each element is written only when it is non-null or when shouldEncodeElementDefault asks
      // for defaults at that index. Example: with only latitude set and defaults off, the output
      // holds lat alone.
      if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || officeId != null) {
         composite.encodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, officeId);
      }

      if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || officeName != null) {
         composite.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, officeName);
      }

      if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || officeCity != null) {
         composite.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, officeCity);
      }

      if (composite.shouldEncodeElementDefault(serialDescriptor, 3) || officeAddress != null) {
         composite.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, officeAddress);
      }

      if (composite.shouldEncodeElementDefault(serialDescriptor, 4) || distance != null) {
         composite.encodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, distance);
      }

      if (composite.shouldEncodeElementDefault(serialDescriptor, 5) || sequence != null) {
         composite.encodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, sequence);
      }

      if (composite.shouldEncodeElementDefault(serialDescriptor, 6) || latitude != null) {
         composite.encodeNullableSerializableElement(serialDescriptor, 6, DoubleSerializer.INSTANCE, latitude);
      }

      if (composite.shouldEncodeElementDefault(serialDescriptor, 7) || longitude != null) {
         composite.encodeNullableSerializableElement(serialDescriptor, 7, DoubleSerializer.INSTANCE, longitude);
      }

      composite.endStructure(serialDescriptor);
   }
}
