/*
 * Converts PrileRiaOpenResponse to and from a one-element structure. Its only element, data, is a
 * nullable PrileRiaId handled by PrileRiaIdSerializer.prileRiaIdSerializer. The static block
 * creates the single shared instance and its descriptor. deserialize builds the response from a
 * one-bit presence mask and the decoded value. serialize writes data only when it is non-null or
 * defaults are requested.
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

/**
 * Serializer for a wrapper with one optional nullable field data of type PrileRiaId at index 0.
 */
public final class PrileRiaOpenResponseSerializer implements GeneratedSerializer {
   public static final PrileRiaOpenResponseSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      PrileRiaOpenResponseSerializer serializer = new PrileRiaOpenResponseSerializer();
      INSTANCE = serializer;
      // The count 1 matches the single addElement call, which marks data as optional.
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.logistics.data.network.entities.PrileRiaOpenResponse", serializer, 1);
      pluginDescriptor.addElement("data", true);
      descriptor = pluginDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      KSerializer[] serializers = new KSerializer[]{BuiltinSerializersKt.getNullable(PrileRiaIdSerializer.prileRiaIdSerializer)};
      return serializers;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
      boolean sequential = composite.decodeSequentially();
      // mask starts at 1 for the sequential branch, where data is always read. The other branch
      // resets it to 0 and sets it only if index 0 shows up. Example: an empty object gives mask 0
      // and data null.
      int mask = 1;
      PrileRiaId data = null;
      if (sequential) {
         data = (PrileRiaId)composite.decodeNullableSerializableElement(serialDescriptor, 0, PrileRiaIdSerializer.prileRiaIdSerializer, null);
      } else {
         mask = 0;
         boolean reading = true;

         while(reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index != -1) {
               if (index != 0) {
                  // Any index other than 0 or -1 is passed to
                  // SerializationErrors.throwUnknownField, and null is returned.
                  SerializationErrors.throwUnknownField(index);
                  return null;
               }

               data = (PrileRiaId)composite.decodeNullableSerializableElement(serialDescriptor, 0, PrileRiaIdSerializer.prileRiaIdSerializer, data);
               mask |= 1;
            } else {
               reading = false;
            }
         }
      }

      composite.endStructure(serialDescriptor);
      return new PrileRiaOpenResponse(mask, data);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      PrileRiaOpenResponse response = (PrileRiaOpenResponse)value;
      // getClass() throws NullPointerException if value is null.
      response.getClass();
      PrileRiaId data = response.data;
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
      // A null data is skipped unless the format asks to encode defaults at index 0.
      if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || data != null) {
         composite.encodeNullableSerializableElement(serialDescriptor, 0, PrileRiaIdSerializer.prileRiaIdSerializer, data);
      }

      composite.endStructure(serialDescriptor);
   }
}
