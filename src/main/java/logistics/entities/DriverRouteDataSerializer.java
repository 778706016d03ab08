/*
 * Turns DriverRouteData into and out of a two-element structure through kotlinx.serialization
 * encoders and decoders: routecar_id is a nullable Long and points is a nullable list. The static
 * block builds one shared instance and one descriptor. deserialize, serialize and childSerializers
 * all address elements by that descriptor's indices 0 and 1. Decoding records which elements
 * arrived in a bit mask and passes it, with the values, to the DriverRouteData constructor.
 * Encoding skips null elements unless the format asks for defaults.
 */
package logistics.entities;

import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import errors.SerializationErrors;

public final class DriverRouteDataSerializer implements GeneratedSerializer<DriverRouteData> {
   public static final DriverRouteDataSerializer INSTANCE;
   private static final SerialDescriptor descriptor;


   static {
      DriverRouteDataSerializer serializer = new DriverRouteDataSerializer();
      INSTANCE = serializer;
      // Both elements are added as optional, so input missing either key is accepted. The order of
      // the addElement calls fixes indices 0 and 1, which every method below uses.
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.logistics.data.network.entities.DriverRouteData", serializer, 2);
      pluginDescriptor.addElement("routecar_id", true);
      pluginDescriptor.addElement("points", true);
      descriptor = pluginDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      Lazy[] lazySerializers = DriverRouteData.childSerializers;
      // Slot 1 reuses the lazily built serializer in DriverRouteData.childSerializers, wrapped to
      // accept null.
      KSerializer[] serializers = new KSerializer[]{BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer)lazySerializers[1].getValue())};
      return serializers;
   }

   @Override
   public final DriverRouteData deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
      Lazy[] lazySerializers = DriverRouteData.childSerializers;
      Long routeId = null;
      List points;
      int mask;
      // Formats that promise every element in order are read straight through, so both bits are
      // set: mask 3 = 1 | 2.
      if (composite.decodeSequentially()) {
         routeId = (Long)composite.decodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, null);
         points = (List)composite.decodeNullableSerializableElement(serialDescriptor, 1, (DeserializationStrategy)lazySerializers[1].getValue(), null);
         mask = 3;
      } else {
         boolean reading = true;
         mask = 0;
         points = null;

         while(reading) {
            // -1 ends the loop and 0 or 1 each read one element. Example: input holding only
            // points yields indices 1 then -1, leaving routeId null and mask 2.
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index != -1) {
               if (index != 0) {
                  if (index == 1) {
                     // For a repeated key, the value read earlier is passed as the previous value,
                     // and the OR keeps bit 2 set.
                     points = (List)composite.decodeNullableSerializableElement(serialDescriptor, 1, (DeserializationStrategy)lazySerializers[1].getValue(), points);
                     mask |= 2;
                     continue;
                  }

                  // An index other than -1, 0 or 1 goes to SerializationErrors.throwUnknownField,
                  // and the method returns null without calling endStructure.
                  SerializationErrors.throwUnknownField(index);
                  return null;
               }

               routeId = (Long)composite.decodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, routeId);
               mask |= 1;
               continue;
            }

            reading = false;
         }
      }

      composite.endStructure(serialDescriptor);
      return new DriverRouteData(mask, routeId, points);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, DriverRouteData value) {
      DriverRouteData data = value;
      // getClass() throws NullPointerException for a null value before any structure is begun.
      data.getClass();
      List points = data.details;
      Long routeId = data.routeId;
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
      Lazy[] lazySerializers = DriverRouteData.childSerializers;
      // A null routeId is left out of the output unless the format asks to encode defaults for
      // element 0.
      if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || routeId != null) {
         composite.encodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, routeId);
      }

      if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || points != null) {
         composite.encodeNullableSerializableElement(serialDescriptor, 1, (SerializationStrategy)lazySerializers[1].getValue(), points);
      }

      composite.endStructure(serialDescriptor);
   }
}
