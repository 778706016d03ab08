/*
 * Converts RejectReturnStore to and from a two-element structure: a nullable id string at index 0
 * and a nullable ReturnRejectReason at index 1. The reason serializer is taken from slot 1 of the
 * lazy RejectReturnStore.$childSerializers array. Decoding records which elements arrived in an
 * int mask and passes the mask to the constructor with the values. Encoding leaves out null
 * elements unless the format asks for defaults.
 */
package app.courier.data;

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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import logistics.ReturnRejectReason;

public final class RejectReturnStoreSerializer implements GeneratedSerializer {
    public static final RejectReturnStoreSerializer INSTANCE = new RejectReturnStoreSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer<?>[] childSerializers() {
        Lazy[] lazyArr = RejectReturnStore.$childSerializers;
        // Slot 0 handles id and slot 1 handles the reason. Both are wrapped with getNullable, and
        // the order matches the descriptor.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) lazyArr[1].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        ReturnRejectReason returnReason;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = RejectReturnStore.$childSerializers;
        int i;
        boolean zDecodeSequentially = compositeDecoderBeginStructure.decodeSequentially();
        // str collects the id on both paths. It stays null when the input has no id element.
        String str = null;
        if (zDecodeSequentially) {
            str = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
            returnReason = (ReturnRejectReason) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 1, (DeserializationStrategy) lazyArr[1].getValue(), null);
            // The sequential path reads both elements, so both mask bits are set: 1 | 2 = 3.
            i = 3;
        } else {
            ReturnRejectReason returnRejectReason = null;
            // The loop ends only when decodeElementIndex returns -1. Each element that is read
            // updates its local and ORs in its own bit.
            boolean z = true;
            int i2 = 0;
            while (z) {
                int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                if (iDecodeElementIndex == -1) {
                    z = false;
                } else if (iDecodeElementIndex == 0) {
                    str = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str);
                    // The current value is passed as the previous one, so a repeated id key sees
                    // the earlier result. Bit 1 marks that id was read.
                    i2 |= 1;
                } else {
                    // An index other than 0 or 1 is passed to
                    // SerializationErrors.throwUnknownField, and the method returns null if that
                    // call returns.
                    if (iDecodeElementIndex != 1) {
                        SerializationErrors.throwUnknownField(iDecodeElementIndex);
                        return null;
                    }
                    returnRejectReason = (ReturnRejectReason) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 1, (DeserializationStrategy) lazyArr[1].getValue(), returnRejectReason);
                    i2 |= 2;
                }
            }
            // Copies the loop results into the variables that the shared code after the branch
            // uses.
            returnReason = returnRejectReason;
            i = i2;
        }
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        // For example, input with only returnRejectReason gives i = 2, str = null and the decoded
        // reason.
        return new RejectReturnStore(i, str, returnReason);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Casts the value to RejectReturnStore and writes id at index 0, then returnRejectReason at
     * index 1, inside one structure.
     */
    @Override
    public final void serialize(Encoder encoder, Object value) {
        RejectReturnStore value2 = (RejectReturnStore) value;
        ReturnRejectReason returnRejectReason = value2.returnRejectReason;
        String id = value2.id;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = RejectReturnStore.$childSerializers;
        // A null id is written only when the format asks for defaults. In that case it is written
        // as an explicit null.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || id != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, id);
        }
        // Uses the same lazy slot-1 serializer that deserialize reads with, so encoding and
        // decoding agree on the reason format.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || returnRejectReason != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, (SerializationStrategy) lazyArr[1].getValue(), returnRejectReason);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    static {
        // Two elements, each flagged optional with true. Their positions, id first, set indices 0
        // and 1.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.data.store.RejectReturnStore", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("returnRejectReason", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
