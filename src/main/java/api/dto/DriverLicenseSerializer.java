/*
 * Converts DriverLicense objects to and from kotlinx.serialization formats; each has four optional
 * elements: classes, country, issued_at and number. The list element at index 0 uses a serializer
 * taken lazily from DriverLicense.childSerializers. The three string elements use
 * StringSerializer. Element indices from the static descriptor select the decode branch, the mask
 * bit and the argument position in the DriverLicense constructor. Serialize skips null elements
 * unless the encoder requests defaults.
 */
package api.dto;

import kotlinx.serialization.UnknownFieldException;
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

public final class DriverLicenseSerializer implements GeneratedSerializer {
   public static final DriverLicenseSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      DriverLicenseSerializer instance = new DriverLicenseSerializer();
      INSTANCE = instance;
      // INSTANCE is set first because the descriptor is built with the serializer itself; the
      // count 4 must equal the number of addElement calls below.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("ru.wb.api.userManagement.data.network.entities.DriverLicense", instance, 4);
      // Call order sets the indices: classes 0, country 1, issued_at 2 and number 3, with mask
      // bits 1, 2, 4 and 8. All four are optional.
      generated.addElement("classes", true);
      generated.addElement("country", true);
      generated.addElement("issued_at", true);
      generated.addElement("number", true);
      descriptor = generated;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = getDescriptor();
      CompositeDecoder composite = decoder.beginStructure(desc);
      Lazy[] serializers = DriverLicense.childSerializers;
      List classes = null;
      String country;
      String issuedAt;
      String number;
      int mask;
      // sequential decoding reads every field in order; mask marks the fields read
      if (composite.decodeSequentially()) {
         classes = (List) composite.decodeNullableSerializableElement(desc, 0, (DeserializationStrategy) serializers[0].getValue(), null);
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         country = (String) composite.decodeNullableSerializableElement(desc, 1, stringSerializer, null);
         issuedAt = (String) composite.decodeNullableSerializableElement(desc, 2, stringSerializer, null);
         number = (String) composite.decodeNullableSerializableElement(desc, 3, stringSerializer, null);
         // 15 is binary 1111, marking all four elements as read.
         mask = 15;
      } else {
         boolean reading = true;
         mask = 0;
         country = null;
         issuedAt = null;
         number = null;

         while(reading) {
            // The loop ends when decodeElementIndex returns -1; indices other than 0 to 3 throw
            // UnknownFieldException.
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
               reading = false;
            } else if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index != 3) {
                        throw new UnknownFieldException(index);
                     }

                     number = (String) composite.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, number);
                     // Bits accumulate across iterations: input with only country and number gives
                     // mask 2 | 8 = 10, while classes and issuedAt stay null.
                     mask |= 8;
                  } else {
                     issuedAt = (String) composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, issuedAt);
                     mask |= 4;
                  }
               } else {
                  country = (String) composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, country);
                  mask |= 2;
               }
            } else {
               // The current list is passed as previous value, so a repeated classes key is
               // decoded with the earlier list handed to the list serializer.
               classes = (List) composite.decodeNullableSerializableElement(desc, 0, (DeserializationStrategy) serializers[0].getValue(), classes);
               mask |= 1;
            }
         }
      }

      composite.endStructure(desc);
      // The constructor takes classes first, in descriptor order.
      return new DriverLicense(mask, classes, country, issuedAt, number);
   }

   @Override
   public final KSerializer[] childSerializers() {
      Lazy[] serializers = DriverLicense.childSerializers;
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // Entries follow descriptor order; the list serializer is resolved from its Lazy, and every
      // entry is wrapped as nullable.
      return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer) serializers[0].getValue()), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      DriverLicense license = (DriverLicense) value;
      String number = license.number;
      String issuedAt = license.issuedAt;
      String country = license.country;
      List classes = license.classes;
      SerialDescriptor desc = getDescriptor();
      CompositeEncoder composite = encoder.beginStructure(desc);
      Lazy[] serializers = DriverLicense.childSerializers;
      // optional fields: written when set or when defaults are encoded
      if (composite.shouldEncodeElementDefault(getDescriptor(), 0) || classes != null) {
         composite.encodeNullableSerializableElement(desc, 0, (SerializationStrategy) serializers[0].getValue(), classes);
      }

      if (composite.shouldEncodeElementDefault(getDescriptor(), 1) || country != null) {
         composite.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, country);
      }

      if (composite.shouldEncodeElementDefault(getDescriptor(), 2) || issuedAt != null) {
         composite.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, issuedAt);
      }

      if (composite.shouldEncodeElementDefault(getDescriptor(), 3) || number != null) {
         composite.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, number);
      }

      composite.endStructure(desc);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
