/*
 * Reads and writes NorvifenResponseItem via kotlinx.serialization as a structure of eight nullable
 * elements, pretension_id through rop_id. The static block builds one shared instance and its
 * descriptor. childSerializers, deserialize and serialize all address elements by the descriptor's
 * indices, so the addElement order, the slot order in childSerializers and the constructor's
 * argument order must stay in step. Decoding fills locals and a presence mask and hands them to
 * the NorvifenResponseItem constructor, which nulls any field whose bit is clear. Encoding reads
 * the item's public fields and writes each non-null one in index order.
 */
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
import errors.SerializationErrors;

/**
 * Serializer for NorvifenResponseItem with eight optional, nullable fields; descriptor indices
 * 0 to 7 line up with mask bits 1, 2, 4 up to 128.
 */
public final class NorvifenResponseItemSerializer implements GeneratedSerializer {
   public static final NorvifenResponseItemSerializer INSTANCE;
   private static final SerialDescriptor descriptor;


   static {
      NorvifenResponseItemSerializer serializer = new NorvifenResponseItemSerializer();
      INSTANCE = serializer;
      // The element count 8 matches the eight addElement calls, and the true flag marks each
      // element as optional, so absent keys are allowed.
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.logistics.data.network.entities.NorvifenResponseItem", serializer, 8);
      pluginDescriptor.addElement("pretension_id", true);
      pluginDescriptor.addElement("shk_id", true);
      pluginDescriptor.addElement("create_dt", true);
      pluginDescriptor.addElement("amount", true);
      pluginDescriptor.addElement("comment", true);
      pluginDescriptor.addElement("is_deleted", true);
      pluginDescriptor.addElement("pretension_type", true);
      pluginDescriptor.addElement("rop_id", true);
      descriptor = pluginDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Indices 0, 1 and 7 share the Long serializer. The rest are String, Double, String, Boolean
      // and Int, each wrapped to accept null.
      LongSerializer longSerializer = LongSerializer.INSTANCE;
      KSerializer[] serializers = new KSerializer[]{BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(longSerializer)};
      return serializers;
   }

   /**
    * Returns Object because the class implements GeneratedSerializer without a type argument.
    * Every path that reaches the end yields a NorvifenResponseItem.
    */
   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
      Long pretensionId = null;
      Long ropId;
      int mask;
      Integer pretensionType;
      Boolean isDeleted;
      Double amount;
      String comment;
      String createDt;
      Long shkId;
      // When the format guarantees all elements in order, the eight are read back to back and mask
      // is 255, with every bit set.
      if (composite.decodeSequentially()) {
         LongSerializer longSerializer = LongSerializer.INSTANCE;
         pretensionId = (Long)composite.decodeNullableSerializableElement(serialDescriptor, 0, longSerializer, null);
         shkId = (Long)composite.decodeNullableSerializableElement(serialDescriptor, 1, longSerializer, null);
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         createDt = (String)composite.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
         amount = (Double)composite.decodeNullableSerializableElement(serialDescriptor, 3, DoubleSerializer.INSTANCE, null);
         comment = (String)composite.decodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, null);
         isDeleted = (Boolean)composite.decodeNullableSerializableElement(serialDescriptor, 5, BooleanSerializer.INSTANCE, null);
         pretensionType = (Integer)composite.decodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, null);
         ropId = (Long)composite.decodeNullableSerializableElement(serialDescriptor, 7, longSerializer, null);
         mask = 255;
      } else {
         // Otherwise each local starts null, and the loop asks for the next element index until it
         // gets -1.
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
            int index = composite.decodeElementIndex(serialDescriptor);
            // Example: input holding only amount and is_deleted yields indices 3, 5, -1, giving
            // mask 8 | 32 = 40 and six null fields.
            switch (index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  // Passing the current value as the previous one lets a repeated key be read
                  // again, and the mask bit stays set.
                  pretensionId = (Long)composite.decodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, pretensionId);
                  mask |= 1;
                  break;
               case 1:
                  shkId = (Long)composite.decodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, shkId);
                  mask |= 2;
                  break;
               case 2:
                  createDt = (String)composite.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, createDt);
                  mask |= 4;
                  break;
               case 3:
                  amount = (Double)composite.decodeNullableSerializableElement(serialDescriptor, 3, DoubleSerializer.INSTANCE, amount);
                  mask |= 8;
                  break;
               case 4:
                  comment = (String)composite.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, comment);
                  mask |= 16;
                  break;
               case 5:
                  isDeleted = (Boolean)composite.decodeNullableSerializableElement(serialDescriptor, 5, BooleanSerializer.INSTANCE, isDeleted);
                  mask |= 32;
                  break;
               case 6:
                  pretensionType = (Integer)composite.decodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, pretensionType);
                  mask |= 64;
                  break;
               case 7:
                  ropId = (Long)composite.decodeNullableSerializableElement(serialDescriptor, 7, LongSerializer.INSTANCE, ropId);
                  mask |= 128;
                  break;
               default:
                  // An index outside -1 to 7 goes to SerializationErrors.throwUnknownField, then
                  // null is returned without calling endStructure.
                  SerializationErrors.throwUnknownField(index);
                  return null;
            }
         }
      }

      composite.endStructure(serialDescriptor);
      // Argument order must match the constructor's parameter list. pretensionId, shkId and ropId
      // are all Long, so a swap among them would still compile.
      return new NorvifenResponseItem(mask, pretensionId, shkId, createDt, amount, comment, isDeleted, pretensionType, ropId);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      // The cast throws ClassCastException for a value of another type, and getClass() throws
      // NullPointerException for null, both before beginStructure.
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
      CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
      // A null element is omitted unless the format requests defaults for that index. Example: an
      // item with only amount = 12.5, encoded with defaults off, writes just amount.
      if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || pretensionId != null) {
         composite.encodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, pretensionId);
      }

      if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || shkId != null) {
         composite.encodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, shkId);
      }

      if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || createDt != null) {
         composite.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, createDt);
      }

      if (composite.shouldEncodeElementDefault(serialDescriptor, 3) || amount != null) {
         composite.encodeNullableSerializableElement(serialDescriptor, 3, DoubleSerializer.INSTANCE, amount);
      }

      if (composite.shouldEncodeElementDefault(serialDescriptor, 4) || comment != null) {
         composite.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, comment);
      }

      if (composite.shouldEncodeElementDefault(serialDescriptor, 5) || isDeleted != null) {
         composite.encodeNullableSerializableElement(serialDescriptor, 5, BooleanSerializer.INSTANCE, isDeleted);
      }

      if (composite.shouldEncodeElementDefault(serialDescriptor, 6) || pretensionType != null) {
         composite.encodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, pretensionType);
      }

      if (composite.shouldEncodeElementDefault(serialDescriptor, 7) || ropId != null) {
         composite.encodeNullableSerializableElement(serialDescriptor, 7, LongSerializer.INSTANCE, ropId);
      }

      composite.endStructure(serialDescriptor);
   }
}
