package app.navigation3;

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

/**
 * Serializer of ScToScUnloadingReserveScreen: two required longs, timeLeft (0) and reserveScId (1).
 */
public final class ScToScUnloadingReserveScreenSerializer implements GeneratedSerializer<ScToScUnloadingReserveScreen> {
    public static final ScToScUnloadingReserveScreenSerializer INSTANCE = new ScToScUnloadingReserveScreenSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor =
            new PluginGeneratedSerialDescriptor("ru.wb.quatalio.domain.navigation.ScToScNavRoutes.ScToScUnloadingReserveScreen", INSTANCE, 2);

    static {
        descriptor.addElement("timeLeft", false);
        descriptor.addElement("reserveScId", false);
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        return new KSerializer[]{LongSerializer.INSTANCE, LongSerializer.INSTANCE};
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public ScToScUnloadingReserveScreen deserialize(Decoder decoder) {
        CompositeDecoder in = decoder.beginStructure(descriptor);
        long timeLeft = 0;
        long reserveScId = 0;
        int seen = 0;
        for (int index = in.decodeElementIndex(descriptor); index != CompositeDecoder.DECODE_DONE; index = in.decodeElementIndex(descriptor)) {
            if (index == 0) {
                timeLeft = in.decodeLongElement(descriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                reserveScId = in.decodeLongElement(descriptor, 1);
                seen |= 2;
            } else {
                SerializationErrors.throwUnknownField(index);
            }
        }
        in.endStructure(descriptor);
        return new ScToScUnloadingReserveScreen(seen, timeLeft, reserveScId);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, ScToScUnloadingReserveScreen value) {
        CompositeEncoder out = encoder.beginStructure(descriptor);
        out.encodeLongElement(descriptor, 0, value.timeLeft);
        out.encodeLongElement(descriptor, 1, value.reserveScId);
        out.endStructure(descriptor);
    }
}
