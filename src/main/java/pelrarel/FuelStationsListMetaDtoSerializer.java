/*
 * Encodes and decodes FuelStationsListMetaDto, whose single element "limit" sits at index 0 and
 * holds an Integer that may be null. One shared instance and a static one-element descriptor serve
 * all calls. Decoding builds a presence mask of 0 or 1 and hands it, with the value, to the
 * FuelStationsListMetaDto constructor. Encoding writes the value only when it is non-null or the
 * check through l returns true.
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

public final class FuelStationsListMetaDtoSerializer implements GeneratedSerializer<FuelStationsListMetaDto> {
    public static final FuelStationsListMetaDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        FuelStationsListMetaDtoSerializer fuelStationsListMetaDtoSerializer = new FuelStationsListMetaDtoSerializer();
        INSTANCE = fuelStationsListMetaDtoSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.azs.data.network.entities.pelrarel.FuelStationsListMetaDto", fuelStationsListMetaDtoSerializer, 1);
        pluginGeneratedSerialDescriptor.d("limit", true);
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
            // The loop stops on index -1 and sends any index other than 0 to
            // SerializationErrors.throwUnknownField. Each read of index 0 passes the value held so
            // far and sets the mask to 1. Input without "limit" therefore leaves num null and the
            // mask 0.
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
        return new FuelStationsListMetaDto(i, num);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        FuelStationsListMetaDto value = (FuelStationsListMetaDto) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.s(serialDescriptor);
        // A null limit is skipped unless l returns true for element 0; a non-null limit is always
        // written.
        if (output.l(serialDescriptor, 0) || value.limit != null) {
            output.i(serialDescriptor, 0, IntSerializer.a, value.limit);
        }
        output.w(serialDescriptor);
    }
}
