/*
 * Converts ZentaDorBigItemViewState to and from a kotlinx.serialization structure of seven indexed
 * elements: an id string, a provider, four booleans and a nullable Double balance. The provider's
 * serializer comes lazily from slot 1 of ZentaDorBigItemViewState.childSerializers, and every
 * other element uses a built-in serializer. deserialize either reads every element in order or
 * loops over the indices the decoder reports. For each element i it reads, it sets bit i of a
 * mask, then passes the mask with the values to the constructor. serialize writes the elements in
 * index order, and element 3 is conditional.
 */
package app.items;

import app.zentador.ZentaDorType;
import errors.SerializationErrors;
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for ZentaDorBigItemViewState with seven elements; only isProviderUnavailable is
 * optional.
 */
public final class ZentaDorBigItemViewStateSerializer implements GeneratedSerializer {
   public static final ZentaDorBigItemViewStateSerializer INSTANCE = new ZentaDorBigItemViewStateSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // The count 7 must equal the number of addElement calls. true marks element 3 as optional,
      // and every other element is required.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.domain.items.ZentaDorBigItemViewState", INSTANCE, 7);
      generatedDescriptor.addElement("id", false);
      generatedDescriptor.addElement("provider", false);
      generatedDescriptor.addElement("isBlock", false);
      generatedDescriptor.addElement("isProviderUnavailable", true);
      generatedDescriptor.addElement("balance", false);
      generatedDescriptor.addElement("isShowDivider", false);
      generatedDescriptor.addElement("isShowBalanceCard", false);
      descriptor = generatedDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      Lazy[] lazySerializers = ZentaDorBigItemViewState.childSerializers;
      BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
      // The order must follow the descriptor: string, provider, boolean, boolean, nullable double,
      // boolean, boolean.
      return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) lazySerializers[1].getValue(), booleanSerializer, booleanSerializer, BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), booleanSerializer, booleanSerializer};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      Lazy[] lazySerializers = ZentaDorBigItemViewState.childSerializers;
      ZentaDorType provider;
      String id;
      boolean isShowBalanceCard;
      boolean isShowDivider;
      boolean isProviderUnavailable;
      Double balance;
      boolean isBlock;
      // bit mask of the elements that were read
      int seen;
      // Sequential formats give all seven elements, isProviderUnavailable included, so every bit
      // is set: 2^7 - 1 = 127.
      if (composite.decodeSequentially()) {
         id = composite.decodeStringElement(desc, 0);
         provider = (ZentaDorType) composite.decodeSerializableElement(desc, 1, (DeserializationStrategy) lazySerializers[1].getValue(), null);
         isBlock = composite.decodeBooleanElement(desc, 2);
         isProviderUnavailable = composite.decodeBooleanElement(desc, 3);
         balance = (Double) composite.decodeNullableSerializableElement(desc, 4, DoubleSerializer.INSTANCE, null);
         isShowDivider = composite.decodeBooleanElement(desc, 5);
         isShowBalanceCard = composite.decodeBooleanElement(desc, 6);
         seen = 127;
      } else {
         // Unread elements keep these defaults (null references, false flags) and their bits stay
         // clear. For example, input with every element except isProviderUnavailable gives seen =
         // 127 - 8 = 119 and isProviderUnavailable = false.
         boolean reading = true;
         isShowBalanceCard = false;
         isProviderUnavailable = false;
         isBlock = false;
         seen = 0;
         balance = null;
         id = null;
         isShowDivider = false;
         provider = null;

         while (reading) {
            int index = composite.decodeElementIndex(desc);
            switch (index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  id = composite.decodeStringElement(desc, 0);
                  seen |= 1;
                  break;
               case 1:
                  // The provider read so far is passed as the previous value in case the element
                  // appears more than once.
                  provider = (ZentaDorType) composite.decodeSerializableElement(desc, 1, (DeserializationStrategy) lazySerializers[1].getValue(), provider);
                  seen |= 2;
                  break;
               case 2:
                  isBlock = composite.decodeBooleanElement(desc, 2);
                  seen |= 4;
                  break;
               case 3:
                  isProviderUnavailable = composite.decodeBooleanElement(desc, 3);
                  seen |= 8;
                  break;
               case 4:
                  // An explicit null balance is accepted here, and bit 16 is still set because the
                  // element was present.
                  balance = (Double) composite.decodeNullableSerializableElement(desc, 4, DoubleSerializer.INSTANCE, balance);
                  seen |= 16;
                  break;
               case 5:
                  isShowDivider = composite.decodeBooleanElement(desc, 5);
                  seen |= 32;
                  break;
               case 6:
                  isShowBalanceCard = composite.decodeBooleanElement(desc, 6);
                  seen |= 64;
                  break;
               default:
                  // Indices above 6 are reported as unknown fields.
                  SerializationErrors.throwUnknownField(index);
                  return null;
            }
         }
      }

      composite.endStructure(desc);
      return new ZentaDorBigItemViewState(seen, id, provider, isBlock, isProviderUnavailable, balance, isShowDivider, isShowBalanceCard);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      ZentaDorBigItemViewState state = (ZentaDorBigItemViewState) value;
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      Lazy[] lazySerializers = ZentaDorBigItemViewState.childSerializers;
      String id = state.id;
      boolean isProviderUnavailable = state.isProviderUnavailable;
      composite.encodeStringElement(desc, 0, id);
      composite.encodeSerializableElement(desc, 1, (SerializationStrategy) lazySerializers[1].getValue(), state.provider);
      composite.encodeBooleanElement(desc, 2, state.isBlock);
      // optional element: skipped when it holds its default and the format omits defaults
      if (composite.shouldEncodeElementDefault(desc, 3) || isProviderUnavailable) {
         // A true value is always written, but false is written only when
         // shouldEncodeElementDefault asks for it, so false is treated as this element's default.
         composite.encodeBooleanElement(desc, 3, isProviderUnavailable);
      }

      // balance goes through the nullable path, so a null value is handed to the encoder as null
      // instead of being skipped here.
      composite.encodeNullableSerializableElement(desc, 4, DoubleSerializer.INSTANCE, state.balance);
      composite.encodeBooleanElement(desc, 5, state.isShowDivider);
      composite.encodeBooleanElement(desc, 6, state.isShowBalanceCard);
      composite.endStructure(desc);
   }
}
