/*
 * Converts a CheckAllowedResponse to and from kotlinx.serialization encoders and decoders as a
 * two-element structure: a boolean "success" at index 0 and a nested "data" object at index 1,
 * which CheckAllowedDataSerializer handles. One shared instance and descriptor are built in the
 * static initializer. childSerializers, deserialize and serialize all refer to elements by the
 * descriptor's indices, so the order of the addElement calls, the child serializer array and the
 * index arguments must stay in step.
 */
package helpdesk.response;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class CheckAllowedResponseSerializer implements GeneratedSerializer {
    public static final CheckAllowedResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The instance is created before the descriptor because the descriptor's constructor takes
        // it and uses it to reach childSerializers. The 2 is the element count and must equal the
        // number of addElement calls below.
        CheckAllowedResponseSerializer checkAllowedResponseSerializer = new CheckAllowedResponseSerializer();
        INSTANCE = checkAllowedResponseSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.helpdesk.data.network.entities.response.CheckAllowedResponse", checkAllowedResponseSerializer, 2);
        // The false flag records each element as not optional in the descriptor that formats read.
        pluginGeneratedSerialDescriptor.addElement("success", false);
        pluginGeneratedSerialDescriptor.addElement("data", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entries follow the descriptor's indices: BooleanSerializer for "success" at 0 and
        // CheckAllowedDataSerializer for "data" at 1.
        return new KSerializer[] { BooleanSerializer.INSTANCE, CheckAllowedDataSerializer.INSTANCE };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = CheckAllowedResponseSerializer.descriptor;
        final CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        CheckAllowedData data;
        boolean success;
        // bit mask of the element indices that were read
        int seen;
        // In sequential mode the decoder promises every element in index order, so both are read
        // directly and the mask is set to 3, which is bits 0 and 1.
        if (compositeDecoder.decodeSequentially()) {
            success = compositeDecoder.decodeBooleanElement(descriptor, 0);
            data = (CheckAllowedData) compositeDecoder.decodeSerializableElement(descriptor, 1, CheckAllowedDataSerializer.INSTANCE, null);
            seen = 3;
        }
        else {
            boolean decoding = true;
            success = false;
            data = null;
            seen = 0;
            while (decoding) {
                // On this path keys may arrive in any order. decodeElementIndex returns -1 when
                // the structure has no more elements, and any index other than -1, 0 or 1 raises
                // UnknownFieldException.
                final int index = compositeDecoder.decodeElementIndex(descriptor);
                if (index == -1) {
                    decoding = false;
                }
                else if (index == 0) {
                    success = compositeDecoder.decodeBooleanElement(descriptor, 0);
                    seen |= 1;
                }
                else if (index == 1) {
                    // The data decoded so far is passed as previousValue, which the library lets
                    // the element serializer use if the key repeats.
                    data = (CheckAllowedData) compositeDecoder.decodeSerializableElement(descriptor, 1, CheckAllowedDataSerializer.INSTANCE, data);
                    seen |= 2;
                }
                else {
                    throw new UnknownFieldException(index);
                }
            }
        }
        // endStructure must follow the last element read so the decoder can close the object.
        compositeDecoder.endStructure(descriptor);
        // The mask goes to the constructor along with the values. For example, input holding only
        // "data" gives seen = 2, and success stays false.
        return new CheckAllowedResponse(seen, success, data);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final CheckAllowedResponse checkAllowedResponse = (CheckAllowedResponse) o;
        final SerialDescriptor descriptor = CheckAllowedResponseSerializer.descriptor;
        final CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // Both elements are written in index order, with no condition on either.
        compositeEncoder.encodeBooleanElement(descriptor, 0, checkAllowedResponse.success);
        compositeEncoder.encodeSerializableElement(descriptor, 1, CheckAllowedDataSerializer.INSTANCE, checkAllowedResponse.data);
        compositeEncoder.endStructure(descriptor);
    }
}
