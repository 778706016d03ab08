/*
 * Turns Template objects into a four-element structure and back with kotlinx.serialization. It
 * uses the animated number serializer for element 0, strings for 1 and 2, and an integer for 3. A
 * static descriptor, built once, drives both directions. Deserialize collects the values plus a
 * bit mask of the elements seen and passes them to Template's mask constructor. Serialize leaves
 * out null fields unless the format writes defaults.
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

public final class TemplateSerializer implements GeneratedSerializer {
   public static final TemplateSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public KSerializer[] childSerializers() {
      // Entries are listed by element index and all made nullable, since the descriptor marks each
      // element optional and each field may be null.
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
      // Sequential formats supply every element in order, so there is no index loop, and mask 15
      // tells the constructor to keep all four results.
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
            // Here elements arrive in any order and may be absent; -1 stops the loop. Input
            // carrying only v and ix produces mask 1|8 = 9, leaving name and mapName null.
            int elementIndex = composite.decodeElementIndex(serialDescriptor);
            if (elementIndex != -1) {
               if (elementIndex != 0) {
                  if (elementIndex != 1) {
                     if (elementIndex != 2) {
                        if (elementIndex != 3) {
                           // An index beyond 3 is passed to the error helper; the following return
                           // runs only if that helper comes back normally.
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
                  // The current value is passed in as the previous value, and the assignment keeps
                  // whichever decode came last.
                  value = (NumberValue)composite.decodeNullableSerializableElement(serialDescriptor, 0, AnimatedNumberSelector.instance, value);
                  mask |= 1;
               }
            } else {
               reading = false;
            }
         }
      }

      composite.endStructure(serialDescriptor);
      // Template's mask constructor takes value before name, matching this call.
      return new Template(mask, value, name, mapName, index);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object object) {
      Template template = (Template)object;
      Integer index = template.index;
      String mapName = template.mapName;
      String name = template.name;
      NumberValue value = template.value;
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
      // Each field is written when it is non-null, or when the format wants defaults encoded, in
      // which case a null is written too.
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
      TemplateSerializer serializer = new TemplateSerializer();
      INSTANCE = serializer;
      // The order of addElement calls sets the indices 0 to 3 that the branches above rely on; the
      // optional flag lets input omit any key.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("10", serializer, 4);
      serialDescriptor.addElement("v", true);
      serialDescriptor.addElement("nm", true);
      serialDescriptor.addElement("mn", true);
      serialDescriptor.addElement("ix", true);
      serialDescriptor.pushClassAnnotation(new ClassAnnotation(26));
      descriptor = serialDescriptor;
   }
}
