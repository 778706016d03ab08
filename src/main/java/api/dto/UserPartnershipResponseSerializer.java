/*
 * Converts UserPartnershipResponse values to and from a structure of eight optional, nullable
 * elements: two longs, five strings and one boolean. The static block fixes their names and
 * indices, and childSerializers, deserialize and serialize all address those same indices. The
 * constructor receives a bit mask of which elements were read, followed by the values in index
 * order. Encoding writes each element only when it is non-null or the encoder asks for defaults.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class UserPartnershipResponseSerializer implements GeneratedSerializer {
   /**
    * Must be initialised before the static block, which passes INSTANCE as the descriptor's owner;
    * static initializers run in text order.
    */
   public static final UserPartnershipResponseSerializer INSTANCE = new UserPartnershipResponseSerializer();
   private static final SerialDescriptor descriptor;

   @Override
   public KSerializer[] childSerializers() {
      LongSerializer longSerializer = LongSerializer.INSTANCE;
      // Index 0 and index 1 each get their own nullable wrapper around the shared long serializer.
      KSerializer partnershipIdSerializer = BuiltinSerializersKt.getNullable((KSerializer)longSerializer);
      KSerializer companyIdSerializer = BuiltinSerializersKt.getNullable((KSerializer)longSerializer);
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // Entries follow descriptor indices: 0 and 1 are nullable longs, and 2 to 6 are nullable
      // strings in the order company_name, company_inn, company_phone, status, type. Index 7 is a
      // nullable boolean.
      return new KSerializer[]{
         partnershipIdSerializer, companyIdSerializer, BuiltinSerializersKt.getNullable((KSerializer)stringSerializer), BuiltinSerializersKt.getNullable((KSerializer)stringSerializer), BuiltinSerializersKt.getNullable((KSerializer)stringSerializer), BuiltinSerializersKt.getNullable((KSerializer)stringSerializer), BuiltinSerializersKt.getNullable((KSerializer)stringSerializer), BuiltinSerializersKt.getNullable((KSerializer)BooleanSerializer.INSTANCE)
      };
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = this.getDescriptor();
      CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
      // Every element starts null, so any key missing from keyed input reaches the constructor as
      // null.
      Long partnershipId = null;
      String companyName = null;
      String status = null;
      String companyInn = null;
      String companyPhone = null;
      String type = null;
      Long companyId = null;
      Boolean isLocked = null;
      int seenMask;
      // Sequential mode reads all eight elements strictly by index, so the reads below must stay
      // in descriptor order.
      if (compositeDecoder.decodeSequentially()) {
         LongSerializer longSerializer = LongSerializer.INSTANCE;
         partnershipId = (Long)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, longSerializer, null);
         companyId = (Long)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, longSerializer, null);
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         // Strings occupy indices 2 to 6 and are read here in index order, even though the locals
         // above were declared in another order.
         companyName = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
         companyInn = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
         companyPhone = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, null);
         status = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, null);
         type = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, stringSerializer, null);
         isLocked = (Boolean)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, BooleanSerializer.INSTANCE, null);
         // all eight elements were read
         seenMask = 255;
      } else {
         // Keyed mode sets one bit per element index, worth 1 << index. For input with only
         // company_id and status, the mask ends as 2 | 32 = 34.
         seenMask = 0;
         boolean reading = true;

         while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // An index of -1 signals the end of the structure; indices 0 to 7 map to the elements
            // in descriptor order.
            switch (index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  // A repeated key decodes again with the earlier value passed as the previous
                  // value, and the new result replaces it.
                  partnershipId = (Long)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, partnershipId);
                  seenMask |= 1;
                  break;
               case 1:
                  companyId = (Long)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, companyId);
                  seenMask |= 2;
                  break;
               case 2:
                  companyName = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, companyName);
                  seenMask |= 4;
                  break;
               case 3:
                  companyInn = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, companyInn);
                  seenMask |= 8;
                  break;
               case 4:
                  companyPhone = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, companyPhone);
                  seenMask |= 16;
                  break;
               case 5:
                  status = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, status);
                  seenMask |= 32;
                  break;
               case 6:
                  type = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, type);
                  seenMask |= 64;
                  break;
               case 7:
                  isLocked = (Boolean)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, BooleanSerializer.INSTANCE, isLocked);
                  // After all eight keys the mask is 255, the same value the sequential branch
                  // sets.
                  seenMask |= 128;
                  break;
               default:
                  // Any other index throws UnknownFieldException, ending decoding without a
                  // result.
                  throw new UnknownFieldException(index);
            }
         }
      }

      compositeDecoder.endStructure(serialDescriptor);
      // Argument order follows the descriptor indices, not the order in which the locals were
      // declared.
      return new UserPartnershipResponse(seenMask, partnershipId, companyId, companyName, companyInn, companyPhone, status, type, isLocked);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      UserPartnershipResponse userPartnershipResponse = (UserPartnershipResponse)value;
      // Fields are read into locals first, then each one is tested separately against the
      // encoder's default policy.
      Boolean isLocked = userPartnershipResponse.isLocked;
      String type = userPartnershipResponse.type;
      String status = userPartnershipResponse.status;
      String companyPhone = userPartnershipResponse.companyPhone;
      String companyInn = userPartnershipResponse.companyInn;
      String companyName = userPartnershipResponse.companyName;
      Long companyId = userPartnershipResponse.companyId;
      Long partnershipId = userPartnershipResponse.partnershipId;
      SerialDescriptor serialDescriptor = this.getDescriptor();
      CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
      // Each element is written when it is non-null or when the encoder reports that defaults must
      // be encoded. For example, a value with only companyId set writes just company_id when the
      // encoder declines defaults.
      if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || partnershipId != null) {
         compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, partnershipId);
      }

      if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || companyId != null) {
         compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, companyId);
      }

      if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || companyName != null) {
         compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, companyName);
      }

      if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || companyInn != null) {
         compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, companyInn);
      }

      if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || companyPhone != null) {
         compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, companyPhone);
      }

      if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || status != null) {
         compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, status);
      }

      if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || type != null) {
         compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, type);
      }

      if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || isLocked != null) {
         // isLocked is a nullable Boolean, so null, true and false are three distinct states, and
         // only null is skipped.
         compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, BooleanSerializer.INSTANCE, isLocked);
      }

      compositeEncoder.endStructure(serialDescriptor);
   }

   static {
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(
         "ru.wb.api.userManagement.data.network.entities.UserPartnershipResponse", INSTANCE, 8);
      // The true flag marks each element optional, so input may omit any of them. The names here
      // are the keys used in the encoded form.
      generatedDescriptor.addElement("partnership_id", true);
      generatedDescriptor.addElement("company_id", true);
      generatedDescriptor.addElement("company_name", true);
      generatedDescriptor.addElement("company_inn", true);
      generatedDescriptor.addElement("company_phone", true);
      generatedDescriptor.addElement("status", true);
      generatedDescriptor.addElement("type", true);
      generatedDescriptor.addElement("is_locked", true);
      descriptor = (SerialDescriptor)generatedDescriptor;
   }
}
