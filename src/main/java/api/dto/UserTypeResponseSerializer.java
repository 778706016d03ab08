/*
 * Converts UserTypeResponse objects to and from kotlinx.serialization formats using four optional
 * string elements: work_type, citizenship, legal_type and country_of_work. The static descriptor
 * fixes their indices at 0 to 3. Each index selects the decode branch, the mask bit set when that
 * element is read, and the argument position in the UserTypeResponse constructor. Serialize writes
 * each string only when it is non-null or the encoder asks for default values.
 */
package api.dto;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class UserTypeResponseSerializer implements GeneratedSerializer {
   public static final UserTypeResponseSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      UserTypeResponseSerializer instance = new UserTypeResponseSerializer();
      INSTANCE = instance;
      // INSTANCE is assigned before the descriptor is built, because the descriptor receives it;
      // the element count 4 must match the addElement calls below.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("ru.wb.api.userManagement.data.network.entities.UserTypeResponse", instance, 4);
      // Each element is optional; indices follow call order, so country_of_work is index 3 with
      // mask bit 8.
      generated.addElement("work_type", true);
      generated.addElement("citizenship", true);
      generated.addElement("legal_type", true);
      generated.addElement("country_of_work", true);
      descriptor = generated;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = getDescriptor();
      CompositeDecoder composite = decoder.beginStructure(desc);
      // workType starts null here; the other three locals are set in whichever branch runs.
      String workType = null;
      String citizenship;
      String legalType;
      String countryOfWork;
      int mask;
      // sequential decoding reads every field in order; mask marks the fields read
      if (composite.decodeSequentially()) {
         workType = (String) composite.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, null);
         citizenship = (String) composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, null);
         legalType = (String) composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, null);
         countryOfWork = (String) composite.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, null);
         // 15 marks all four bits, because sequential mode reads every element.
         mask = 15;
      } else {
         mask = 0;
         citizenship = null;
         legalType = null;
         countryOfWork = null;

         boolean reading = true;
         while(reading) {
            // -1 ends the loop; an index outside 0 to 3 throws UnknownFieldException.
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
               reading = false;
            } else if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index != 3) {
                        throw new UnknownFieldException(index);
                     }

                     countryOfWork = (String) composite.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, countryOfWork);
                     mask |= 8;
                  } else {
                     legalType = (String) composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, legalType);
                     mask |= 4;
                  }
               } else {
                  citizenship = (String) composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, citizenship);
                  mask |= 2;
               }
            } else {
               workType = (String) composite.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, workType);
               // Example: input with only work_type and legal_type gives mask 1 | 4 = 5, leaving
               // citizenship and countryOfWork null. A duplicate key overwrites the earlier value
               // and keeps its bit.
               mask |= 1;
            }
         }
      }

      composite.endStructure(desc);
      // Arguments follow the mask in descriptor order; since all four share one type, swapping two
      // would silently exchange fields.
      return new UserTypeResponse(mask, workType, citizenship, legalType, countryOfWork);
   }

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // All four entries reuse one StringSerializer, each wrapped as nullable.
      return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      UserTypeResponse response = (UserTypeResponse) value;
      String countryOfWork = response.countryOfWork;
      String legalType = response.legalType;
      String citizenship = response.citizenship;
      String workType = response.workType;
      SerialDescriptor desc = getDescriptor();
      CompositeEncoder composite = encoder.beginStructure(desc);
      // optional fields: written when set or when defaults are encoded
      if (composite.shouldEncodeElementDefault(getDescriptor(), 0) || workType != null) {
         composite.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, workType);
      }

      if (composite.shouldEncodeElementDefault(getDescriptor(), 1) || citizenship != null) {
         composite.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, citizenship);
      }

      if (composite.shouldEncodeElementDefault(getDescriptor(), 2) || legalType != null) {
         composite.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, legalType);
      }

      if (composite.shouldEncodeElementDefault(getDescriptor(), 3) || countryOfWork != null) {
         composite.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, countryOfWork);
      }

      composite.endStructure(desc);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
