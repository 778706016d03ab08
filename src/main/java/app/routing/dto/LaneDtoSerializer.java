/*
 * Converts LaneDto to and from a structure of two required elements. The first is indications, a
 * list whose serializer comes from LaneDto.childSerializers[0]. The second is valid, a boolean.
 * Decoding collects both values plus a two-bit presence mask and hands all three to LaneDto's mask
 * constructor. Encoding writes both elements every time, taking them from the indications and
 * isValid fields.
 */
package app.routing.dto;

import errors.SerializationErrors;
import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class LaneDtoSerializer implements GeneratedSerializer<LaneDto> {
    public static final LaneDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new LaneDtoSerializer();
        // Both elements are registered as required, so neither has a default to fall back on.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("wb.navikit.router.api.LaneDto", INSTANCE, 2);
        serialDescriptor.addElement("indications", false);
        serialDescriptor.addElement("valid", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        // Index 0 uses the lazily resolved list serializer from LaneDto, and index 1 uses the
        // built-in boolean serializer.
        return new KSerializer[]{
                (KSerializer) LaneDto.childSerializers[0].getValue(),
                BooleanSerializer.INSTANCE
        };
    }

    @Override
    public final LaneDto deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        Lazy[] serializers = LaneDto.childSerializers;
        List lanes = null;
        // Stays false until the valid element is read; its bit 2 also stays clear until then.
        boolean isLaneSuggested = false;

        // Bit 1 marks indications and bit 2 marks valid. Input holding only indications yields
        // mask 1; input with both yields 3.
        int bitMask = 0;
        int index = 1;
        // Sequential decoding reads both elements in index order and sets the mask to 3 directly.
        if (composite.decodeSequentially()) {
            lanes = (List) composite.decodeSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), null);
            isLaneSuggested = composite.decodeBooleanElement(descriptor, 1);
            bitMask = 3;
        } else {
            while (index != 0) {
                int index_ = composite.decodeElementIndex(descriptor);
                switch (index_) {
                    case CompositeDecoder.DECODE_DONE:
                        index = 0;
                        break;
                    case 0:
                        lanes = (List) composite.decodeSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), lanes);
                        bitMask |= 1;
                        break;
                    case 1:
                        isLaneSuggested = composite.decodeBooleanElement(descriptor, 1);
                        bitMask |= 2;
                        break;
                    default:
                        // Any index other than 0, 1 or DECODE_DONE goes to throwUnknownField, and
                        // the method then returns null before endStructure.
                        SerializationErrors.throwUnknownField(index_);
                        return null;
                }
            }
        }

        composite.endStructure(descriptor);
        return new LaneDto(bitMask, lanes, isLaneSuggested);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, LaneDto value) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        Lazy[] serializers = LaneDto.childSerializers;

        List lanes = value.indications;
        boolean isLaneSuggested = value.isValid;
        // Both elements are always written in index order, with no default check.
        composite.encodeSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), lanes);
        composite.encodeBooleanElement(descriptor, 1, isLaneSuggested);
        composite.endStructure(descriptor);
    }
}
