/*
 * Converts RouteWayResponse objects to and from a kotlinx.serialization format as a structure with
 * one optional, nullable string element, id, at index 0. The static initializer assigns INSTANCE
 * before building the descriptor, because the descriptor is constructed with that serializer.
 * Every method here reads the same descriptor, so index 0 in the decode branches, the encode call
 * and childSerializers must stay in step with it. Decoding records which elements were read in a
 * bitmask that goes to the RouteWayResponse constructor with the value. On encoding, a null id is
 * left out unless the format asks for defaults.
 */
package app.cargo.shipment;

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
import errors.SerializationErrors;

public final class RouteWayResponseSerializer implements GeneratedSerializer {
    public static final RouteWayResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        String id;
        int seen;
        int element;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder createJsonDecoder = decoder.beginStructure(serialDescriptor);
        int i = 1;
        // With sequential decoding the single element comes in order and is read at once;
        // otherwise indices are requested one by one.
        if (!createJsonDecoder.decodeSequentially()) {
            id = null;
            seen = 0;
            while (i != 0) {
                element = createJsonDecoder.decodeElementIndex(serialDescriptor);

                // -1 marks the end of the structure; any other index but 0 goes to
                // SerializationErrors.throwUnknownField.
                if (element == -1) {
                    i = 0;
                } else if (element == 0) {
                    id = (String) createJsonDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, id);
                    // Setting bit 0 marks id as present, even when the input gave an explicit
                    // null.
                    seen = 1;
                } else {
                    SerializationErrors.throwUnknownField(element);
                    return null;
                }
            }
        } else {
            id = (String) createJsonDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
            seen = 1;
        }
        createJsonDecoder.endStructure(serialDescriptor);
        return new RouteWayResponse(seen, id);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        RouteWayResponse routeWayResponse = (RouteWayResponse) obj;
        routeWayResponse.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder createJsonEncoder = encoder.beginStructure(serialDescriptor);
        String str = routeWayResponse.id;

        // Writes id if it is non-null or the format wants default values encoded.
        if (createJsonEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || str != null) {
            createJsonEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str);
        }
        createJsonEncoder.endStructure(serialDescriptor);
    }

    static {
        RouteWayResponseSerializer deserializer = new RouteWayResponseSerializer();
        INSTANCE = deserializer;
        PluginGeneratedSerialDescriptor elementCount = new PluginGeneratedSerialDescriptor("ru.wb.api.cargoShipment.data.network.entities.RouteWayResponse", deserializer, 1);
        elementCount.addElement("id", true);
        descriptor = elementCount;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override // kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
