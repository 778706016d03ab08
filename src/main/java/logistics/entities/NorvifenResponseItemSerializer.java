package logistics.entities;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import app.ui4.MultiTypeDelegate;

/**
 * Serializer for NorvifenResponseItem with eight optional, nullable fields; descriptor indices
 * 0 to 7 line up with mask bits 1, 2, 4 up to 128.
 */
public final class NorvifenResponseItemSerializer implements GeneratedSerializer {
   public static final NorvifenResponseItemSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   public NorvifenResponseItemSerializer() {
   }

   static {
      NorvifenResponseItemSerializer serializer = new NorvifenResponseItemSerializer();
      INSTANCE = serializer;
      // Wire name and element count 8 must agree with the added element names below.
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.logistics.data.network.entities.NorvifenResponseItem", serializer, 8);
      pluginDescriptor.d("pretension_id", true);
      pluginDescriptor.d("shk_id", true);
      // create_dt stays a plain String; no date parsing happens here.
      pluginDescriptor.d("create_dt", true);
      pluginDescriptor.d("amount", true);
      pluginDescriptor.d("comment", true);
      pluginDescriptor.d("is_deleted", true);
      pluginDescriptor.d("pretension_type", true);
      pluginDescriptor.d("rop_id", true);
      descriptor = pluginDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      LongSerializer longSerializer = LongSerializer.a;
      // Order must match the descriptor: long, long, string, double, string, boolean, int, long.
      KSerializer[] serializers = new KSerializer[]{BuiltinSerializersKt.Q(longSerializer), BuiltinSerializersKt.Q(longSerializer), BuiltinSerializersKt.Q(StringSerializer.a), BuiltinSerializersKt.Q(DoubleSerializer.a), BuiltinSerializersKt.Q(StringSerializer.a), BuiltinSerializersKt.Q(BooleanSerializer.a), BuiltinSerializersKt.Q(IntSerializer.a), BuiltinSerializersKt.Q(longSerializer)};
      return serializers;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder composite = decoder.s(serialDescriptor);
      Long pretensionId = null;
      Long ropId;
      int mask;
      Integer pretensionType;
      Boolean isDeleted;
      Double amount;
      String comment;
      String createDt;
      Long shkId;
      // Sequential decoding fills all eight slots, so the mask is 255, eight set bits.
      if (composite.b1()) {
         LongSerializer longSerializer = LongSerializer.a;
         pretensionId = (Long)composite.U(serialDescriptor, 0, longSerializer, null);
         shkId = (Long)composite.U(serialDescriptor, 1, longSerializer, null);
         StringSerializer stringSerializer = StringSerializer.a;
         createDt = (String)composite.U(serialDescriptor, 2, stringSerializer, null);
         amount = (Double)composite.U(serialDescriptor, 3, DoubleSerializer.a, null);
         comment = (String)composite.U(serialDescriptor, 4, stringSerializer, null);
         isDeleted = (Boolean)composite.U(serialDescriptor, 5, BooleanSerializer.a, null);
         pretensionType = (Integer)composite.U(serialDescriptor, 6, IntSerializer.a, null);
         ropId = (Long)composite.U(serialDescriptor, 7, longSerializer, null);
         mask = 255;
      } else {
         boolean reading = true;
         mask = 0;
         ropId = null;
         pretensionType = null;
         isDeleted = null;
         shkId = null;
         createDt = null;
         amount = null;
         comment = null;

         while(reading) {
            // Keys come in input order; -1 ends the loop and an unknown index throws.
            int index = composite.J1(serialDescriptor);
            switch (index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  pretensionId = (Long)composite.U(serialDescriptor, 0, LongSerializer.a, pretensionId);
                  mask |= 1;
                  break;
               case 1:
                  shkId = (Long)composite.U(serialDescriptor, 1, LongSerializer.a, shkId);
                  mask |= 2;
                  break;
               case 2:
                  createDt = (String)composite.U(serialDescriptor, 2, StringSerializer.a, createDt);
                  mask |= 4;
                  break;
               case 3:
                  amount = (Double)composite.U(serialDescriptor, 3, DoubleSerializer.a, amount);
                  mask |= 8;
                  break;
               case 4:
                  comment = (String)composite.U(serialDescriptor, 4, StringSerializer.a, comment);
                  mask |= 16;
                  break;
               case 5:
                  isDeleted = (Boolean)composite.U(serialDescriptor, 5, BooleanSerializer.a, isDeleted);
                  mask |= 32;
                  break;
               case 6:
                  pretensionType = (Integer)composite.U(serialDescriptor, 6, IntSerializer.a, pretensionType);
                  mask |= 64;
                  break;
               case 7:
                  ropId = (Long)composite.U(serialDescriptor, 7, LongSerializer.a, ropId);
                  mask |= 128;
                  break;
               default:
                  // Throws for indices outside 0 to 7; the null return is never reached normally.
                  MultiTypeDelegate.throwUnknownField(index);
                  return null;
            }
         }
      }

      composite.w(serialDescriptor);
      // The mask tells the constructor which fields were really read; e.g. only amount and comment
      // present gives 8|16 = 24.
      return new NorvifenResponseItem(mask, pretensionId, shkId, createDt, amount, comment, isDeleted, pretensionType, ropId);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      NorvifenResponseItem item = (NorvifenResponseItem)value;
      item.getClass();
      Long ropId = item.ropId;
      Integer pretensionType = item.pretensionType;
      Boolean isDeleted = item.isDeleted;
      String comment = item.comment;
      Double amount = item.amount;
      String createDt = item.createDt;
      Long shkId = item.shkId;
      Long pretensionId = item.pretensionId;
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder composite = encoder.s(serialDescriptor);
      // Fields are written in index order; nulls are omitted unless the encoder asks for defaults
      // at that index.
      if (composite.l(serialDescriptor, 0) || pretensionId != null) {
         composite.i(serialDescriptor, 0, LongSerializer.a, pretensionId);
      }

      if (composite.l(serialDescriptor, 1) || shkId != null) {
         composite.i(serialDescriptor, 1, LongSerializer.a, shkId);
      }

      if (composite.l(serialDescriptor, 2) || createDt != null) {
         composite.i(serialDescriptor, 2, StringSerializer.a, createDt);
      }

      if (composite.l(serialDescriptor, 3) || amount != null) {
         composite.i(serialDescriptor, 3, DoubleSerializer.a, amount);
      }

      if (composite.l(serialDescriptor, 4) || comment != null) {
         composite.i(serialDescriptor, 4, StringSerializer.a, comment);
      }

      if (composite.l(serialDescriptor, 5) || isDeleted != null) {
         composite.i(serialDescriptor, 5, BooleanSerializer.a, isDeleted);
      }

      if (composite.l(serialDescriptor, 6) || pretensionType != null) {
         composite.i(serialDescriptor, 6, IntSerializer.a, pretensionType);
      }

      if (composite.l(serialDescriptor, 7) || ropId != null) {
         composite.i(serialDescriptor, 7, LongSerializer.a, ropId);
      }

      // Closes the object; must follow the last field write.
      composite.w(serialDescriptor);
   }
}
