/*
 * Converts Point2 to and from a structure with one optional, nullable element, office, whose value
 * OfficeSerializer reads and writes, so a point nests an office object. The descriptor and
 * instance are created at class load. deserialize returns a Point2 built from a presence mask and
 * the decoded office. serialize omits a null office unless defaults are requested.
 */
package syrodex;

import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class PointSerializer implements GeneratedSerializer {
    public static final PointSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PointSerializer serializer = new PointSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.routeFacade.data.network.entities.SyroDexResponse.PupInfo.Point", serializer, 1);
        // The optional flag lets input that lacks office still decode, leaving office null with
        // bit 0 clear.
        serialDescriptor.addElement("office", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Wrapping OfficeSerializer as nullable permits an explicit null office.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(OfficeSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean sequential = compositeDecoder.decodeSequentially();
        boolean reading = true;
        Office office = null;
        int mask = 0;
        // Sequential formats supply office in position, so it is read once and mask is set to 1.
        if (sequential) {
            office = (Office) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, OfficeSerializer.INSTANCE, null);
            mask = 1;
        } else {
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // -1 ends the loop when the decoder has no more elements.
                if (index == -1) {
                    reading = false;
                } else {
                    // Indexes other than 0 are not in this descriptor and go to throwUnknownField.
                    if (index != 0) {
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }

                    // The office read so far is passed as the previous value, and the result of
                    // the latest read is what is kept.
                    office = (Office) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, OfficeSerializer.INSTANCE, office);
                    mask |= 1;
                }
            }
        }

        compositeDecoder.endStructure(serialDescriptor);
        return new Point2(mask, office);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Point2 point = (Point2) value;
        Office office = point.office;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // E.g. a null office with defaults off gives an empty structure.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || office != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, OfficeSerializer.INSTANCE, office);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
