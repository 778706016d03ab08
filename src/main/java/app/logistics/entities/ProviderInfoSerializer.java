/*
 * Converts ProviderInfo to and from kotlinx.serialization formats through a two-element
 * descriptor: a required string type and an optional nullable string source. Decoding reads the
 * elements in order or by index, tracks them in a bit mask and rejects input that lacks type.
 * Encoding always writes type, and writes source only when it is non-null or the format asks for
 * defaults.
 */
package app.logistics.entities;

import errors.SerializationErrors;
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

public final class ProviderInfoSerializer implements GeneratedSerializer {
    public static final ProviderInfoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ProviderInfoSerializer serializer = new ProviderInfoSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "ru.wb.api.logistics.domain.entities.ProviderInfo", serializer, 2);
        // false marks type as required, which is why deserialize checks mask bit 1 after reading.
        serialDescriptor.addElement("type", false);
        serialDescriptor.addElement("source", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer stringSerializer = StringSerializer.INSTANCE;
        // Only source is wrapped as nullable; type uses the plain string serializer.
        return new KSerializer[] { stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer) };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String type = null;
        SerialDescriptor desc = ProviderInfoSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        boolean sequential = input.decodeSequentially();
        String source = null;
        int mask = 0;
        if (sequential) {
            type = input.decodeStringElement(desc, 0);
            source = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, null);
            // Mask 3 (binary 11) records both elements as read.
            mask = 3;
        }
        else {
            boolean reading = true;
            while (reading) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1: {
                        reading = false;
                        break;
                    }
                    case 0: {
                        // type is read as a plain string element, with no earlier value to merge.
                        type = input.decodeStringElement(desc, 0);
                        mask |= 1;
                        break;
                    }
                    case 1: {
                        source = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, source);
                        mask |= 2;
                        break;
                    }
                    default: {
                        // Any index other than -1, 0 or 1 is passed to the error helper.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }
                }
            }
        }

        input.endStructure(desc);
        // This runs after endStructure. Input with only source gives mask 2, and 2 & 1 = 0, so
        // decoding fails with MissingFieldException naming type and the serial name.
        if ((mask & 1) == 0) throw new kotlinx.serialization.MissingFieldException("type", desc.getSerialName());
        // The mask is not passed on here, and source stays null when it is absent.
        return new ProviderInfo(type, source);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return ProviderInfoSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ProviderInfo info = (ProviderInfo) value;
        SerialDescriptor desc = ProviderInfoSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        String type = info.getType();
        String source = info.getSource();
        // type is written unconditionally because it is required.
        output.encodeStringElement(desc, 0, type);
        if (output.shouldEncodeElementDefault(desc, 1) || source != null) {
            output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, source);
        }
        output.endStructure(desc);
    }
}
