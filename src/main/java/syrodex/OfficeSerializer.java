/*
 * Converts Office to and from a structure with one optional, nullable Long element, id. The
 * descriptor and sole instance are made at class load. deserialize gathers id plus a bit mask of
 * which elements were read and passes both to the Office constructor. serialize skips a null id
 * unless the encoder asks for defaults.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class OfficeSerializer implements GeneratedSerializer {
    public static final OfficeSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        OfficeSerializer serializer = new OfficeSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.routeFacade.data.network.entities.SyroDexResponse.PupInfo.Point.Office", serializer, 1);
        // The true flag marks id optional, so input may omit it.
        serialDescriptor.addElement("id", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The nullable wrapper lets id hold an explicit null as well as a number.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // When the format reads elements in declaration order, id is decoded once directly with no
        // index lookups.
        boolean sequential = compositeDecoder.decodeSequentially();
        boolean reading = true;
        Long id = null;
        // Bit 0 is set once id has been decoded, even if its value is null.
        int mask = 0;
        if (sequential) {
            id = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, null);
            mask = 1;
        } else {
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // -1 is the decoder's end-of-structure signal.
                if (index == -1) {
                    reading = false;
                } else {
                    // Any index but 0 is unknown to this descriptor and is reported through
                    // throwUnknownField.
                    if (index != 0) {
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }

                    // If id appears again, the later read replaces the earlier value.
                    id = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, id);
                    mask |= 1;
                }
            }
        }

        compositeDecoder.endStructure(serialDescriptor);
        return new Office(mask, id);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Office office = (Office) value;
        Long id = office.id;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // A null id writes nothing unless the encoder asks for defaults; id 7 is always written.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || id != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, id);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
