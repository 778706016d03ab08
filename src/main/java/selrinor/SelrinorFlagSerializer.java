/*
 * Maps SelrinorFlag to and from any kotlinx.serialization format using three elements: key, value
 * and errorCode, where value is carried as a JsonElement. The static block creates the shared
 * INSTANCE and its descriptor. deserialize collects the values plus a three-bit presence mask for
 * the SelrinorFlag constructor. serialize always writes key and writes the other two only when
 * they are non-null or defaults are forced.
 */
package selrinor;

import app.ui4.MultiTypeDelegate;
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
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;

/**
 * Serializer for SelrinorFlag. key is required; value can be any JSON element or null, and errorCode
 * is an optional string.
 */
public final class SelrinorFlagSerializer implements GeneratedSerializer {
    public static final SelrinorFlagSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SelrinorFlagSerializer it = new SelrinorFlagSerializer();
        INSTANCE = it;
        // The element count 3 must agree with the three addElement calls and the three
        // childSerializers entries.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.remoteConfig.data.network.entities.selrinor.SelrinorFlag", (GeneratedSerializer)it, 3);
        serialDescriptor.addElement("key", false);
        serialDescriptor.addElement("value", true);
        serialDescriptor.addElement("errorCode", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Entry order matches the indices: 0 is key, 1 is value and 2 is errorCode.
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(JsonElementSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Sequential formats deliver key, value and errorCode once each, in order, so the mask is
        // 7 (1|2|4).
        boolean sequential = compositeDecoder.decodeSequentially();
        String key = null;
        JsonElement value;
        String errorCode;
        int mask;
        if (sequential) {
            key = compositeDecoder.decodeStringElement(serialDescriptor, 0);
            value = (JsonElement) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, JsonElementSerializer.INSTANCE, null);
            errorCode = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, null);
            mask = 7;
        } else {
            boolean reading = true;
            mask = 0;
            value = null;
            errorCode = null;
            // Indices arrive in any order until -1. Input with only key and errorCode gives mask
            // 1|4 = 5, with value left null.
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // A repeated key replaces the earlier string.
                    key = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                } else if (index == 1) {
                    // This read can return null, so in the field an explicit null value looks the
                    // same as a missing one. Only bit 2 of the mask tells them apart.
                    value = (JsonElement) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, JsonElementSerializer.INSTANCE, value);
                    mask |= 2;
                } else if (index == 2) {
                    errorCode = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, errorCode);
                    mask |= 4;
                } else {
                    // Any index above 2 goes to throwUnknownField.
                    MultiTypeDelegate.throwUnknownField(index);
                    return null;
                }
            }
        }
        // endStructure is called after the last read and before SelrinorFlag is constructed.
        compositeDecoder.endStructure(serialDescriptor);
        return new SelrinorFlag(mask, key, value, errorCode);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        SelrinorFlag flag = (SelrinorFlag) object;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        String key = flag.key;
        String errorCode = flag.errorCode;
        JsonElement value = flag.value;
        // key is written without a check, ahead of the optional elements.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, key);
        // value and errorCode are omitted when null unless shouldEncodeElementDefault returns
        // true, so a flag with only a key writes a single element.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || value != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, JsonElementSerializer.INSTANCE, value);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || errorCode != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, errorCode);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
