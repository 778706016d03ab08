/*
 * Kotlinx serializer for RoutePointActionRequest, whose single element "action" is a required,
 * non-nullable list. The element serializer comes from slot 0 of the lazy array returned by
 * RoutePointActionRequest.Companion.getSerializers(). deserialize builds the request from the list
 * and a presence mask, and serialize writes the list with no condition.
 */
package courier.network.entities;

import java.util.List;

public final class RoutePointActionRequestSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final RoutePointActionRequestSerializer INSTANCE;
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        RoutePointActionRequestSerializer routePointActionRequestSerializer = new RoutePointActionRequestSerializer();
        INSTANCE = routePointActionRequestSerializer;
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("ru.wb.api.courierTask.data.network.entities.RoutePointActionRequest", routePointActionRequestSerializer, 1);
        // false marks "action" as required rather than optional in the descriptor.
        pluginGeneratedSerialDescriptor.addElement("action", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // No nullable wrapper here, matching the non-nullable decodeSerializableElement and
        // encodeSerializableElement calls below; getValue() on the Kotlin Lazy builds the list
        // serializer on first use and returns that same value afterwards.
        return new kotlinx.serialization.KSerializer[]{(kotlinx.serialization.KSerializer) RoutePointActionRequest.Companion.getSerializers()[0].getValue()};
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        kotlin.Lazy[] serializers = RoutePointActionRequest.Companion.getSerializers();
        // seen starts at 1 for sequential mode, where element 0 is read exactly once; indexed mode
        // resets it to 0 and sets it back to 1 only when "action" is read.
        int seen = 1;
        List action = null;
        if (beginStructure.decodeSequentially()) {
            action = (List) beginStructure.decodeSerializableElement(serialDescriptor, 0, (kotlinx.serialization.DeserializationStrategy) serializers[0].getValue(), null);
        } else {
            boolean decoding = true;
            // A body without "action" leaves action null and seen 0, and both go on to the
            // constructor.
            seen = 0;
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                // -1 (DECODE_DONE) ends the loop; a repeated "action" is decoded again with the
                // earlier list passed in as the previous value.
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex == 0) {
                        action = (List) beginStructure.decodeSerializableElement(serialDescriptor, 0, (kotlinx.serialization.DeserializationStrategy) serializers[0].getValue(), action);
                        seen = 1;
                        continue;
                    }
                    // Any index other than 0 or -1 is handed to the call below, after which null
                    // is returned and endStructure is skipped.
                    g1.b_2.e(decodeElementIndex);
                    return null;
                }
                decoding = false;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Argument order is the list first, then the mask.
        return new RoutePointActionRequest(action, seen);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        RoutePointActionRequest routePointActionRequest = (RoutePointActionRequest) value;
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Written with no null or default check because the element is required; the serializer is
        // fetched from the same lazy slot 0 as during decoding.
        beginStructure.encodeSerializableElement(serialDescriptor, 0, (kotlinx.serialization.SerializationStrategy) RoutePointActionRequest.Companion.getSerializers()[0].getValue(), routePointActionRequest.getAction());
        beginStructure.endStructure(serialDescriptor);
    }
}
