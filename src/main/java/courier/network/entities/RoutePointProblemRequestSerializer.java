/*
 * Converts RoutePointProblemRequest to and from kotlinx.serialization formats as two required
 * doubles: courier_lat at index 0 and courier_lon at index 1. The static block creates the single
 * instance and the descriptor that every method reads. deserialize collects the values and a mask
 * of seen bits, and the RoutePointProblemRequest mask constructor then throws if either bit is
 * clear. serialize always writes both doubles.
 */
package courier.network.entities;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import errors.SerializationErrors;

public final class RoutePointProblemRequestSerializer implements GeneratedSerializer {
    public static final RoutePointProblemRequestSerializer instance;
    private static final SerialDescriptor descriptor;

    /**
     * These are non-nullable double serializers, one per element in index order.
     */
    public final KSerializer[] childSerializers() {
        KSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        return new KSerializer[]{doubleSerializer, doubleSerializer};
    }

    public RoutePointProblemRequest deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        int mask = 0;
        // The doubles start at 0.0. If a field is absent, this placeholder never reaches a result,
        // because the constructor rejects the incomplete mask.
        double courierLat = 0.0;
        boolean reading = true;
        double courierLon = 0.0;
        // Sequential decoders supply both elements in order, so the mask is set to 3 directly.
        if (input.decodeSequentially()) {
            courierLat = input.decodeDoubleElement(desc, 0);
            mask = 3;
            courierLon = input.decodeDoubleElement(desc, 1);
        } else {
            while(reading) {
                int index = input.decodeElementIndex(desc);
                // -1 means there are no more elements to read
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            // Other indices go to SerializationErrors.throwUnknownField; the
                            // return null after it runs only if that call returns.
                            SerializationErrors.throwUnknownField(index);
                            return null;
                        }

                        courierLon = input.decodeDoubleElement(desc, 1);
                        mask |= 2;
                    } else {
                        courierLat = input.decodeDoubleElement(desc, 0);
                        mask |= 1;
                    }
                } else {
                    reading = false;
                }
            }
        }

        input.endStructure(desc);
        // For example, input with only courier_lat yields mask 1, and the constructor then throws
        // a missing-field exception.
        return new RoutePointProblemRequest(mask, courierLat, courierLon);
    }

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public void serialize(Encoder encoder, Object value) {
        RoutePointProblemRequest that = (RoutePointProblemRequest)value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // Both doubles are written every time; there is no default check because neither element
        // is optional.
        output.encodeDoubleElement(desc, 0, that.courierLat);
        output.encodeDoubleElement(desc, 1, that.courierLon);
        output.endStructure(desc);
    }

    static {
        RoutePointProblemRequestSerializer serializer = new RoutePointProblemRequestSerializer();
        instance = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.courierTask.data.network.entities.RoutePointProblemRequest", serializer, 2);
        // false marks both coordinates as required in the descriptor.
        serialDescriptor.addElement("courier_lat", false);
        serialDescriptor.addElement("courier_lon", false);
        descriptor = serialDescriptor;
    }
}
