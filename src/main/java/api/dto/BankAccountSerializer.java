/*
 * Converts BankAccount objects to and from kotlinx.serialization formats through one shared
 * instance and one static descriptor. The descriptor lists five optional elements. Their positions
 * 0 to 4 are the indices used by deserialize, serialize and childSerializers. They are also the
 * bit positions of the presence mask passed to the BankAccount constructor. Deserialize either
 * reads every element in order or loops over whatever indices the decoder reports. Serialize
 * writes each element only when it is non-null or the encoder asks for defaults.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class BankAccountSerializer implements GeneratedSerializer {
   public static final BankAccountSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      BankAccountSerializer instance = new BankAccountSerializer();
      INSTANCE = instance;
      // INSTANCE is assigned before the descriptor is built because the descriptor receives the
      // serializer itself; the count 5 must equal the number of addElement calls below.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("ru.wb.api.userManagement.data.network.entities.BankAccount", instance, 5);
      // The true flag marks each element optional, so input may omit it; call order fixes the
      // indices, so bik is index 3 with mask bit 8.
      generated.addElement("account", true);
      generated.addElement("bank_id", true);
      generated.addElement("bank_name", true);
      generated.addElement("bik", true);
      generated.addElement("corr_account", true);
      descriptor = generated;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = getDescriptor();
      CompositeDecoder composite = decoder.beginStructure(desc);
      String account = null;
      Long bankId;
      String bankName;
      String bik;
      String corrAccount;
      int mask;
      // sequential decoding reads every field in order; mask marks the fields read
      if (composite.decodeSequentially()) {
         account = (String) composite.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, null);
         bankId = (Long) composite.decodeNullableSerializableElement(desc, 1, LongSerializer.INSTANCE, null);
         bankName = (String) composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, null);
         bik = (String) composite.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, null);
         corrAccount = (String) composite.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, null);
         // 31 is binary 11111, one bit per element, because sequential mode reads all five.
         mask = 31;
      } else {
         mask = 0;
         bankId = null;
         bankName = null;
         bik = null;
         corrAccount = null;

         boolean reading = true;
         while(reading) {
            // decodeElementIndex returns -1 once no elements remain; any index outside 0 to 4
            // throws UnknownFieldException. A repeated key is decoded again with the earlier value
            // passed in, and its mask bit simply stays set.
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
               reading = false;
            } else if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index != 3) {
                        if (index != 4) {
                           throw new UnknownFieldException(index);
                        }

                        corrAccount = (String) composite.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, corrAccount);
                        // Bits accumulate with OR across iterations: input holding only account
                        // and bik yields mask 1 | 8 = 9, and bankId, bankName and corrAccount stay
                        // null.
                        mask |= 16;
                     } else {
                        bik = (String) composite.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, bik);
                        mask |= 8;
                     }
                  } else {
                     bankName = (String) composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, bankName);
                     mask |= 4;
                  }
               } else {
                  bankId = (Long) composite.decodeNullableSerializableElement(desc, 1, LongSerializer.INSTANCE, bankId);
                  mask |= 2;
               }
            } else {
               account = (String) composite.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, account);
               mask |= 1;
            }
         }
      }

      // endStructure must come after the last element is read, pairing with the beginStructure
      // call above.
      composite.endStructure(desc);
      // The constructor takes account before bankId, following the descriptor order, so arguments
      // must not be reordered by index.
      return new BankAccount(mask, account, bankId, bankName, bik, corrAccount);
   }

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // One serializer per element in descriptor order, each wrapped as nullable because every
      // field may be absent or null; one StringSerializer is reused for indices 0, 2, 3 and 4.
      return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      BankAccount bankAccount = (BankAccount) value;
      String corrAccount = bankAccount.corrAccount;
      String bik = bankAccount.bik;
      String bankName = bankAccount.bankName;
      Long bankId = bankAccount.bankId;
      String account = bankAccount.account;
      SerialDescriptor desc = getDescriptor();
      CompositeEncoder composite = encoder.beginStructure(desc);
      // optional fields: written when set or when defaults are encoded
      if (composite.shouldEncodeElementDefault(getDescriptor(), 0) || account != null) {
         composite.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, account);
      }

      if (composite.shouldEncodeElementDefault(getDescriptor(), 1) || bankId != null) {
         composite.encodeNullableSerializableElement(desc, 1, LongSerializer.INSTANCE, bankId);
      }

      if (composite.shouldEncodeElementDefault(getDescriptor(), 2) || bankName != null) {
         composite.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, bankName);
      }

      if (composite.shouldEncodeElementDefault(getDescriptor(), 3) || bik != null) {
         composite.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, bik);
      }

      if (composite.shouldEncodeElementDefault(getDescriptor(), 4) || corrAccount != null) {
         composite.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, corrAccount);
      }

      composite.endStructure(desc);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      // Every call returns the same static descriptor built in the static block.
      return descriptor;
   }
}
