/*
 * Converts a route holding one long, reserveScId, to and from a single-element structure. One
 * instance and its descriptor are built in the static block. deserialize notes in a one-bit mask
 * whether the value arrived and hands both to the screen's mask-taking constructor. serialize
 * always writes the value at index 0.
 */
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

public final class ScToScUnloadingBrivoDexScreenSerializer implements GeneratedSerializer {
    public static final ScToScUnloadingBrivoDexScreenSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ScToScUnloadingBrivoDexScreenSerializer scToScUnloadingBrivoDexScreenSerializer = new ScToScUnloadingBrivoDexScreenSerializer();
        INSTANCE = scToScUnloadingBrivoDexScreenSerializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.domain.navigation.ScToScNavRoutes.ScToScUnloadingBrivoDexScreen", scToScUnloadingBrivoDexScreenSerializer, 1);
        // The single element at index 0 is non-optional.
        serialDescriptor.addElement("reserveScId", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{LongSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor2);
        // reserveScId stays 0 and seen stays 0 when the structure carries no element.
        long reserveScId = 0;
        // One bit per element that was decoded
        int seen = 0;
        boolean decodeSequentially = composite.decodeSequentially();
        // In-order formats read the long at once and set the mask to 1.
        if (decodeSequentially) {
            reserveScId = composite.decodeLongElement(descriptor2, 0);
            seen = 1;
        } else {
            boolean reading = true;
            while (reading) {
                int index = composite.decodeElementIndex(descriptor2);
                // The loop stops at -1. Index 0 reads the value and sets bit value 1, while any
                // other index goes to the unknown-field handler and null is returned instead of a
                // screen.
                if (index != -1) {
                    if (index == 0) {
                        reserveScId = composite.decodeLongElement(descriptor2, 0);
                        seen |= 1;
                    } else {
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }
                } else {
                    reading = false;
                }
            }
        }
        // endStructure comes before construction so the decoder completes the structure first.
        composite.endStructure(descriptor2);
        return new ScToScUnloadingBrivoDexScreen(seen, reserveScId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ScToScUnloadingBrivoDexScreen self = (ScToScUnloadingBrivoDexScreen) obj;
        // A null argument throws NullPointerException here before anything is encoded.
        self.getClass();
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor2);
        composite.encodeLongElement(descriptor2, 0, self.reserveScId);
        composite.endStructure(descriptor2);
    }
}
