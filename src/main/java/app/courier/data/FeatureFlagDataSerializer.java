/*
 * Converts FeatureFlagData to and from any kotlinx.serialization format as a structure with two
 * optional, nullable elements: a name string at index 0 and an enable boolean at index 1. The
 * static descriptor fixes that order, and both deserialize and serialize address elements by those
 * indices. Nulls are left out on writing unless the format asks for defaults, and absent elements
 * read back as null, so a round trip keeps nulls.
 */
package app.courier.data;

import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class FeatureFlagDataSerializer implements GeneratedSerializer {
    /**
     * Initialized before the static block below runs, so the descriptor receives a non-null owning
     * serializer.
     */
    public static final FeatureFlagDataSerializer INSTANCE = new FeatureFlagDataSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The serial name and element names must match stored data; the wire field is "enable",
        // the name of the property.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.data.store.FeatureFlagData", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("name", true);
        pluginGeneratedSerialDescriptor.addElement("enable", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match the descriptor indices: element 0 uses a nullable string serializer
        // and element 1 a nullable boolean serializer.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String name = null;
        Boolean enabled = null;
        // bit n is set once element n has been read
        int seen = 0;
        // Formats that deliver elements in descriptor order are read in a single pass, and both
        // elements then count as read.
        if (compositeDecoder.decodeSequentially()) {
            name = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
            enabled = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, BooleanSerializer.INSTANCE, null);
            seen = 3;
        } else {
            boolean reading = true;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // -1 is the decoder's end-of-structure signal; elements may arrive in any order,
                // or not at all.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The value read so far is passed as the previous value, so a repeated index
                    // is decoded again on top of the earlier result.
                    name = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, name);
                    seen |= 1;
                } else {
                    if (index != 1) {
                        // Indices other than 0 and 1 are handed to throwUnknownField, and decoding
                        // stops with null.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }
                    enabled = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, BooleanSerializer.INSTANCE, enabled);
                    seen |= 2;
                }
            }
        }
        // Closes the structure opened by beginStructure, after both the sequential path and the
        // looping path.
        compositeDecoder.endStructure(serialDescriptor);
        // A missing element is passed to the FeatureFlagData constructor as null.
        return new FeatureFlagData(name, enabled);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        FeatureFlagData featureFlagData = (FeatureFlagData) value;
        // Calling getClass on a null value throws NullPointerException before anything is written.
        featureFlagData.getClass();
        Boolean enabled = featureFlagData.getEnable();
        String name = featureFlagData.getName();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // For example, with name null and defaults turned off, nothing is written for element 0,
        // and deserialize then reads the name back as null.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || name != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, name);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || enabled != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, BooleanSerializer.INSTANCE, enabled);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
