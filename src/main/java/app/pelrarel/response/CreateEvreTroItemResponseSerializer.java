/*
 * Converts CreateEvreTroItemResponse to and from any kotlinx.serialization format as a structure
 * of two long elements, "id" for actId and "vehicle_id" for vehicleId. The static block builds one
 * shared instance and the descriptor that fixes each element's index and name. Both deserialize
 * and serialize address elements by those indices. Deserialize also reports which elements it saw
 * through a bit mask, which the response constructor checks.
 */
package app.pelrarel.response;

import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class CreateEvreTroItemResponseSerializer implements GeneratedSerializer {

    public static final CreateEvreTroItemResponseSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match the descriptor indices: slot 0 for actId, slot 1 for vehicleId.
        return new KSerializer[]{LongSerializer.INSTANCE, LongSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        long vehicleId;
        long actId;
        int bitMask;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // In sequential mode the format delivers every element in index order, so both are read
        // directly and the mask is set to 3 without tracking.
        if (compositeDecoder.decodeSequentially()) {
            actId = compositeDecoder.decodeLongElement(serialDescriptor, 0);
            vehicleId = compositeDecoder.decodeLongElement(serialDescriptor, 1);
            bitMask = 3;
        } else {
            vehicleId = 0L;
            boolean reading = true;
            bitMask = 0;
            actId = 0L;
            while (reading) {
                // -1 signals the end of the structure. Other indices may arrive in any order, and
                // each read records its bit: 1 for actId, 2 for vehicleId.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        actId = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                        bitMask |= 1;
                        break;
                    case 1:
                        vehicleId = compositeDecoder.decodeLongElement(serialDescriptor, 1);
                        bitMask |= 2;
                        break;
                    default:
                        SerializationErrors.throwUnknownField(index);
                        return null;
                }
            }
        }
        // endStructure must follow the last read so the format can close the structure before the
        // object is built. A missing element is caught afterwards by the constructor's mask check.
        compositeDecoder.endStructure(serialDescriptor);
        return new CreateEvreTroItemResponse(bitMask, actId, vehicleId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CreateEvreTroItemResponse createEvreTroItemResponse = (CreateEvreTroItemResponse) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Both elements are always written, in index order, because neither is registered as
        // optional.
        compositeEncoder.encodeLongElement(serialDescriptor, 0, createEvreTroItemResponse.actId);
        compositeEncoder.encodeLongElement(serialDescriptor, 1, createEvreTroItemResponse.vehicleId);
        compositeEncoder.endStructure(serialDescriptor);
    }

    static {
        CreateEvreTroItemResponseSerializer createEvreTroItemResponseSerializer = new CreateEvreTroItemResponseSerializer();
        INSTANCE = createEvreTroItemResponseSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.pelraRel.data.network.entities.pelraRel.responses.CreateEvreTroItemResponse", createEvreTroItemResponseSerializer, 2);
        // The element name, not the field name, is the key: "id" fills actId. false marks the
        // element as not optional.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("vehicle_id", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
