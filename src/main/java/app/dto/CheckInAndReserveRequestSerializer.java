/*
 * Reads and writes CheckInAndReserveRequest as a two-element structure: an int office_id at index
 * 0 and a long prileria_id at index 1. Decoding builds a presence mask alongside the values and
 * leaves the required-field check to the CheckInAndReserveRequest constructor, which throws unless
 * both bits are set. Encoding always writes both elements in index order.
 */
package app.dto;

import errors.SerializationErrors;

public final class CheckInAndReserveRequestSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final CheckInAndReserveRequestSerializer INSTANCE;

    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        CheckInAndReserveRequestSerializer serializer = new CheckInAndReserveRequestSerializer();
        INSTANCE = serializer;
        // The count 2 must equal the number of addElement calls, and the indexes set here are the
        // ones every decode and encode call below uses.
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor generatedDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("ru.wb.api.waybills.data.network.entities.CheckInAndReserveRequest", serializer, 2);
        // Both fields are required. office_id is an int and prileria_id is a long.
        generatedDescriptor.addElement("office_id", false);
        generatedDescriptor.addElement("prileria_id", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // Order must match the descriptor indexes: IntSerializer for 0, LongSerializer for 1.
        return new kotlinx.serialization.KSerializer[]{kotlinx.serialization.internal.IntSerializer.INSTANCE, kotlinx.serialization.internal.LongSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        long prileriaId;
        // bit mask of the fields that were decoded
        int seen;
        int officeId;
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // In sequential mode both elements are present and ordered, so the mask is set to 3
        // directly.
        if (compositeDecoder.decodeSequentially()) {
            officeId = compositeDecoder.decodeIntElement(serialDescriptor, 0);
            prileriaId = compositeDecoder.decodeLongElement(serialDescriptor, 1);
            seen = 3;
        } else {
            // These starting values of 0 only matter when an element is absent, and in that case
            // the constructor rejects the mask anyway.
            long decodedPrileriaId = 0;
            officeId = 0;
            boolean reading = true;
            seen = 0;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    officeId = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    // Decoded into a local value and assigned after the loop, so prileriaId is
                    // definitely set on both branches.
                    decodedPrileriaId = compositeDecoder.decodeLongElement(serialDescriptor, 1);
                    seen |= 2;
                } else {
                    // Any index other than -1, 0 or 1 goes to the unknown-field error helper.
                    SerializationErrors.throwUnknownField(index);
                    return null;
                }
            }
            prileriaId = decodedPrileriaId;
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new CheckInAndReserveRequest(seen, officeId, prileriaId);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
        // The cast throws ClassCastException for anything other than a CheckInAndReserveRequest,
        // and getClass() below throws NullPointerException for null, both before anything is
        // written.
        CheckInAndReserveRequest request = (CheckInAndReserveRequest) obj;
        request.getClass();
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        int officeId = request.officeId;
        compositeEncoder.encodeIntElement(serialDescriptor, 0, officeId);
        long prileriaId = request.prileriaId;
        compositeEncoder.encodeLongElement(serialDescriptor, 1, prileriaId);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
