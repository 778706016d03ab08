/*
 * Converts ZentaDorItemViewState to and from a kotlinx.serialization structure of six indexed
 * elements: an id string, a provider, three booleans and a nullable Double balance. The provider's
 * serializer is read lazily from slot 1 of ZentaDorItemViewState.childSerializers. Decoding
 * follows the same two paths as the big variant: a fixed sequential read, or an index loop that
 * sets bit i of a mask for each element i. The mask and values go to the constructor in element
 * order. Encoding writes in index order, and element 3 is conditional.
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
 * Serializer for ZentaDorItemViewState: the same layout as the big variant minus isShowDivider,
 * with isShowBalance at index 5.
 */
public final class ZentaDorItemViewStateSerializer implements GeneratedSerializer {
   public static final ZentaDorItemViewStateSerializer INSTANCE = new ZentaDorItemViewStateSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // The count 6 must equal the number of addElement calls, and only element 3 is marked
      // optional with true.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.domain.items.ZentaDorItemViewState", INSTANCE, 6);
      generatedDescriptor.addElement("id", false);
      generatedDescriptor.addElement("provider", false);
      generatedDescriptor.addElement("isBlock", false);
      generatedDescriptor.addElement("isProviderUnavailable", true);
      generatedDescriptor.addElement("balance", false);
      generatedDescriptor.addElement("isShowBalance", false);
      descriptor = generatedDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      Lazy[] lazySerializers = ZentaDorItemViewState.childSerializers;
      BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
      // The order must follow the descriptor: string, provider, boolean, boolean, nullable double,
      // boolean.
      return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) lazySerializers[1].getValue(), booleanSerializer, booleanSerializer, BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), booleanSerializer};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      Lazy[] lazySerializers = ZentaDorItemViewState.childSerializers;
      ZentaDorType provider;
      String id;
      boolean isShowBalance;
      boolean isProviderUnavailable;
      Double balance;
      boolean isBlock;
      // bit mask of the elements that were read
      int seen;
      // Sequential formats give all six elements, so every bit is set: 2^6 - 1 = 63.
      if (composite.decodeSequentially()) {
         id = composite.decodeStringElement(desc, 0);
         provider = (ZentaDorType) composite.decodeSerializableElement(desc, 1, (DeserializationStrategy) lazySerializers[1].getValue(), null);
         isBlock = composite.decodeBooleanElement(desc, 2);
         isProviderUnavailable = composite.decodeBooleanElement(desc, 3);
         balance = (Double) composite.decodeNullableSerializableElement(desc, 4, DoubleSerializer.INSTANCE, null);
         isShowBalance = composite.decodeBooleanElement(desc, 5);
         seen = 63;
      } else {
         // Unread elements keep these defaults with their bits clear; input missing only
         // isProviderUnavailable gives seen = 63 - 8 = 55 and that flag is false.
         boolean reading = true;
         isShowBalance = false;
         isBlock = false;
         seen = 0;
         id = null;
         provider = null;
         balance = null;
         isProviderUnavailable = false;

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
                  isShowBalance = composite.decodeBooleanElement(desc, 5);
                  seen |= 32;
                  break;
               default:
                  // Indices above 5 are reported as unknown fields.
                  SerializationErrors.throwUnknownField(index);
                  return null;
            }
         }
      }

      composite.endStructure(desc);
      return new ZentaDorItemViewState(seen, id, provider, isBlock, isProviderUnavailable, balance, isShowBalance);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      ZentaDorItemViewState state = (ZentaDorItemViewState) value;
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      Lazy[] lazySerializers = ZentaDorItemViewState.childSerializers;
      String id = state.id;
      boolean isProviderUnavailable = state.isProviderUnavailable;
      composite.encodeStringElement(desc, 0, id);
      composite.encodeSerializableElement(desc, 1, (SerializationStrategy) lazySerializers[1].getValue(), state.provider);
      composite.encodeBooleanElement(desc, 2, state.isBlock);
      // optional element: skipped when it holds its default and the format omits defaults
      if (composite.shouldEncodeElementDefault(desc, 3) || isProviderUnavailable) {
         // A true value is always written, but false only when shouldEncodeElementDefault asks for
         // it, so false acts as this element's default.
         composite.encodeBooleanElement(desc, 3, isProviderUnavailable);
      }

      // balance goes through the nullable path, so a null value is handed to the encoder as null.
      composite.encodeNullableSerializableElement(desc, 4, DoubleSerializer.INSTANCE, state.balance);
      composite.encodeBooleanElement(desc, 5, state.isShowBalance);
      composite.endStructure(desc);
   }
}
