/*
 * Converts AcceptVersionRequest to and from any kotlinx.serialization format as a two-element
 * structure: office_id as a long and feature as a string. The descriptor is built once in the
 * static block and fixes the element names and indices that childSerializers, deserialize and
 * serialize all rely on. Decoding either reads both elements in order or loops over whatever
 * indices the format reports. Along the way it builds a presence mask, which goes to the
 * AcceptVersionRequest constructor with the decoded values; encoding writes both elements back
 * unconditionally.
 */
package tender.entities;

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
import kotlinx.serialization.internal.StringSerializer;

public final class AcceptVersionRequestSerializer implements GeneratedSerializer {
    public static final AcceptVersionRequestSerializer INSTANCE = new AcceptVersionRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is declared above this block, so it is already set when it is passed here. Both
        // elements are added with the optional flag false, and the order of the addElement calls
        // defines indices 0 and 1 used everywhere below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.tender.data.network.entities.AcceptVersionRequest", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("office_id", false);
        pluginGeneratedSerialDescriptor.addElement("feature", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entries must follow the element indices: the long serializer for office_id at 0, the
        // string serializer for feature at 1.
        return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        long officeId;
        String feature;
        int mask;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // When the format promises every element in declaration order, both are read directly and
        // the mask is 3, meaning both presence bits are set.
        if (compositeDecoder.decodeSequentially()) {
            officeId = compositeDecoder.decodeLongElement(serialDescriptor, 0);
            feature = compositeDecoder.decodeStringElement(serialDescriptor, 1);
            mask = 3;
        } else {
            String readFeature = null;
            boolean reading = true;
            long readOfficeId = 0;
            // Elements that never appear keep these starting values: an absent office_id stays 0
            // and an absent feature stays null. The mask shows which were read, for example 1 when
            // only office_id appeared and 2 when only feature did.
            int readMask = 0;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // -1 is the library's signal that no elements remain, which ends the loop.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    readOfficeId = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                    readMask |= 1;
                } else {
                    // Any index other than 0 or 1 is handed to SerializationErrors.unknownField,
                    // and no object is built.
                    if (index != 1) {
                        SerializationErrors.unknownField(index);
                        return null;
                    }
                    readFeature = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    readMask |= 2;
                }
            }
            officeId = readOfficeId;
            mask = readMask;
            feature = readFeature;
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The constructor takes feature first, then the mask, then the office id, which is not the
        // element order.
        return new AcceptVersionRequest(feature, mask, officeId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AcceptVersionRequest acceptVersionRequest = (AcceptVersionRequest) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Both elements are always written, in index order, with no check for defaults.
        compositeEncoder.encodeLongElement(serialDescriptor, 0, acceptVersionRequest.getOfficeId());
        compositeEncoder.encodeStringElement(serialDescriptor, 1, acceptVersionRequest.getFeature());
        compositeEncoder.endStructure(serialDescriptor);
    }
}
