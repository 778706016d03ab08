/*
 * Serializes and deserializes VehicleType as a two-element structure: a nullable integer "id" at
 * index 0 and a nullable string "name" at index 1. The static block builds one shared INSTANCE and
 * its descriptor once. childSerializers, deserialize and serialize all address elements by those
 * indices, so the order of the addElement calls must match them. Decoding records which elements
 * arrived in a bit mask that is passed to the VehicleType constructor. Encoding leaves out null
 * elements unless the format asks for defaults to be written.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class LocationData2 implements GeneratedSerializer {
   public static final LocationData2 INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      LocationData2 serializer = new LocationData2();
      INSTANCE = serializer;
      // The descriptor receives the serializer itself and an element count of 2. Both elements are
      // added as optional (true), so input may leave out either one.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.dispatch.data.network.entities.Type", serializer, 2);
      generatedDescriptor.addElement("id", true);
      generatedDescriptor.addElement("name", true);
      descriptor = generatedDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Array order follows the descriptor indices: slot 0 holds id and slot 1 holds name. Both
      // are wrapped as nullable, so an explicit null in the input is accepted.
      return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
      Integer id = null;
      String name;
      // bit mask of the fields that were read
      int readMask;
      // Sequential mode reads both elements in index order without looking up indices, then marks
      // both as present; 3 sets bits 0 and 1.
      if (composite.decodeSequentially()) {
         id = (Integer)composite.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, null);
         name = (String)composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, null);
         readMask = 3;
      } else {
         int reading = 1;
         readMask = 0;
         name = null;

         while(reading != 0) {
            // decodeElementIndex returns -1 when the structure ends. Any index other than 0 or 1
            // goes to throwUnknownField.
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index != -1) {
               if (index != 0) {
                  if (index == 1) {
                     // The current value is passed in as the previous one, and the result
                     // overwrites it, so a key that appears twice keeps the later decode.
                     name = (String)composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, name);
                     readMask |= 2;
                     continue;
                  }

                  SerializationErrors.throwUnknownField(index);
                  // This line runs only if throwUnknownField returns normally. In that case no
                  // VehicleType is built and endStructure is never called.
                  return null;
               }

               id = (Integer)composite.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, id);
               readMask |= 1;
               continue;
            }

            reading = 0;
         }
      }

      composite.endStructure(serialDescriptor);
      // Example: input that holds only "name" gives readMask 2, with id left null.
      return new VehicleType(readMask, id, name);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      VehicleType type = (VehicleType)value;
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
      // An element is written when it is non-null or when the encoder asks for defaults. If
      // defaults are off, a null id is left out entirely rather than written as null.
      if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || type.id != null) {
         IntSerializer intSerializer = IntSerializer.INSTANCE;
         Integer id = type.id;
         composite.encodeNullableSerializableElement(serialDescriptor, 0, intSerializer, id);
      }

      if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || type.name != null) {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         String name = type.name;
         composite.encodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, name);
      }

      composite.endStructure(serialDescriptor);
   }
}
