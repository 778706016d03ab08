/*
 * Converts RoutePointProblemResponse to and from kotlinx.serialization formats as a structure with
 * one required string, problem_id. The static block creates the single instance and the descriptor
 * that all methods share. Decoding notes in bit 0 of a mask whether problem_id was read, then
 * passes the mask and the value to the RoutePointProblemResponse constructor. Encoding writes the
 * field directly.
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

public final class RoutePointProblemResponseSerializer implements GeneratedSerializer {
    public static final RoutePointProblemResponseSerializer instance;
    private static final SerialDescriptor descriptor;

    public final KSerializer[] childSerializers() {
        // There is a single entry, for element 0, and it is not wrapped for null.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    public RoutePointProblemResponse deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        boolean reading = true;
        String problemId = null;
        // The mask stays 0 if problem_id never appears and becomes 1 once it is read.
        int mask = 0;
        // In sequential mode the one element is read at once and the mask is set to 1.
        if (input.decodeSequentially()) {
            problemId = input.decodeStringElement(desc, 0);
            mask = 1;
        } else {
            while(reading) {
                int index = input.decodeElementIndex(desc);
                // -1 means there are no more elements to read
                if (index != -1) {
                    if (index != 0) {
                        // Any index other than 0 goes to SerializationErrors.throwUnknownField;
                        // the return null after it runs only if that call returns.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }

                    problemId = input.decodeStringElement(desc, 0);
                    mask |= 1;
                } else {
                    reading = false;
                }
            }
        }

        input.endStructure(desc);
        return new RoutePointProblemResponse(mask, problemId);
    }

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public void serialize(Encoder encoder, Object value) {
        RoutePointProblemResponse that = (RoutePointProblemResponse)value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // The field is written without a null or default check, since the descriptor marks it
        // required.
        output.encodeStringElement(desc, 0, that.problemId);
        output.endStructure(desc);
    }

    static {
        RoutePointProblemResponseSerializer serializer = new RoutePointProblemResponseSerializer();
        instance = serializer;
        // The element count of 1 must match the addElement calls that follow.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.courierTask.data.network.entities.RoutePointProblemResponse", serializer, 1);
        serialDescriptor.addElement("problem_id", false);
        descriptor = serialDescriptor;
    }
}
