/*
 * Encodes and decodes Param objects as a four-element structure: a nullable value whose serializer
 * comes lazily from Param.serializers, two nullable strings and a nullable integer. The static
 * block builds the shared descriptor. Deserialize gathers the fields and a presence mask, then
 * hands them to Param's mask constructor. Serialize writes each field unless it is null and the
 * format skips defaults.
 */
package app.model4;

import app.lottie.serializer.ParamValue;
import app.shape.ClassAnnotation;
import errors.SerializationErrors;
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.Lazy;

public final class ParamSerializer implements GeneratedSerializer {
   public static final ParamSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public KSerializer[] childSerializers() {
      // Calling getValue on the Lazy resolves the value serializer on first use. This method,
      // deserialize and serialize all read the same slot 0.
      KSerializer valueSerializer = BuiltinSerializersKt.getNullable((KSerializer)Param.serializers[0].getValue());
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      return new KSerializer[]{valueSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
      // Only slot 0 is read here; slots 1 to 3 hold null and must not be dereferenced.
      Lazy[] lazySerializers = Param.serializers;
      ParamValue value = null;
      String mapName;
      Integer index;
      int mask;
      String name;
      // With sequential decoding, all four reads run in declaration order and the mask is set to
      // 15. Param then keeps every field, even one whose read yielded null.
      if (composite.decodeSequentially()) {
         value = (ParamValue)composite.decodeNullableSerializableElement(serialDescriptor, 0, (DeserializationStrategy)lazySerializers[0].getValue(), null);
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
            // Index-driven path: each recognised index reads its field and ORs in its bit until -1
            // signals the end. Input with only v and mn gives mask 1|4 = 5, so Param receives a
            // null name and index.
            int elementIndex = composite.decodeElementIndex(serialDescriptor);
            if (elementIndex != -1) {
               if (elementIndex != 0) {
                  if (elementIndex != 1) {
                     if (elementIndex != 2) {
                        if (elementIndex != 3) {
                           // Unknown indices go to the error helper; the null return is reached
                           // only if that helper returns.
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
                  // The earlier value is handed in as the previous value and then overwritten, so
                  // a repeated key keeps the latest decode.
                  value = (ParamValue)composite.decodeNullableSerializableElement(serialDescriptor, 0, (DeserializationStrategy)lazySerializers[0].getValue(), value);
                  mask |= 1;
               }
            } else {
               reading = false;
            }
         }
      }

      composite.endStructure(serialDescriptor);
      // The argument order must match Param's mask constructor, which takes index before value.
      return new Param(mask, index, name, mapName, value);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object object) {
      Param param = (Param)object;
      Integer index = param.index;
      String mapName = param.mapName;
      String name = param.name;
      ParamValue value = param.value;
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
      Lazy[] lazySerializers = Param.serializers;
      // A null field equals its default and is written only when shouldEncodeElementDefault says
      // so; under such a format all four elements are emitted, nulls included.
      if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || value != null) {
         composite.encodeNullableSerializableElement(serialDescriptor, 0, (SerializationStrategy)lazySerializers[0].getValue(), value);
      }

      if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || name != null) {
         composite.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, name);
      }

      if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || mapName != null) {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         composite.encodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, mapName);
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
      ParamSerializer serializer = new ParamSerializer();
      INSTANCE = serializer;
      // The element names and their order here define indices 0 to 3 for both directions. Each
      // element is optional, so decoding tolerates missing keys and relies on the mask instead.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("3", serializer, 4);
      serialDescriptor.addElement("v", true);
      serialDescriptor.addElement("nm", true);
      serialDescriptor.addElement("mn", true);
      serialDescriptor.addElement("ix", true);
      serialDescriptor.pushClassAnnotation(new ClassAnnotation(26));
      descriptor = serialDescriptor;
   }
}
