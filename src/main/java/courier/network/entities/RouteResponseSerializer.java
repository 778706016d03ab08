/*
 * Converts RouteResponse to and from kotlinx.serialization formats as three optional, nullable
 * elements: "id" (index 0), the list "route_points" (index 1) and "offline_phone" (index 2). The
 * list's serializer comes from position 1 of the lazily built array
 * RouteResponse.childSerializers. childSerializers, both decode paths and serialize all use it.
 * Decoding ends in the RouteResponse constructor with a presence mask that holds bit i for element
 * i. Encoding omits null elements unless the encoder requests defaults.
 */
package courier.network.entities;

import errors.SerializationErrors;
import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class RouteResponseSerializer implements GeneratedSerializer<RouteResponse> {
    /**
     * Placed before the static block so the descriptor gets this instance rather than null.
     */
    public static final RouteResponseSerializer INSTANCE = new RouteResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.courierTask.data.network.entities.RouteResponse", INSTANCE, 3);
        // All three elements are optional, so missing keys leave their values null and their bits
        // clear.
        generatedDescriptor.addElement("id", true);
        generatedDescriptor.addElement("route_points", true);
        generatedDescriptor.addElement("offline_phone", true);
        descriptor = generatedDescriptor;
    }
    
    @Override()
    public KSerializer<?>[] childSerializers() {
        Lazy[] lazySerializers = RouteResponse.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Position 1 resolves the lazy list serializer, and the positions follow the descriptor's
        // indices.
        return new KSerializer<?>[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[1].getValue()), BuiltinSerializersKt.getNullable(stringSerializer)};
    }
    
    @Override()
    public RouteResponse deserialize(Decoder decoder) {
        SerialDescriptor descriptor = RouteResponseSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        Lazy[] lazySerializers = RouteResponse.childSerializers;
        boolean sequential = composite.decodeSequentially();
        String id = null;
        List routePoints;
        String offlinePhone;
        int presentMask;
        if (sequential) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            id = (String) composite.decodeNullableSerializableElement(descriptor, 0, stringSerializer, null);
            routePoints = (List) composite.decodeNullableSerializableElement(descriptor, 1, (DeserializationStrategy) lazySerializers[1].getValue(), null);
            offlinePhone = (String) composite.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null);
            // The sequential path reads all three elements: 1 | 2 | 4 = 7.
            presentMask = 7;
        } else {
            boolean decoding = true;
            presentMask = 0;
            routePoints = null;
            offlinePhone = null;
            while (decoding) {
                // Input with only "route_points" gives mask 2, with id and offlinePhone left null.
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        continue;
                    case 0:
                        id = (String) composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, id);
                        presentMask |= 1;
                        continue;
                    case 1:
                        // A repeated key overwrites the earlier list with the later one.
                        routePoints = (List) composite.decodeNullableSerializableElement(descriptor, 1, (DeserializationStrategy) lazySerializers[1].getValue(), routePoints);
                        presentMask |= 2;
                        continue;
                    case 2:
                        offlinePhone = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, offlinePhone);
                        presentMask |= 4;
                        continue;
                    default:
                        SerializationErrors.unknownField(index);
                        // An index above 2 exits through unknownField before endStructure.
                        return null;
                }
            }
        }
        composite.endStructure(descriptor);
        // The constructor order is id, offlinePhone, routePoints, which is not the element order.
        // The mask bits still follow element indices, so bit 1 belongs to routePoints and bit 2 to
        // offlinePhone.
        return new RouteResponse(presentMask, id, offlinePhone, routePoints);
    }
    
    @Override()
    public void serialize(Encoder encoder, RouteResponse value) {
        String offlinePhone = value.offlinePhone;
        List routePoints = value.routePoints;
        String id = value.id;
        SerialDescriptor descriptor = RouteResponseSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        Lazy[] lazySerializers = RouteResponse.childSerializers;
        // A null element is left out unless shouldEncodeElementDefault returns true, in which case
        // null is written explicitly.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || id != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, id);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || routePoints != null) {
            // Uses the same lazy list serializer as decoding, with a cast because the array holds
            // raw Lazy values.
            composite.encodeNullableSerializableElement(descriptor, 1, (SerializationStrategy) lazySerializers[1].getValue(), routePoints);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || offlinePhone != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, offlinePhone);
        }
        composite.endStructure(descriptor);
    }
    
    @Override()
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
