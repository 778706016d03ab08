/*
 * kotlinx.serialization serializer for StepMetadataTags with three elements at fixed positions: an
 * Integer under maxspeed, an int under default_speed and a boolean under toll. Decoding collects
 * each field and a bit mask of the ones seen, then builds the object from both; encoding writes
 * each field only when the encoder check is true or the value differs from null, 0 or false.
 */
package app.ui7;


import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class StepMetadataTagsSerializer implements GeneratedSerializer {

    public static final StepMetadataTagsSerializer INSTANCE = new StepMetadataTagsSerializer();
    /**
     * Shared by both directions; element positions 0, 1 and 2 here must match childSerializers and
     * the indices used in deserialize and serialize.
     */
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.ui.screens.StepMetadataTagsFixed", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.d("maxspeed", true);
        pluginGeneratedSerialDescriptor.d("default_speed", true);
        pluginGeneratedSerialDescriptor.d("toll", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // GeneratedSerializer
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Same order as the descriptor elements: the first entry wraps the int serializer,
        // matching the Integer field.
        return new KSerializer[]{BuiltinSerializersKt.Q(intSerializer), intSerializer, BooleanSerializer.INSTANCE};
    }

    @Override // KSerializer
    public final Object deserialize(Decoder decoder) {
        int i;
        Integer num;
        int i2;
        boolean z;
        SerialDescriptor serialDescriptor = descriptor;

        CompositeDecoder dec = decoder.s(serialDescriptor);

        // When this check is true all three fields are read in order and the mask is 7, every bit
        // set.
        if (dec.b1()) {
            num = (Integer) dec.U(serialDescriptor, 0, IntSerializer.INSTANCE, null);
            i2 = dec.O0(serialDescriptor, 1);
            z = dec.A1(serialDescriptor, 2);
            i = 7;
        } else {
            num = null;
            int i3 = 0;
            int i4 = 0;
            boolean m = false;
            boolean z2 = true;
            while (z2) {
                // Otherwise each pass matches the returned value: -1 ends the loop, and 0, 1 and 2
                // store a field and set bits 1, 2 and 4, so receiving only maxspeed and toll gives
                // mask 1 | 4 = 5.
                int iJ1 = dec.J1(serialDescriptor);
                if (iJ1 == -1) {
                    z2 = false;
                } else if (iJ1 == 0) {
                    num = (Integer) dec.U(serialDescriptor, 0, IntSerializer.INSTANCE, num);
                    i4 |= 1;
                } else if (iJ1 == 1) {
                    i3 = dec.O0(serialDescriptor, 1);
                    i4 |= 2;
                } else {
                    // Any other value is passed to g1.b_2.e and deserialize returns null without
                    // reaching the closing call below.
                    if (iJ1 != 2) {
                        g1.b_2.e(iJ1);
                        return null;
                    }
                    m = dec.A1(serialDescriptor, 2);
                    i4 |= 4;
                }
            }
            i = i4;
            i2 = i3;
            z = m;
        }

        dec.w(serialDescriptor);
        return new StepMetadataTags(i, num, i2, z);
    }

    @Override // SerializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        StepMetadataTags value = (StepMetadataTags) obj;
        SerialDescriptor serialDescriptor = descriptor;

        CompositeEncoder enc = encoder.s(serialDescriptor);
        boolean z = value.toll;
        int i = value.defaultSpeed;

        Integer num = value.speedLimit;

        // Each field is written when the check on its index is true or the value is not its
        // default; otherwise a null limit, zero speed and false toll are left out.
        if (enc.l(serialDescriptor, 0) || num != null) {
            enc.i(serialDescriptor, 0, IntSerializer.INSTANCE, num);
        }
        if (enc.l(serialDescriptor, 1) || i != 0) {
            enc.o(1, i, serialDescriptor);
        }
        if (enc.l(serialDescriptor, 2) || z) {
            enc.j(serialDescriptor, 2, z);
        }

        enc.w(serialDescriptor);
    }
}
