/*
 * Converts ShiftHasProblemRequest to and from a structure with one required string element,
 * "problem". One descriptor is built in the static block and shared by both directions. Decoding
 * records which elements appeared in a bit mask and passes that mask to the constructor.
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

public final class ShiftHasProblemRequestSerializer implements GeneratedSerializer {
    public static final ShiftHasProblemRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ShiftHasProblemRequestSerializer shiftHasProblemRequestSerializer = new ShiftHasProblemRequestSerializer();
        INSTANCE = shiftHasProblemRequestSerializer;
        // The last argument declares exactly one element, so index 0 is the only valid element
        // index.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.dispatch.data.network.entities.shift.requests.ShiftHasProblemRequest", shiftHasProblemRequestSerializer, 1);
        // false marks the element as not optional, so it must be present in the input.
        pluginGeneratedSerialDescriptor.addElement("problem", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The array order matches the element indices, so StringSerializer serves index 0.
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
        String problem;
        // Starts at 1 because sequential decoding always reads the single element.
        int seenMask = 1;
        // Sequential mode is used when the format promises all elements in order, so no index loop
        // is needed.
        if (compositeDecoder.decodeSequentially()) {
            problem = compositeDecoder.decodeStringElement(serialDescriptor, 0);
        } else {
            problem = null;
            boolean reading = true;
            // Reset to 0 so that a missing "problem" key stays visible: empty input ends with mask
            // 0 and problem null.
            seenMask = 0;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // -1 is the decoder's end-of-structure marker.
                if (index == -1) {
                    reading = false;
                } else {
                    // Any index other than 0 is unknown, and throwUnknownField reports it.
                    if (index != 0) {
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }
                    problem = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    // Bit 0 records that "problem" was read; a repeated key overwrites the value
                    // and leaves the mask at 1.
                    seenMask |= 1;
                }
            }
        }
        // The structure is closed before the object is built, so a format error at the end
        // surfaces first.
        compositeDecoder.endStructure(serialDescriptor);
        return new ShiftHasProblemRequest(seenMask, problem);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ShiftHasProblemRequest shiftHasProblemRequest = (ShiftHasProblemRequest) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 0, shiftHasProblemRequest.problem);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
