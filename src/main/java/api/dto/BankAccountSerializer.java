package api.dto;

import app.ui4.MultiTypeDelegate;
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

/**
 * Maps five optional fields of a bank account at indices 0 to 4; bank_id is a Long, the rest
 * strings.
 */
public final class BankAccountSerializer implements GeneratedSerializer {
   public static final BankAccountSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      BankAccountSerializer instance = new BankAccountSerializer();
      INSTANCE = instance;
      // Five elements give mask bits 1, 2, 4, 8 and 16.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("ru.wb.api.userManagement.data.network.entities.BankAccount", instance, 5);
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
      CompositeDecoder composite = decoder.s(desc);
      // Starts null so an absent account stays null in the looping path.
      String account = null;
      Long bankId;
      String bankName;
      String bik;
      String corrAccount;
      int mask;
      // sequential decoding reads every field in order; mask marks the fields read
      if (composite.b1()) {
         account = (String) composite.U(desc, 0, StringSerializer.INSTANCE, null);
         bankId = (Long) composite.U(desc, 1, LongSerializer.INSTANCE, null);
         bankName = (String) composite.U(desc, 2, StringSerializer.INSTANCE, null);
         bik = (String) composite.U(desc, 3, StringSerializer.INSTANCE, null);
         corrAccount = (String) composite.U(desc, 4, StringSerializer.INSTANCE, null);
         // 31 is 0b11111, one bit for each of the five fields.
         mask = 31;
      } else {
         mask = 0;
         bankId = null;
         bankName = null;
         bik = null;
         corrAccount = null;

         boolean reading = true;
         while(reading) {
            int index = composite.J1(desc);
            if (index == -1) {
               reading = false;
            } else if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index != 3) {
                        if (index != 4) {
                           // Indices past 4 have no field and end decoding with an error.
                           MultiTypeDelegate.throwUnknownField(index);
                           return null;
                        }

                        corrAccount = (String) composite.U(desc, 4, StringSerializer.INSTANCE, corrAccount);
                        mask |= 16;
                     } else {
                        bik = (String) composite.U(desc, 3, StringSerializer.INSTANCE, bik);
                        mask |= 8;
                     }
                  } else {
                     bankName = (String) composite.U(desc, 2, StringSerializer.INSTANCE, bankName);
                     mask |= 4;
                  }
               } else {
                  // bank_id uses the Long serializer; a repeated key decodes against the earlier
                  // value.
                  bankId = (Long) composite.U(desc, 1, LongSerializer.INSTANCE, bankId);
                  mask |= 2;
               }
            } else {
               account = (String) composite.U(desc, 0, StringSerializer.INSTANCE, account);
               mask |= 1;
            }
         }
      }

      composite.w(desc);
      // The constructor takes bankId before account, unlike the descriptor order, so arguments
      // must not be reordered by index.
      return new BankAccount(mask, bankId, account, bankName, bik, corrAccount);
   }

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // Index 1 is the Long serializer; swapping it with a string entry would mismatch bank_id.
      return new KSerializer[]{BuiltinSerializersKt.Q(stringSerializer), BuiltinSerializersKt.Q(LongSerializer.INSTANCE), BuiltinSerializersKt.Q(stringSerializer), BuiltinSerializersKt.Q(stringSerializer), BuiltinSerializersKt.Q(stringSerializer)};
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
      CompositeEncoder composite = encoder.s(desc);
      // optional fields: written when set or when defaults are encoded
      if (composite.l(getDescriptor(), 0) || account != null) {
         composite.i(desc, 0, StringSerializer.INSTANCE, account);
      }

      if (composite.l(getDescriptor(), 1) || bankId != null) {
         composite.i(desc, 1, LongSerializer.INSTANCE, bankId);
      }

      if (composite.l(getDescriptor(), 2) || bankName != null) {
         composite.i(desc, 2, StringSerializer.INSTANCE, bankName);
      }

      if (composite.l(getDescriptor(), 3) || bik != null) {
         composite.i(desc, 3, StringSerializer.INSTANCE, bik);
      }

      if (composite.l(getDescriptor(), 4) || corrAccount != null) {
         composite.i(desc, 4, StringSerializer.INSTANCE, corrAccount);
      }

      composite.w(desc);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
