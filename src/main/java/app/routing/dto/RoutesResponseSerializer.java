/*
 * Serializes RoutesResponse as three optional, nullable elements: requestId, routes and
 * errorMessage. Both strings use StringSerializer, and routes uses the lazy list serializer at
 * RoutesResponse.serializers[1]. Decoding records which of the three appeared in a three-bit mask
 * and passes it, with the values, to RoutesResponse's serialization constructor. Encoding skips
 * any element that is null unless the format asks for defaults.
 */
package app.routing.dto;

import errors.SerializationErrors;
import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

public final class RoutesResponseSerializer implements GeneratedSerializer<RoutesResponse> {
    public static final RoutesResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new RoutesResponseSerializer();
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("wb.navikit.router.api.RoutesResponse", INSTANCE, 3);
        // All three elements are marked optional, so an empty structure is valid input and yields
        // mask 0.
        serialDescriptor.addElement("requestId", true);
        serialDescriptor.addElement("routes", true);
        serialDescriptor.addElement("errorMessage", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        // Each slot is wrapped with getNullable, so a present element may still hold null.
        Lazy[] serializers = RoutesResponse.serializers;
        // The same StringSerializer instance serves both string elements, at indices 0 and 2.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable((KSerializer) serializers[1].getValue()),
                BuiltinSerializersKt.getNullable(stringSerializer)
        };
    }

    @Override
    public final RoutesResponse deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        Lazy[] serializers = RoutesResponse.serializers;
        String requestId = null;
        List routes = null;
        String errorMessage = null;

        // Bit 1 marks requestId, bit 2 marks routes and bit 4 marks errorMessage. A response
        // carrying only errorMessage gives mask 4.
        int bitMask = 0;
        int index = 1;
        // Sequential decoding reads all three elements in order and sets the mask to 7.
        if (composite.decodeSequentially()) {
            requestId = (String) composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, null);
            routes = (List) composite.decodeNullableSerializableElement(descriptor, 1, (KSerializer) serializers[1].getValue(), null);
            errorMessage = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, null);
            bitMask = 7;
        } else {
            while (index != 0) {
                int index_ = composite.decodeElementIndex(descriptor);
                switch (index_) {
                    case CompositeDecoder.DECODE_DONE:
                        index = 0;
                        break;
                    case 0:
                        // The previous requestId is passed along, so a repeated key is decoded
                        // with the earlier value available.
                        requestId = (String) composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, requestId);
                        bitMask |= 1;
                        break;
                    case 1:
                        routes = (List) composite.decodeNullableSerializableElement(descriptor, 1, (KSerializer) serializers[1].getValue(), routes);
                        bitMask |= 2;
                        break;
                    case 2:
                        errorMessage = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, errorMessage);
                        bitMask |= 4;
                        break;
                    default:
                        // Indices other than 0, 1, 2 or DECODE_DONE go to throwUnknownField, after
                        // which null is returned without closing the structure.
                        SerializationErrors.throwUnknownField(index_);
                        return null;
                }
            }
        }

        composite.endStructure(descriptor);
        // The constructor takes the elements in the wire order.
        return new RoutesResponse(bitMask, requestId, routes, errorMessage, (SerializationConstructorMarker) null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, RoutesResponse value) {
        // The fields are read into locals before beginStructure; the writes below still follow
        // element order 0, 1, 2.
        String errorMessage = value.errorMessage;
        List routes = value.routes;
        String requestId = value.requestId;
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        Lazy[] serializers = RoutesResponse.serializers;

        // A null requestId is skipped unless shouldEncodeElementDefault returns true for index 0,
        // as it does when the format encodes defaults.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || requestId != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, requestId);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || routes != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, (KSerializer) serializers[1].getValue(), routes);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || errorMessage != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, errorMessage);
        }
        composite.endStructure(descriptor);
    }
}
