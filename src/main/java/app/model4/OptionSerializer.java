/*
 * Converts Option objects to and from a four-element structure through kotlinx.serialization.
 * Element 0 is an animated number, elements 1 and 2 are nullable strings, and element 3 is a
 * nullable integer. The static block builds the descriptor once. Deserialize reads the elements
 * either in fixed order or by index and records in a bit mask which ones arrived. Serialize writes
 * only the non-null fields unless the format asks for defaults.
 */
package app.model4;

import app.lottie.serializer.AnimatedNumberSelector;
import app.lottie.serializer.NumberValue;
import app.shape.ClassAnnotation;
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
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Singleton with no state of its own; deserialize, serialize and getDescriptor all share the one
 * static descriptor.
 */
public final class OptionSerializer implements GeneratedSerializer {
   public static final OptionSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public KSerializer[] childSerializers() {
      // The array order must match the element indices added in the static block: 0 value, 1 and 2
      // strings, 3 integer. Each serializer is wrapped as nullable because any field may hold
      // null.
      AnimatedNumberSelector valueSerializer = AnimatedNumberSelector.instance;
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      return new KSerializer[]{BuiltinSerializersKt.getNullable(valueSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
      NumberValue value = null;
      Integer index;
      String mapName;
      String name;
      int mask;
      // When the format promises every element in declaration order, the four reads run back to
      // back. The mask becomes 15 (bits 1+2+4+8), marking every field as present.
      if (composite.decodeSequentially()) {
         value = (NumberValue)composite.decodeNullableSerializableElement(serialDescriptor, 0, AnimatedNumberSelector.instance, null);
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         name = (String)composite.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
         mapName = (String)composite.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
         index = (Integer)composite.decodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, null);
         mask = 15;
      } else {
         boolean reading = true;
         mask = 0;
         name = null;
         mapName = null;
         index = null;
         while (reading) {
            // Otherwise the format reports which element comes next, and -1 ends the loop. Each
            // known index reads its field and sets its bit, so input holding only nm and ix yields
            // mask 2|8 = 10.
            int elementIndex = composite.decodeElementIndex(serialDescriptor);
            if (elementIndex != -1) {
               if (elementIndex != 0) {
                  if (elementIndex != 1) {
                     if (elementIndex != 2) {
                        if (elementIndex != 3) {
                           // Any index outside 0..3 goes to the error helper; the return after it
                           // is reached only if that call comes back.
                           SerializationErrors.throwUnknownField(elementIndex);
                           return null;
                        }

                        index = (Integer)composite.decodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, index);
                        mask |= 8;
                     } else {
                        mapName = (String)composite.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, mapName);
                        mask |= 4;
                     }
                  } else {
                     name = (String)composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, name);
                     mask |= 2;
                  }
               } else {
                  // The value read so far is passed in as the previous value and the result
                  // replaces it, so if a key appears twice, the later decode is the one stored.
                  value = (NumberValue)composite.decodeNullableSerializableElement(serialDescriptor, 0, AnimatedNumberSelector.instance, value);
                  mask |= 1;
               }
            } else {
               reading = false;
            }
         }
      }

      // The structure is closed only after all reads are done and before the object is built from
      // them.
      composite.endStructure(serialDescriptor);
      // The mask travels with the four values, in the order value, name, mapName, index.
      return new Option(mask, value, name, mapName, index);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object object) {
      Option option = (Option)object;
      Integer index = option.index;
      String mapName = option.mapName;
      String name = option.name;
      NumberValue value = option.value;
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
      // Null is each element's default, so a null field is skipped unless the format asks for
      // defaults to be written. A non-null field is always encoded.
      if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || value != null) {
         composite.encodeNullableSerializableElement(serialDescriptor, 0, AnimatedNumberSelector.instance, value);
      }

      if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || name != null) {
         composite.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, name);
      }

      if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || mapName != null) {
         composite.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, mapName);
      }

      if (composite.shouldEncodeElementDefault(serialDescriptor, 3) || index != null) {
         composite.encodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, index);
      }

      composite.endStructure(serialDescriptor);
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      return c1_2.b;
   }

   static {
      OptionSerializer serializer = new OptionSerializer();
      INSTANCE = serializer;
      // The descriptor holds this serializer and four elements. The order of addElement calls
      // fixes indices 0 to 3, which both deserialize and serialize switch on. The true flag marks
      // each element optional, so absent keys do not fail decoding.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("0", serializer, 4);
      serialDescriptor.addElement("v", true);
      serialDescriptor.addElement("nm", true);
      serialDescriptor.addElement("mn", true);
      serialDescriptor.addElement("ix", true);
      serialDescriptor.pushClassAnnotation(new ClassAnnotation(26));
      descriptor = serialDescriptor;
   }
}
