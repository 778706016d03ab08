/*
 * Serializes the fieldless GetViolationsDriversByShipmentRequestData as an empty structure whose
 * descriptor has zero elements. Decoding accepts only an empty structure and returns a new
 * instance each time. Encoding opens the structure and closes it at once, writing nothing in
 * between.
 */
package app.fms.request;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class GetViolationsDriversByShipmentRequestDataSerializer implements GeneratedSerializer<GetViolationsDriversByShipmentRequestData> {

    public static final GetViolationsDriversByShipmentRequestDataSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        GetViolationsDriversByShipmentRequestDataSerializer getViolationsDriversByShipmentRequestDataSerializer = new GetViolationsDriversByShipmentRequestDataSerializer();
        INSTANCE = getViolationsDriversByShipmentRequestDataSerializer;
        SerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "ru.wb.api.pelraRel.data.network.entities.pelraRel.requests.GetViolationsDriversByShipmentRequest.Data",
                getViolationsDriversByShipmentRequestDataSerializer,
                0
        );
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // With no elements there are no child serializers.
        return new KSerializer[0];
    }

    @Override
    public final GetViolationsDriversByShipmentRequestData deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        // On the keyed path a single index query must return -1; any other index raises
        // UnknownFieldException, because no element index is valid here.
        if (!input.decodeSequentially()) {
            int index = input.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(serialDescriptor);
        // The 0 matches the mask of an object with no elements read; the constructor ignores it in
        // any case.
        return new GetViolationsDriversByShipmentRequestData(0);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, GetViolationsDriversByShipmentRequestData obj) {
        GetViolationsDriversByShipmentRequestData value = (GetViolationsDriversByShipmentRequestData) obj;
        SerialDescriptor serialDescriptor = descriptor;
        // beginStructure and endStructure are still called, so the output is an empty structure
        // (in JSON, {}) rather than nothing.
        encoder.beginStructure(serialDescriptor).endStructure(serialDescriptor);
    }
}
