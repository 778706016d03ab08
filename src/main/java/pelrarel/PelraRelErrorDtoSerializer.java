/*
 * Reads and writes the error object that FuelStationsDetailsResponseDtoSerializer and
 * ReportFuelStationStatusResponseDtoSerializer embed in their responses. Decoding either takes all
 * four strings in index order or loops over whatever keys arrive, recording each index it sees in
 * a four-bit mask. Encoding walks the same indices 0 to 3 and drops null strings unless the format
 * asks for defaults. Every element shares StringSerializer, so the index alone tells them apart,
 * and it must stay aligned across the descriptor, the loop and the encoder.
 */
package pelrarel;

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

/**
 * Serializer for PelraRelErrorDto with four optional nullable string fields; JSON keys are "code",
 * "message", "details" and "request_id".
 */
public final class PelraRelErrorDtoSerializer implements GeneratedSerializer {
    /**
     * Assigned before the static block runs, which then passes it into the descriptor.
     */
    public static final PelraRelErrorDtoSerializer INSTANCE = new PelraRelErrorDtoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.azs.data.network.entities.pelrarel.PelraRelErrorDto", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.addElement("code", true);
        pluginGeneratedSerialDescriptor.addElement("message", true);
        pluginGeneratedSerialDescriptor.addElement("details", true);
        // request_id is the serial key; the field that serialize reads is requestId.
        pluginGeneratedSerialDescriptor.addElement("request_id", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Four nullable string serializers, one for each index from 0 to 3.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Only code is initialized at declaration; the other three get their values in both
        // branches before the constructor call.
        String code = null;
        String message;
        String details;
        String requestId;
        // bit n is set once element n has been read
        int seen;
        // Sequential formats yield all four strings once each, so the mask is 15, binary 1111.
        if (composite.decodeSequentially()) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            code = (String) composite.decodeNullableSerializableElement(descriptor, 0, stringSerializer, null);
            message = (String) composite.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null);
            details = (String) composite.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null);
            requestId = (String) composite.decodeNullableSerializableElement(descriptor, 3, stringSerializer, null);
            seen = 15;
        } else {
            message = null;
            details = null;
            requestId = null;
            seen = 0;
            boolean reading = true;
            while (reading) {
                // -1 ends the loop; indices 0 to 3 map to code, message, details and request_id.
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index == 0) {
                        // Passing the current value means a repeated code key reaches the decoder
                        // with the earlier value as the previous value.
                        code = (String) composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, code);
                        seen |= 1;
                    } else if (index == 1) {
                        message = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, message);
                        seen |= 2;
                    } else if (index == 2) {
                        details = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, details);
                        seen |= 4;
                    } else if (index == 3) {
                        requestId = (String) composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, requestId);
                        seen |= 8;
                    } else {
                        // Indices outside 0 to 3, other than -1, go here; should the call return,
                        // deserialize returns null.
                        SerializationErrors.throwUnknownIndex(index);
                        return null;
                    }
                } else {
                    reading = false;
                }
            }
        }
        composite.endStructure(descriptor);
        // Example: input with only message and request_id gives mask 2 | 8 = 10, and code and
        // details stay null.
        return new PelraRelErrorDto(seen, code, message, details, requestId);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PelraRelErrorDto pelraRelErrorDto = (PelraRelErrorDto) obj;
        String requestId = pelraRelErrorDto.requestId;
        String details = pelraRelErrorDto.details;
        String message = pelraRelErrorDto.message;
        String code = pelraRelErrorDto.code;
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Each string is written if it is non-null; a null string is written, with a null value,
        // only if the format encodes defaults.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || code != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, code);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || message != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, message);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || details != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, details);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || requestId != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, requestId);
        }
        composite.endStructure(descriptor);
    }
}
