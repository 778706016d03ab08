/*
 * Converts PayloadResponse to and from kotlinx.serialization formats as three required strings:
 * shipment_id, route_point_id and action, at indices 0 to 2. The static block creates the single
 * instance and its descriptor, which deserialize, serialize and getDescriptor share. Decoding
 * tracks the indices it has seen in a bit mask and hands that mask to the PayloadResponse
 * constructor along with the values. Encoding writes all three strings every time, reading them
 * through the model's getters.
 */
package courier.network.entities;

import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class PayloadResponseSerializer implements GeneratedSerializer {
    public static final PayloadResponseSerializer instance;
    private static final SerialDescriptor descriptor;

    /**
     * These are three plain string serializers in index order, and none is wrapped for null.
     */
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
    }

    public PayloadResponse deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        // Bits 0, 1 and 2 stand for shipment_id, route_point_id and action. All three present
        // gives 7, and a missing action gives 3.
        int mask = 0;
        String shipmentId = null;
        String routePointId = null;
        String action = null;
        boolean reading = true;
        // In sequential mode every element arrives in order, so the full mask of 7 is set after
        // the three reads.
        if (input.decodeSequentially()) {
            shipmentId = input.decodeStringElement(desc, 0);
            routePointId = input.decodeStringElement(desc, 1);
            action = input.decodeStringElement(desc, 2);
            mask = 7;
        } else {
            while(reading) {
                int index = input.decodeElementIndex(desc);
                // -1 means there are no more elements to read
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                // Indices past 2 go to SerializationErrors.throwUnknownField; the
                                // return null after it runs only if that call returns.
                                SerializationErrors.throwUnknownField(index);
                                return null;
                            }

                            action = input.decodeStringElement(desc, 2);
                            mask |= 4;
                        } else {
                            routePointId = input.decodeStringElement(desc, 1);
                            mask |= 2;
                        }
                    } else {
                        shipmentId = input.decodeStringElement(desc, 0);
                        mask |= 1;
                    }
                } else {
                    reading = false;
                }
            }
        }

        input.endStructure(desc);
        // The mask is the second constructor argument, placed between shipmentId and the other two
        // strings.
        return new PayloadResponse(shipmentId, mask, routePointId, action);
    }

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public void serialize(Encoder encoder, Object value) {
        PayloadResponse that = (PayloadResponse)value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // Each string is written with no null or default check, in line with the required flags in
        // the descriptor.
        output.encodeStringElement(desc, 0, that.getShipmentId());
        output.encodeStringElement(desc, 1, that.getRoutePointId());
        output.encodeStringElement(desc, 2, that.getAction());
        output.endStructure(desc);
    }

    static {
        PayloadResponseSerializer serializer = new PayloadResponseSerializer();
        instance = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.courierTask.data.network.entities.PayloadResponse", serializer, 3);
        // false marks each element as required, so input that lacks one leaves its bit clear in
        // the mask.
        serialDescriptor.addElement("shipment_id", false);
        serialDescriptor.addElement("route_point_id", false);
        serialDescriptor.addElement("action", false);
        descriptor = serialDescriptor;
    }
}
