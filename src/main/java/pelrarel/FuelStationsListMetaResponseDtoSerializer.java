/*
 * Encodes and decodes FuelStationsListMetaResponseDto, whose only element "total_count" sits at
 * index 0 and holds an Integer that may be null. One shared instance and a static one-element
 * descriptor serve every call. Decoding collects the value and a mask of 0 or 1, then passes both
 * to the FuelStationsListMetaResponseDto constructor. Encoding writes totalCount only when it is
 * non-null or the check through l returns true.
 */
package pelrarel;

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
import errors.SerializationErrors;

public final class FuelStationsListMetaResponseDtoSerializer implements GeneratedSerializer<FuelStationsListMetaResponseDto> {
    public static final FuelStationsListMetaResponseDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        FuelStationsListMetaResponseDtoSerializer fuelStationsListMetaResponseDtoSerializer = new FuelStationsListMetaResponseDtoSerializer();
        INSTANCE = fuelStationsListMetaResponseDtoSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.azs.data.network.entities.pelrarel.FuelStationsListMetaResponseDto", fuelStationsListMetaResponseDtoSerializer, 1);
        pluginGeneratedSerialDescriptor.d("total_count", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.Q(IntSerializer.a)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Integer num;
        int i;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder c = decoder.s(serialDescriptor);
        // In this branch element 0 is read once with null as the prior value, and the mask is set
        // to 1.
        if (c.b1()) {
            num = (Integer) c.U(serialDescriptor, 0, IntSerializer.a, null);
            i = 1;
        } else {
            boolean z = true;
            num = null;
            int i2 = 0;
            // The loop ends on index -1, and indices other than 0 go to
            // SerializationErrors.throwUnknownField with no object returned. Reading index 0
            // passes the current num and sets the mask to 1. When "total_count" never appears, num
            // stays null and the mask stays 0.
            while (z) {
                int m = c.J1(serialDescriptor);
                if (m == -1) {
                    z = false;
                } else if (m != 0) {
                    SerializationErrors.throwUnknownField(m);
                    return null;
                } else {
                    num = (Integer) c.U(serialDescriptor, 0, IntSerializer.a, num);
                    i2 = 1;
                }
            }
            i = i2;
        }
        c.w(serialDescriptor);
        return new FuelStationsListMetaResponseDto(i, num);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        FuelStationsListMetaResponseDto value = (FuelStationsListMetaResponseDto) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.s(serialDescriptor);
        // A null totalCount is skipped unless l returns true for element 0; any non-null value is
        // always written.
        if (output.l(serialDescriptor, 0) || value.totalCount != null) {
            output.i(serialDescriptor, 0, IntSerializer.a, value.totalCount);
        }
        output.w(serialDescriptor);
    }
}
