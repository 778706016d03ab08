/*
 * Serializes PrefetchBoxesResponse as two optional nullable elements: office_id as a String and
 * tares as a List. The list serializer is not built here; it is taken from entry 1 of the lazily
 * resolved array PrefetchBoxesResponse.childSerializers, so childSerializers, deserialize and
 * serialize share it. Decoding returns both values with a presence mask. Encoding skips a null
 * element unless the format asks for defaults.
 */
package app.dto;

import errors.SerializationErrors;
import java.util.List;

public final class PrefetchBoxesResponseSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final PrefetchBoxesResponseSerializer INSTANCE;

    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        PrefetchBoxesResponseSerializer serializer = new PrefetchBoxesResponseSerializer();
        INSTANCE = serializer;
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor generatedDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("ru.wb.api.waybills.data.network.entities.PrefetchBoxesResponse", serializer, 2);
        // Both elements are optional, so an empty structure decodes to two nulls with seen at 0.
        generatedDescriptor.addElement("office_id", true);
        generatedDescriptor.addElement("tares", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // getValue() resolves the lazy entry; only entry 1 is read, while index 0 uses
        // StringSerializer directly.
        kotlin.Lazy[] lazySerializers = PrefetchBoxesResponse.childSerializers;
        return new kotlinx.serialization.KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.StringSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable((kotlinx.serialization.KSerializer) lazySerializers[1].getValue())};
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        List tares;
        String officeId;
        // bit mask of the fields that were decoded
        int seen;
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Read once before the branch so both decoding paths use the same lazy array.
        kotlin.Lazy[] lazySerializers = PrefetchBoxesResponse.childSerializers;
        if (compositeDecoder.decodeSequentially()) {
            officeId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, kotlinx.serialization.internal.StringSerializer.INSTANCE, null);
            tares = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, (kotlinx.serialization.DeserializationStrategy) lazySerializers[1].getValue(), null);
            // Both elements arrive in order in sequential mode, so the mask is 3.
            seen = 3;
        } else {
            // The loop decodes into separate locals and copies them out afterwards, so officeId,
            // tares and seen are each assigned once on this branch.
            String decodedOfficeId = null;
            boolean reading = true;
            List decodedTares = null;
            int decodedSeen = 0;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    decodedOfficeId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, kotlinx.serialization.internal.StringSerializer.INSTANCE, decodedOfficeId);
                    decodedSeen |= 1;
                } else if (index == 1) {
                    // The list read so far is passed as the previous value to the list serializer,
                    // and bit 2 records that tares arrived.
                    decodedTares = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, (kotlinx.serialization.DeserializationStrategy) lazySerializers[1].getValue(), decodedTares);
                    decodedSeen |= 2;
                } else {
                    // Indexes other than 0 and 1 go to the unknown-field error helper.
                    SerializationErrors.throwUnknownField(index);
                    return null;
                }
            }
            seen = decodedSeen;
            tares = decodedTares;
            officeId = decodedOfficeId;
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The constructor takes the mask first, then officeId and tares.
        return new PrefetchBoxesResponse(seen, officeId, tares);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
        PrefetchBoxesResponse response = (PrefetchBoxesResponse) obj;
        // A null obj throws NullPointerException before the structure is opened.
        response.getClass();
        List tares = response.getTares();
        String officeId = response.getOfficeId();
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        kotlin.Lazy[] lazySerializers = PrefetchBoxesResponse.childSerializers;
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || officeId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, kotlinx.serialization.internal.StringSerializer.INSTANCE, officeId);
        }
        // Example: under default settings a null tares is omitted, but an empty non-null list is
        // still written, because only null is skipped.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || tares != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, (kotlinx.serialization.SerializationStrategy) lazySerializers[1].getValue(), tares);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
