/*
 * Converts IntersectionDto to and from a structure of seven elements. Three of them are required:
 * location, bearings and entry. Four are optional and nullable: in, out, classes and lanes. The
 * list elements take their serializers from the lazy IntersectionDto.serializers array at the same
 * index as the element, and in and out use a nullable IntSerializer. Decoding fills one local per
 * element and a presence bit mask, then passes all of them to IntersectionDto's mask constructor.
 * Encoding always writes the required elements and writes an optional one only when it is non-null
 * or the format wants defaults written.
 */
package app.routing.dto;

import errors.SerializationErrors;
import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class IntersectionDtoSerializer implements GeneratedSerializer<IntersectionDto> {
    public static final IntersectionDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new IntersectionDtoSerializer();
        // The flag after each name marks the element as optional, so location, bearings and entry
        // have no default.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("wb.navikit.router.api.IntersectionDto", INSTANCE, 7);
        serialDescriptor.addElement("location", false);
        serialDescriptor.addElement("in", true);
        serialDescriptor.addElement("out", true);
        serialDescriptor.addElement("bearings", false);
        serialDescriptor.addElement("classes", true);
        serialDescriptor.addElement("entry", false);
        serialDescriptor.addElement("lanes", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        Lazy[] serializers = IntersectionDto.serializers;
        // Array positions match element indices. Slots 1 and 2 of IntersectionDto.serializers are
        // not read here; those two elements use a nullable IntSerializer instead.
        return new KSerializer[]{
                (KSerializer) serializers[0].getValue(),
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                (KSerializer) serializers[3].getValue(),
                BuiltinSerializersKt.getNullable((KSerializer) serializers[4].getValue()),
                (KSerializer) serializers[5].getValue(),
                BuiltinSerializersKt.getNullable((KSerializer) serializers[6].getValue())
        };
    }

    @Override
    public final IntersectionDto deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        Lazy[] serializers = IntersectionDto.serializers;
        List location = null;
        Integer in = null;
        Integer out = null;
        List bearings = null;
        List classes = null;
        List entries = null;
        List lanes = null;

        // Each element sets its own bit once read: location 1, in 2, out 4, bearings 8, classes
        // 16, entry 32 and lanes 64. Input with only location, bearings and entry ends at 1 + 8 +
        // 32 = 41.
        int bitMask = 0;
        // index serves only as the loop flag, and setting it to 0 ends the indexed loop.
        int index = 1;
        // In sequential mode the decoder supplies every element in index order, so all seven are
        // read once and the mask is set straight to 0x7F.
        if (composite.decodeSequentially()) {
            location = (List) composite.decodeSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), null);
            in = (Integer) composite.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, null);
            out = (Integer) composite.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, null);
            bearings = (List) composite.decodeSerializableElement(descriptor, 3, (KSerializer) serializers[3].getValue(), null);
            classes = (List) composite.decodeNullableSerializableElement(descriptor, 4, (KSerializer) serializers[4].getValue(), null);
            entries = (List) composite.decodeSerializableElement(descriptor, 5, (KSerializer) serializers[5].getValue(), null);
            lanes = (List) composite.decodeNullableSerializableElement(descriptor, 6, (KSerializer) serializers[6].getValue(), null);
            bitMask = 0x7F;
        } else {
            while (index != 0) {
                int index_ = composite.decodeElementIndex(descriptor);
                switch (index_) {
                    case CompositeDecoder.DECODE_DONE:
                        index = 0;
                        break;
                    case 0:
                        // The value read so far is passed as the previous value, so a repeated key
                        // is decoded with the earlier result in hand.
                        location = (List) composite.decodeSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), location);
                        bitMask |= 1;
                        break;
                    case 1:
                        in = (Integer) composite.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, in);
                        bitMask |= 2;
                        break;
                    case 2:
                        out = (Integer) composite.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, out);
                        bitMask |= 4;
                        break;
                    case 3:
                        bearings = (List) composite.decodeSerializableElement(descriptor, 3, (KSerializer) serializers[3].getValue(), bearings);
                        bitMask |= 8;
                        break;
                    case 4:
                        classes = (List) composite.decodeNullableSerializableElement(descriptor, 4, (KSerializer) serializers[4].getValue(), classes);
                        bitMask |= 16;
                        break;
                    case 5:
                        entries = (List) composite.decodeSerializableElement(descriptor, 5, (KSerializer) serializers[5].getValue(), entries);
                        bitMask |= 32;
                        break;
                    case 6:
                        lanes = (List) composite.decodeNullableSerializableElement(descriptor, 6, (KSerializer) serializers[6].getValue(), lanes);
                        bitMask |= 64;
                        break;
                    default:
                        // Any index outside 0..6 goes to throwUnknownField, and the method then
                        // returns null without calling endStructure.
                        SerializationErrors.throwUnknownField(index_);
                        return null;
                }
            }
        }

        // Closes the structure opened by beginStructure, after either the sequential reads or
        // DECODE_DONE.
        composite.endStructure(descriptor);
        // The mask tells the constructor which elements actually arrived, as distinct from locals
        // still holding their initial null.
        return new IntersectionDto(bitMask, location, in, out, bearings, classes, entries, lanes);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, IntersectionDto value) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        Lazy[] serializers = IntersectionDto.serializers;

        List location = value.location;
        Integer in = value.in;
        Integer out = value.out;
        List bearings = value.bearings;
        List classes = value.classes;
        List entries = value.entries;
        List lanes = value.lanes;
        composite.encodeSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), location);
        // An optional element is written when it is non-null, or when the format asks for defaults
        // too. Otherwise a null in is left out entirely.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || in != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, in);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || out != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, out);
        }
        // Required elements are written unconditionally, with no default check.
        composite.encodeSerializableElement(descriptor, 3, (KSerializer) serializers[3].getValue(), bearings);
        if (composite.shouldEncodeElementDefault(descriptor, 4) || classes != null) {
            composite.encodeNullableSerializableElement(descriptor, 4, (KSerializer) serializers[4].getValue(), classes);
        }
        // The entries field goes out under the element name entry.
        composite.encodeSerializableElement(descriptor, 5, (KSerializer) serializers[5].getValue(), entries);
        if (composite.shouldEncodeElementDefault(descriptor, 6) || lanes != null) {
            composite.encodeNullableSerializableElement(descriptor, 6, (KSerializer) serializers[6].getValue(), lanes);
        }
        composite.endStructure(descriptor);
    }
}
