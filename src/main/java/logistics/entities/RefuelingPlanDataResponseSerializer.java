/*
 * Converts RefuelingPlanDataResponse to and from a structure with one optional element, data. That
 * element is a nullable RefuelingPlanResponse, read and written through
 * RefuelingPlanResponseSerializer.instance. The static block builds the shared instance and its
 * one-element descriptor. deserialize returns a response built from a presence mask and the
 * decoded value. serialize writes data only when it is non-null or when defaults are requested.
 */
package logistics.entities;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import errors.SerializationErrors;

public final class RefuelingPlanDataResponseSerializer implements GeneratedSerializer {
   public static final RefuelingPlanDataResponseSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      RefuelingPlanDataResponseSerializer serializer = new RefuelingPlanDataResponseSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.logistics.data.network.entities.RefuelingPlanDataResponse", serializer, 1);
      pluginDescriptor.addElement("data", true);
      descriptor = pluginDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // The nested serializer is wrapped as nullable, so a null data is accepted both when
      // decoding and when encoding.
      KSerializer[] serializers = new KSerializer[]{BuiltinSerializersKt.getNullable(RefuelingPlanResponseSerializer.instance)};
      return serializers;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
      boolean sequential = composite.decodeSequentially();
      // mask starts at 1 because the sequential branch always reads data. The index branch resets
      // it to 0 and sets bit 1 only when index 0 arrives, so an empty object gives mask 0 and data
      // null.
      int mask = 1;
      RefuelingPlanResponse data = null;
      if (sequential) {
         data = (RefuelingPlanResponse)composite.decodeNullableSerializableElement(serialDescriptor, 0, RefuelingPlanResponseSerializer.instance, null);
      } else {
         mask = 0;
         boolean reading = true;

         while(reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index != -1) {
               if (index != 0) {
                  // Any index other than 0 or -1 goes to SerializationErrors.throwUnknownField,
                  // and null is returned.
                  SerializationErrors.throwUnknownField(index);
                  return null;
               }

               // The current data is passed as the previous value, so a repeated key is decoded
               // again and bit 1 stays set.
               data = (RefuelingPlanResponse)composite.decodeNullableSerializableElement(serialDescriptor, 0, RefuelingPlanResponseSerializer.instance, data);
               mask |= 1;
            } else {
               reading = false;
            }
         }
      }

      composite.endStructure(serialDescriptor);
      return new RefuelingPlanDataResponse(mask, data);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      RefuelingPlanDataResponse response = (RefuelingPlanDataResponse)value;
      // getClass() throws NullPointerException if value is null.
      response.getClass();
      RefuelingPlanResponse data = response.data;
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
      if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || data != null) {
         composite.encodeNullableSerializableElement(serialDescriptor, 0, RefuelingPlanResponseSerializer.instance, data);
      }

      composite.endStructure(serialDescriptor);
   }
}
