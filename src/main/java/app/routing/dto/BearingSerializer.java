package app.routing.dto;

import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for Bearing: two required ints, "direction" at index 0 and "range" at index 1.
 */
public final class BearingSerializer implements GeneratedSerializer {
    public static final BearingSerializer INSTANCE = new BearingSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("wb.navikit.router.api.Bearing", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("direction", false);
        pluginGeneratedSerialDescriptor.addElement("range", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        return new KSerializer[]{intSerializer, intSerializer};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder_beginStructure = decoder.beginStructure(serialDescriptor);
        // The sequential path closes the structure and returns directly with both bits set, mask
        // 3.
        if (compositeDecoder_beginStructure.decodeSequentially()) {
            int i_decodeIntElement = compositeDecoder_beginStructure.decodeIntElement(serialDescriptor, 0);
            int i_decodeIntElement2 = compositeDecoder_beginStructure.decodeIntElement(serialDescriptor, 1);
            compositeDecoder_beginStructure.endStructure(serialDescriptor);
            return new Bearing(3, i_decodeIntElement, i_decodeIntElement2);
        }
        int i = 0;
        boolean z = true;
        int i2 = 0;
        // Unread ints stay 0. The mask tells Bearing which ones arrived: reading only range gives
        // 2.
        int i_decodeIntElement3 = 0;
        while (z) {
            int i_decodeElementIndex = compositeDecoder_beginStructure.decodeElementIndex(serialDescriptor);
            if (i_decodeElementIndex == -1) {
                z = false;
            } else if (i_decodeElementIndex == 0) {
                i_decodeIntElement3 = compositeDecoder_beginStructure.decodeIntElement(serialDescriptor, 0);
                i |= 1;
            } else {
                // Any index other than 0 or 1 ends decoding with no object.
                if (i_decodeElementIndex != 1) {
                    SerializationErrors.unknownField(i_decodeElementIndex);
                    return null;
                }
                i2 = compositeDecoder_beginStructure.decodeIntElement(serialDescriptor, 1);
                i |= 2;
            }
        }
        compositeDecoder_beginStructure.endStructure(serialDescriptor);
        return new Bearing(i, i_decodeIntElement3, i2);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        Bearing value = (Bearing) obj;
        value.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        compositeEncoderBeginStructure.encodeIntElement(serialDescriptor, 0, value.direction);
        compositeEncoderBeginStructure.encodeIntElement(serialDescriptor, 1, value.range);
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }
}
