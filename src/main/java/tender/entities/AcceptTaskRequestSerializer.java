/*
 * Converts AcceptTaskRequest objects to and from any kotlinx.serialization format using a
 * three-element descriptor: a long at index 0, a nullable long at index 1 and a nullable int at
 * index 2. Encoding writes the three fields in index order. Decoding either reads them in order,
 * or loops over whatever indices the format reports and records each seen index as a bit in a
 * mask. It then passes that mask with the values to the AcceptTaskRequest constructor. The
 * descriptor and INSTANCE are built once in the static initializer and shared by every call.
 */
package tender.entities;

import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AcceptTaskRequestSerializer implements GeneratedSerializer {
    /**
     * Single instance returned by AcceptTaskRequestCompanion.serializer(); the descriptor is
     * created with a reference to it.
     */
    public static final AcceptTaskRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AcceptTaskRequestSerializer acceptTaskRequestSerializer = new AcceptTaskRequestSerializer();
        INSTANCE = acceptTaskRequestSerializer;
        // The element count of 3 must match the three addElement calls below and the three entries
        // from childSerializers, since indices 0 to 2 tie them together.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.tender.data.network.entities.AcceptTaskRequest", acceptTaskRequestSerializer, 3);
        // Passing false marks each element non-optional, so trailer_vehicle_id and version must
        // appear in the input even though their values may be null.
        pluginGeneratedSerialDescriptor.addElement("vehicle_id", false);
        pluginGeneratedSerialDescriptor.addElement("trailer_vehicle_id", false);
        pluginGeneratedSerialDescriptor.addElement("version", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // Entry i is the serializer for descriptor element i, so the order matters; the nullable
        // wrappers let elements 1 and 2 carry null.
        return new KSerializer[]{longSerializer, BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Long trailerId;
        long carId;
        Integer version;
        SerialDescriptor serialDescriptor = AcceptTaskRequestSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        int mask = 0;
        // Formats that return true deliver every element in index order, so no index loop is
        // needed and the mask is set to 7 (bits 0, 1 and 2) at once.
        if(compositeDecoder.decodeSequentially()) {
            long decodedCarId = compositeDecoder.decodeLongElement(serialDescriptor, 0);
            Long decodedTrailerId = (Long)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, null);
            Integer decodedVersion = (Integer)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, null);
            trailerId = decodedTrailerId;
            version = decodedVersion;
            mask = 7;
            carId = decodedCarId;
        }
        else {
            // Starting values for elements the input never names: carId stays 0, the boxed values
            // stay null, and their mask bits stay clear.
            carId = 0L;
            Long parsedTrailerId = null;
            Integer parsedVersion = null;
            boolean decoding = true;
            while(decoding) {
                // -1 is the library's end-of-structure marker; any other value is the index of the
                // next element present. Example: input naming only vehicle_id and version yields
                // mask 1 | 4 = 5.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if(index == -1) {
                    decoding = false;
                }
                else if(index == 0) {
                    carId = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                    mask |= 1;
                }
                else if(index == 1) {
                    // The current value is passed as the previous value, so a repeated element
                    // replaces the earlier one for these scalar types.
                    parsedTrailerId = (Long)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, parsedTrailerId);
                    mask |= 2;
                }
                else if(index == 2) {
                    parsedVersion = (Integer)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, parsedVersion);
                    mask |= 4;
                }
                else {
                    // Indices outside 0 to 2 go to SerializationErrors.unknownField, after which
                    // the method returns null without calling endStructure.
                    SerializationErrors.unknownField(index);
                    return null;
                }
            }
            trailerId = parsedTrailerId;
            version = parsedVersion;
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The mask tells the constructor which of the three elements were actually read.
        return new AcceptTaskRequest(mask, carId, trailerId, version);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return AcceptTaskRequestSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Writes all three elements unconditionally, nulls included, in line with their
        // non-optional marking in the descriptor.
        AcceptTaskRequest acceptTaskRequest = (AcceptTaskRequest)value;
        SerialDescriptor serialDescriptor = AcceptTaskRequestSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeLongElement(serialDescriptor, 0, acceptTaskRequest.carId);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, acceptTaskRequest.trailerId);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, acceptTaskRequest.version);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
