/*
 * Converts ShiftOpenRequest to and from a structure whose single required string element is named
 * "src_office_id" on the wire and srcOfficeId in code. The static block creates the singleton and
 * its descriptor together. Deserialization tracks which elements it saw in a bit mask that goes to
 * the constructor.
 */
package app.shift;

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

public final class ShiftOpenRequestSerializer implements GeneratedSerializer {
    public static final ShiftOpenRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ShiftOpenRequestSerializer shiftOpenRequestSerializer = new ShiftOpenRequestSerializer();
        INSTANCE = shiftOpenRequestSerializer;
        // The count 1 fixes a single element, so only index 0 can be decoded.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.dispatch.data.network.entities.shift.requests.ShiftOpenRequest", shiftOpenRequestSerializer, 1);
        // The wire name differs from the field name; false makes the element required.
        pluginGeneratedSerialDescriptor.addElement("src_office_id", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Serializer order follows element order: index 0 is a string.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String srcOfficeId;
        // Sequential decoding always reads the one element, so the mask starts fully set.
        int seenMask = 1;
        if (compositeDecoder.decodeSequentially()) {
            srcOfficeId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
        } else {
            // The indexed path starts with a null id and mask 0; input without "src_office_id"
            // ends that way.
            srcOfficeId = null;
            boolean reading = true;
            seenMask = 0;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // -1 signals that the decoder has no more elements.
                if (index == -1) {
                    reading = false;
                } else {
                    // Any index except 0 is rejected through throwUnknownField.
                    if (index != 0) {
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }
                    srcOfficeId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    // Marks element 0 as read; a duplicate key replaces the value and keeps the
                    // mask at 1.
                    seenMask |= 1;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new ShiftOpenRequest(seenMask, srcOfficeId);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ShiftOpenRequest shiftOpenRequest = (ShiftOpenRequest) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // The id is always written as element 0, the only element.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, shiftOpenRequest.srcOfficeId);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
