/*
 * Reads and writes a two-field lane record, a list of indications plus a valid flag, through
 * kotlinx.serialization. The shared INSTANCE owns one descriptor built in the static block.
 * childSerializers, deserialize and serialize all address fields by the descriptor's element
 * indexes, 0 for the list and 1 for the flag, so all three must stay in step with the addElement
 * order.
 */
package app.ui7;

import errors.SerializationErrors;
import java.util.List;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class LaneDtoSerializer implements GeneratedSerializer {
    public static final LaneDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new LaneDtoSerializer();
        // The last argument declares exactly two elements, and each addElement below passes false,
        // which marks both fields as required.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.ui.screens.LaneDtoFixed", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("indications", false);
        pluginGeneratedSerialDescriptor.addElement("valid", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The list serializer comes lazily from LaneDto's shared table, so the same resolved
        // instance serves decoding and encoding.
        return new KSerializer[]{(KSerializer) LaneDto.childSerializers[0].getValue(), BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean valid;
        List list;
        int mask;
        // Sequential mode means the format supplies every element in declaration order, so both
        // are read directly, and mask 3 records that bits 0 and 1 are present.
        if (compositeDecoder.decodeSequentially()) {
            list = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) LaneDto.childSerializers[0].getValue(), null);
            valid = compositeDecoder.decodeBooleanElement(serialDescriptor, 1);
            mask = 3;
        } else {
            valid = false;
            list = null;
            mask = 0;
            boolean reading = true;
            while (reading) {
                // Otherwise indexes arrive in any order until -1 marks the end, and each one sets
                // its own bit; input holding only valid yields mask 2.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The list read so far is passed as the previous value, so the decoder can
                    // build on it if the field appears again.
                    list = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) LaneDto.childSerializers[0].getValue(), list);
                    mask |= 1;
                } else {
                    if (index != 1) {
                        // An index beyond 1 is reported through SerializationErrors, and no object
                        // is built.
                        SerializationErrors.unknownField(index);
                        return null;
                    }
                    valid = compositeDecoder.decodeBooleanElement(serialDescriptor, 1);
                    mask |= 2;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The mask goes to the LaneDto constructor together with the values, which stay false or
        // null for any field that never arrived.
        return new LaneDto(mask, list, valid);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        LaneDto laneDto = (LaneDto) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, (SerializationStrategy) LaneDto.childSerializers[0].getValue(), laneDto.indications);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 1, laneDto.isValid);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
