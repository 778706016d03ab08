/*
 * Converts IssuanceSelectionStore to and from kotlinx.serialization formats as a structure of two
 * optional, nullable elements: id, a string, and rejectReason, an IssuanceRejectReason. The
 * serializer for rejectReason comes from index 1 of the store's array of Lazy values,
 * IssuanceSelectionStore.$cachedSerializer$delegates, so it is resolved on first getValue rather
 * than when this class loads. Decoding reads the elements in order or by index and records what
 * arrived in a bit mask for the IssuanceSelectionStore constructor. Encoding leaves out null
 * elements unless the encoder asks for defaults.
 */
package app.courier.data;

import app.cart.model.IssuanceRejectReason;
import errors.SerializationErrors;
import kotlin.Lazy;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class IssuanceSelectionStoreSerializer implements GeneratedSerializer {
    public static final IssuanceSelectionStoreSerializer INSTANCE = new IssuanceSelectionStoreSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.data.store.IssuanceSelectionStore", INSTANCE, 2);
        pluginDescriptor.addElement("id", true);
        // true marks both elements optional, so the input may leave out either one.
        pluginDescriptor.addElement("rejectReason", true);
        descriptor = pluginDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        Lazy[] lazyArr = IssuanceSelectionStore.$cachedSerializer$delegates;
        // Slot 1 of the lazy array lines up with element index 1; id uses the string serializer
        // directly.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) lazyArr[1].getValue())};
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = IssuanceSelectionStore.$cachedSerializer$delegates;
        String id = null;
        IssuanceRejectReason rejectReason;
        // Presence mask: bit 0 is id, bit 1 is rejectReason.
        int i;
        if (compositeDecoder.decodeSequentially()) {
            id = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
            rejectReason = (IssuanceRejectReason) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, (DeserializationStrategy) lazyArr[1].getValue(), null);
            // The sequential path reads both elements, so the mask is 1|2 = 3.
            i = 3;
        } else {
            boolean reading = true;
            // Indexed decoding starts with nothing present. Input carrying only rejectReason ends
            // with i = 2 and id null, so an absent id and an explicit null id differ only in bit
            // 0.
            i = 0;
            rejectReason = null;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        // The current id goes in as the previous value, and a repeated index
                        // overwrites it.
                        id = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, id);
                        i |= 1;
                    } else {
                        if (index != 1) {
                            // Indices other than 0 and 1 are reported as unknown fields.
                            SerializationErrors.unknownField(index);
                            return null;
                        }
                        rejectReason = (IssuanceRejectReason) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, (DeserializationStrategy) lazyArr[1].getValue(), rejectReason);
                        i |= 2;
                    }
                } else {
                    reading = false;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The constructor takes the mask first, then the values in descriptor order.
        return new IssuanceSelectionStore(i, id, rejectReason);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        IssuanceSelectionStore self = (IssuanceSelectionStore) value;
        // Both fields are read into locals once, before the structure is opened.
        IssuanceRejectReason rejectReason = self.rejectReason;
        String id = self.id;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = IssuanceSelectionStore.$cachedSerializer$delegates;
        // Optional elements are written only when non-null or when defaults must be encoded
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || id != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, id);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || rejectReason != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, (SerializationStrategy) lazyArr[1].getValue(), rejectReason);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
