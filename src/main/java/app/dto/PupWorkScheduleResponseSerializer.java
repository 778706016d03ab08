/*
 * Encodes and decodes PupWorkScheduleResponse as a two-element structure: an optional nullable
 * week, handled by WeekResponseSerializer, and an optional nullable additional_data string. The
 * static block sets up the shared INSTANCE and the descriptor. The decode and encode methods
 * address week as index 0 and additional_data as index 1. deserialize reads the two values and
 * builds the response from them, and serialize leaves out either element when it is null unless
 * the format asks for defaults.
 */
package app.dto;

import app.network.entities2.WeekResponse;
import app.network.entities2.WeekResponseSerializer;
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

public final class PupWorkScheduleResponseSerializer implements GeneratedSerializer {
    public static final PupWorkScheduleResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // week's serializer is the WeekResponseSerializer singleton wrapped nullable, so a null
        // week is a valid value.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(WeekResponseSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        int seen;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder c = decoder.beginStructure(serialDescriptor);
        WeekResponse weekResponse = null;
        String additionalData = null;
        // Sequential input reads week, then additional_data, in order and sets seen to 3, both
        // presence bits.
        if (c.decodeSequentially()) {
            weekResponse = (WeekResponse) c.decodeNullableSerializableElement(serialDescriptor, 0, WeekResponseSerializer.INSTANCE, null);
            additionalData = (String) c.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, null);
            seen = 3;
        } else {
            boolean reading = true;
            int mask = 0;
            while (reading) {
                int index = c.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        // The nested WeekResponse is decoded by WeekResponseSerializer inside this
                        // structure; passing weekResponse as the prior value covers a repeated
                        // week key.
                        weekResponse = (WeekResponse) c.decodeNullableSerializableElement(serialDescriptor, 0, WeekResponseSerializer.INSTANCE, weekResponse);
                        mask |= 1;
                    } else if (index != 1) {
                        // Indices other than 0 and 1 go to SerializationErrors.throwUnknownField,
                        // and decoding ends without endStructure.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    } else {
                        additionalData = (String) c.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, additionalData);
                        mask |= 2;
                    }
                } else {
                    reading = false;
                }
            }
            seen = mask;
        }
        c.endStructure(serialDescriptor);
        // The response is built from the two decoded values alone, so an element missing from the
        // input leaves its value null.
        return new PupWorkScheduleResponse(weekResponse, additionalData);
    }

    @Override // kotlinx.serialization.SerializationStrategy, kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        PupWorkScheduleResponse pupWorkScheduleResponse = (PupWorkScheduleResponse) obj;
        // getClass() throws NullPointerException on a null argument before output begins.
        pupWorkScheduleResponse.getClass();
        String additionalData = pupWorkScheduleResponse.getAdditionalData();
        WeekResponse weekResponse = pupWorkScheduleResponse.getWeek();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder c = encoder.beginStructure(serialDescriptor);
        // A null week is left out unless the format encodes defaults; a non-null week is written
        // through WeekResponseSerializer.
        if (c.shouldEncodeElementDefault(serialDescriptor, 0) || weekResponse != null) {
            c.encodeNullableSerializableElement(serialDescriptor, 0, WeekResponseSerializer.INSTANCE, weekResponse);
        }
        if (c.shouldEncodeElementDefault(serialDescriptor, 1) || additionalData != null) {
            c.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, additionalData);
        }
        c.endStructure(serialDescriptor);
    }

    static {
        PupWorkScheduleResponseSerializer pupWorkScheduleResponseSerializer = new PupWorkScheduleResponseSerializer();
        INSTANCE = pupWorkScheduleResponseSerializer;
        // 2 is the element count and must match the two addElement calls below.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.waybills.data.network.entities.PupWorkScheduleResponse", pupWorkScheduleResponseSerializer, 2);
        serialDescriptor.addElement("week", true);
        serialDescriptor.addElement("additional_data", true);
        descriptor = serialDescriptor;
    }
}
