/*
 * Converts a wrapper that holds one optional shift record to and from its serialized form, handing
 * the nested record to ShiftModelResponseSerializer. The descriptor has a single element, shift,
 * at index 0. Decoding records whether that key arrived in a mask passed to the ShiftResponse
 * constructor. Encoding writes the key unless it is null and the format does not want defaults.
 */
package app.dispatch.shift;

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

public final class ShiftResponseSerializer implements GeneratedSerializer {
    public static final ShiftResponseSerializer INSTANCE = new ShiftResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // There is one element, matching the single addElement call, and the true flag lets the
        // shift key be absent.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.dispatch.data.network.entities.shift.responses.models.ShiftResponse", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("shift", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    /**
     * The nested record serializer is wrapped as nullable, so a shift sent as null decodes to null
     * instead of failing.
     */
    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(ShiftModelResponseSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        // bit 0 of the mask marks the shift element as present
        int mask = 1;
        ShiftModelResponse shift = null;
        if (composite.decodeSequentially()) {
            shift = (ShiftModelResponse) composite.decodeNullableSerializableElement(serialDescriptor, 0, ShiftModelResponseSerializer.INSTANCE, null);
        } else {
            mask = 0;
            boolean reading = true;
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index != 0) {
                    SerializationErrors.throwUnknownField(index);
                    return null;
                } else {
                    shift = (ShiftModelResponse) composite.decodeNullableSerializableElement(serialDescriptor, 0, ShiftModelResponseSerializer.INSTANCE, shift);
                    mask |= 1;
                }
            }
        }
        composite.endStructure(serialDescriptor);
        return new ShiftResponse(mask, shift);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ShiftResponse shiftResponse = (ShiftResponse) value;
        ShiftModelResponse shift = shiftResponse.shift;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // The shift key is left out when shift is null, unless shouldEncodeElementDefault asks for
        // it.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || shift != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 0, ShiftModelResponseSerializer.INSTANCE, shift);
        }
        composite.endStructure(serialDescriptor);
    }
}
