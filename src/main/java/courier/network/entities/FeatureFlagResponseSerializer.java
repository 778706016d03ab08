/*
 * Converts FeatureFlagResponse to and from a structured format with two nullable elements: name, a
 * string at index 0, and enabled, a boolean at index 1. Both elements are declared required rather
 * than optional, so serialize writes both keys every time, nulls included, with no default check.
 * Decoding either reads both in order, when the format allows it, or walks the indices the decoder
 * reports. It sets bit 0 or bit 1 of a mask for each element it sees, and the mask and both values
 * then go to the entity constructor.
 */
package courier.network.entities;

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

public final class FeatureFlagResponseSerializer implements GeneratedSerializer {
    public static final FeatureFlagResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        FeatureFlagResponseSerializer instance = new FeatureFlagResponseSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.courierTask.data.network.entities.FeatureFlagResponse", instance, 2);
        // Passing false marks the element as required in the descriptor, and the same holds for
        // enabled.
        pluginDescriptor.addElement("name", false);
        pluginDescriptor.addElement("enabled", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The nullable wrappers let either key carry an explicit null, and entry order matches the
        // descriptor indices.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int mask;
        SerialDescriptor serialDescriptor = FeatureFlagResponseSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String name = null;
        boolean sequential = compositeDecoder.decodeSequentially();
        Boolean enabled = null;
        if(sequential) {
            name = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
            enabled = (Boolean)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, BooleanSerializer.INSTANCE, null);
            // Sequential decoding reads every element, so both bits are set (0b11 = 3).
            mask = 3;
        }
        else {
            mask = 0;
            boolean decoding = true;
            while(decoding) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch(index) {
                    case -1: {
                        decoding = false;
                        break;
                    }
                    case 0: {
                        // The current name is passed as the previous value, so a repeated key is
                        // decoded with the earlier result available.
                        name = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, name);
                        mask |= 1;
                        break;
                    }
                    case 1: {
                        enabled = (Boolean)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, BooleanSerializer.INSTANCE, enabled);
                        mask |= 2;
                        break;
                    }
                    default: {
                        // An unknown index goes to throwUnknownField, and no entity is returned.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Argument order differs from the descriptor, with enabled before name. For example,
        // {"name": "x"} gives mask 1, enabled null and name "x".
        return new FeatureFlagResponse(mask, enabled, name);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return FeatureFlagResponseSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        FeatureFlagResponse response = (FeatureFlagResponse)value;
        // Dereferencing the cast value makes a null argument throw a NullPointerException before
        // the structure is opened.
        response.getClass();
        Boolean enabled = response.enabled;
        String name = response.name;
        SerialDescriptor serialDescriptor = FeatureFlagResponseSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Both elements are written unconditionally, so a null name still produces an explicit
        // null element.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, name);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, BooleanSerializer.INSTANCE, enabled);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
