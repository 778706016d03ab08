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
import app.ui4.MultiTypeDelegate;

/**
 * Serializer for DriverRouteDetails with eight optional nullable fields; index n matches mask bit
 * 1 shifted left by n.
 */
public final class DriverRouteDetailsSerializer implements GeneratedSerializer {
   public static final DriverRouteDetailsSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   public DriverRouteDetailsSerializer() {
   }

   static {
      DriverRouteDetailsSerializer serializer = new DriverRouteDetailsSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.logistics.data.network.entities.DriverRouteDetails", serializer, 8);
      pluginDescriptor.d("office_id", true);
      pluginDescriptor.d("office_name", true);
      pluginDescriptor.d("office_city", true);
      pluginDescriptor.d("office_address", true);
      // distance_m is decoded as an Int, kept in the distance field.
      pluginDescriptor.d("distance_m", true);
      pluginDescriptor.d("sequence", true);
      // lat and lon are indices 6 and 7, decoded as Double into latitude and longitude.
      pluginDescriptor.d("lat", true);
      pluginDescriptor.d("lon", true);
      descriptor = pluginDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      IntSerializer intSerializer = IntSerializer.a;
      DoubleSerializer doubleSerializer = DoubleSerializer.a;
      // Order matters: int, three strings, two ints, two doubles, matching indices 0 to 7.
      KSerializer[] serializers = new KSerializer[]{BuiltinSerializersKt.Q(intSerializer), BuiltinSerializersKt.Q(StringSerializer.a), BuiltinSerializersKt.Q(StringSerializer.a), BuiltinSerializersKt.Q(StringSerializer.a), BuiltinSerializersKt.Q(intSerializer), BuiltinSerializersKt.Q(intSerializer), BuiltinSerializersKt.Q(doubleSerializer), BuiltinSerializersKt.Q(doubleSerializer)};
      return serializers;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder composite = decoder.s(serialDescriptor);
      boolean sequential = composite.b1();
      Integer officeId = null;
      Integer sequence;
      Double longitude;
      Double latitude;
      int mask;
      String officeAddress;
      Integer distance;
      String officeCity;
      String officeName;
      // In sequential mode all eight reads happen in order and the mask is 255.
      if (sequential) {
         IntSerializer intSerializer = IntSerializer.a;
         officeId = (Integer)composite.U(serialDescriptor, 0, intSerializer, null);
         StringSerializer stringSerializer = StringSerializer.a;
         officeName = (String)composite.U(serialDescriptor, 1, stringSerializer, null);
         officeCity = (String)composite.U(serialDescriptor, 2, stringSerializer, null);
         officeAddress = (String)composite.U(serialDescriptor, 3, stringSerializer, null);
         distance = (Integer)composite.U(serialDescriptor, 4, intSerializer, null);
         sequence = (Integer)composite.U(serialDescriptor, 5, intSerializer, null);
         DoubleSerializer doubleSerializer = DoubleSerializer.a;
         latitude = (Double)composite.U(serialDescriptor, 6, doubleSerializer, null);
         longitude = (Double)composite.U(serialDescriptor, 7, doubleSerializer, null);
         mask = 255;
      } else {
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
            // Fields may come in any order; each branch sets its own bit so absent fields stay
            // null.
            int index = composite.J1(serialDescriptor);
            switch (index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  officeId = (Integer)composite.U(serialDescriptor, 0, IntSerializer.a, officeId);
                  mask |= 1;
                  break;
               case 1:
                  officeName = (String)composite.U(serialDescriptor, 1, StringSerializer.a, officeName);
                  mask |= 2;
                  break;
               case 2:
                  officeCity = (String)composite.U(serialDescriptor, 2, StringSerializer.a, officeCity);
                  mask |= 4;
                  break;
               case 3:
                  officeAddress = (String)composite.U(serialDescriptor, 3, StringSerializer.a, officeAddress);
                  mask |= 8;
                  break;
               case 4:
                  // distance_m from index 4 sets bit 16.
                  distance = (Integer)composite.U(serialDescriptor, 4, IntSerializer.a, distance);
                  mask |= 16;
                  break;
               case 5:
                  sequence = (Integer)composite.U(serialDescriptor, 5, IntSerializer.a, sequence);
                  mask |= 32;
                  break;
               case 6:
                  // A repeated lat key replaces the earlier value, since the old one is passed in.
                  latitude = (Double)composite.U(serialDescriptor, 6, DoubleSerializer.a, latitude);
                  mask |= 64;
                  break;
               case 7:
                  longitude = (Double)composite.U(serialDescriptor, 7, DoubleSerializer.a, longitude);
                  mask |= 128;
                  break;
               default:
                  // Indices outside 0 to 7 throw; the return is only for the compiler.
                  MultiTypeDelegate.throwUnknownField(index);
                  return null;
            }
         }
      }

      composite.w(serialDescriptor);
      // The mask drives which arguments the constructor keeps; only office_id and lat gives 1|64 =
      // 65.
      return new DriverRouteDetails(mask, officeId, officeName, officeCity, officeAddress, distance, sequence, latitude, longitude);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      DriverRouteDetails details = (DriverRouteDetails)value;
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
      CompositeEncoder composite = encoder.s(serialDescriptor);
      // Each field is written only when non-null or when defaults are requested for that index.
      if (composite.l(serialDescriptor, 0) || officeId != null) {
         composite.i(serialDescriptor, 0, IntSerializer.a, officeId);
      }

      if (composite.l(serialDescriptor, 1) || officeName != null) {
         composite.i(serialDescriptor, 1, StringSerializer.a, officeName);
      }

      if (composite.l(serialDescriptor, 2) || officeCity != null) {
         composite.i(serialDescriptor, 2, StringSerializer.a, officeCity);
      }

      if (composite.l(serialDescriptor, 3) || officeAddress != null) {
         composite.i(serialDescriptor, 3, StringSerializer.a, officeAddress);
      }

      if (composite.l(serialDescriptor, 4) || distance != null) {
         composite.i(serialDescriptor, 4, IntSerializer.a, distance);
      }

      if (composite.l(serialDescriptor, 5) || sequence != null) {
         composite.i(serialDescriptor, 5, IntSerializer.a, sequence);
      }

      if (composite.l(serialDescriptor, 6) || latitude != null) {
         composite.i(serialDescriptor, 6, DoubleSerializer.a, latitude);
      }

      if (composite.l(serialDescriptor, 7) || longitude != null) {
         composite.i(serialDescriptor, 7, DoubleSerializer.a, longitude);
      }

      // Ends the object after all eight optional writes.
      composite.w(serialDescriptor);
   }
}
