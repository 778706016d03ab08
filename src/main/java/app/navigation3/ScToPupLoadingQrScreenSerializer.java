/*
 * Converts ScToPupLoadingQrScreen routes to and from a two-element structure. offices is a List
 * whose serializer sits in ScToPupLoadingQrScreen.childSerializers[0], and warehouseId is a long.
 * INSTANCE is built before the descriptor that refers to it, and the descriptor's element order
 * fixes indexes 0 and 1 across childSerializers, deserialize and serialize. Decoding gathers both
 * values and a two-bit mask, then calls the screen's constructor with the mask, warehouseId and
 * the list, in that order.
 */
package app.navigation3;

import errors.SerializationErrors;
import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ScToPupLoadingQrScreenSerializer implements GeneratedSerializer {
    public static final ScToPupLoadingQrScreenSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new ScToPupLoadingQrScreenSerializer();
        PluginGeneratedSerialDescriptor _desc = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.domain.navigation.ScToPupNavRoutes.ScToPupLoadingQrScreen", INSTANCE, 2);
        _desc.addElement("offices", false);
        _desc.addElement("warehouseId", false);
        descriptor = _desc;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Entry order must match the descriptor: the lazily created list serializer for index 0,
        // then LongSerializer for index 1.
        return new KSerializer[]{(KSerializer)ScToPupLoadingQrScreen.childSerializers[0].getValue(), LongSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        int n;
        long l;
        SerialDescriptor serialDescriptor = this.getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] childSerializers = ScToPupLoadingQrScreen.childSerializers;
        List list = null;
        // Sequential input holds both elements in order, so the mask is 3, with both bits set.
        if (compositeDecoder.decodeSequentially()) {
            list = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy)childSerializers[0].getValue(), null);
            l = compositeDecoder.decodeLongElement(serialDescriptor, 1);
            n = 3;
        } else {
            l = 0L;
            n = 0;
            boolean bl2 = true;
            while (bl2) {
                // Index 0 sets bit value 1 and index 1 sets bit value 2; -1 ends the loop. For
                // example, input containing only warehouseId finishes with n = 2 and list still
                // null.
                int n2 = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (n2 != -1) {
                    if (n2 != 0) {
                        if (n2 != 1) {
                            // Any index beyond 1 is unknown to the descriptor and stops decoding.
                            SerializationErrors.throwUnknownField(n2);
                            return null;
                        }
                        l = compositeDecoder.decodeLongElement(serialDescriptor, 1);
                        n |= 2;
                        continue;
                    }
                    // A repeated offices element receives the list read so far as its previous
                    // value.
                    list = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy)childSerializers[0].getValue(), list);
                    n |= 1;
                    continue;
                }
                bl2 = false;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The mask leads, followed by warehouseId and then the list, which differs from the
        // descriptor's element order.
        return new ScToPupLoadingQrScreen(n, l, list);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object object) {
        ScToPupLoadingQrScreen it = (ScToPupLoadingQrScreen)object;
        // Calling getClass on a null object throws NullPointerException before anything is
        // encoded.
        it.getClass();
        SerialDescriptor serialDescriptor = this.getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, (SerializationStrategy)ScToPupLoadingQrScreen.childSerializers[0].getValue(), it.offices);
        compositeEncoder.encodeLongElement(serialDescriptor, 1, it.warehouseId);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
