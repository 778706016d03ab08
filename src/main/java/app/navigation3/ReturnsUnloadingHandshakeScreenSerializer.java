/*
 * Converts ReturnsUnloadingHandshakeScreen routes to and from a four-element structure.
 * forResultViewModelKey and qr are strings, and prileRiaId and warehouseId are longs. The static
 * block builds INSTANCE first and then the descriptor that names it, which fixes indexes 0 to 3
 * for both directions. Decoding fills locals and a four-bit presence mask, one bit per index, then
 * passes them to the screen's constructor. Encoding writes the four fields in index order.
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
import kotlinx.serialization.internal.StringSerializer;

public final class ReturnsUnloadingHandshakeScreenSerializer implements GeneratedSerializer {
    public static final ReturnsUnloadingHandshakeScreenSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new ReturnsUnloadingHandshakeScreenSerializer();
        // The count 4 must equal the number of addElement calls below. Each element's position
        // here is the index used in childSerializers, deserialize and serialize.
        PluginGeneratedSerialDescriptor _desc = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.domain.navigation.CoreNavRoutes.ReturnsUnloadingHandshakeScreen", INSTANCE, 4);
        _desc.addElement("forResultViewModelKey", false);
        _desc.addElement("prileRiaId", false);
        _desc.addElement("warehouseId", false);
        _desc.addElement("qr", false);
        descriptor = _desc;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Entries follow the descriptor's order: string, long, long, string for indexes 0 to 3.
        return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        String string;
        String string2;
        long l;
        long l2;
        int n;
        SerialDescriptor serialDescriptor = this.getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Sequential input supplies all four elements in index order, so they are read directly
        // and the mask is 15, with all four bits set.
        if (compositeDecoder.decodeSequentially()) {
            string2 = compositeDecoder.decodeStringElement(serialDescriptor, 0);
            l = compositeDecoder.decodeLongElement(serialDescriptor, 1);
            l2 = compositeDecoder.decodeLongElement(serialDescriptor, 2);
            string = compositeDecoder.decodeStringElement(serialDescriptor, 3);
            n = 15;
        } else {
            // Defaults for fields that may be absent: null strings, zero longs and an empty mask.
            string2 = null;
            l = 0L;
            l2 = 0L;
            string = null;
            n = 0;
            boolean bl2 = true;
            while (bl2) {
                // Each index maps to one field and one bit: index 0 sets 1, index 1 sets 2, index
                // 2 sets 4 and index 3 sets 8. For example, input with only qr and warehouseId
                // ends with n = 8 | 4 = 12.
                int n2 = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (n2 != -1) {
                    if (n2 != 0) {
                        if (n2 != 1) {
                            if (n2 != 2) {
                                // Indexes above 3 fall through to throwUnknownField, which ends
                                // decoding.
                                if (n2 == 3) {
                                    string = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                                    n |= 8;
                                    continue;
                                }
                                SerializationErrors.throwUnknownField(n2);
                                return null;
                            }
                            l2 = compositeDecoder.decodeLongElement(serialDescriptor, 2);
                            n |= 4;
                            continue;
                        }
                        l = compositeDecoder.decodeLongElement(serialDescriptor, 1);
                        // Bit 1 (value 2) records prileRiaId.
                        n |= 2;
                        continue;
                    }
                    string2 = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    n |= 1;
                    continue;
                }
                // Reached on -1, the end-of-structure index.
                bl2 = false;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Constructor argument order differs from element order: prileRiaId, key, qr, warehouseId,
        // then mask. Swapping the two longs would go unnoticed by the compiler.
        return new ReturnsUnloadingHandshakeScreen(l, string2, string, l2, n);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object object) {
        ReturnsUnloadingHandshakeScreen it = (ReturnsUnloadingHandshakeScreen)object;
        // Calling getClass on a null object throws NullPointerException before encoding begins.
        it.getClass();
        SerialDescriptor serialDescriptor = this.getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 0, it.forResultViewModelKey);
        compositeEncoder.encodeLongElement(serialDescriptor, 1, it.prileRiaId);
        compositeEncoder.encodeLongElement(serialDescriptor, 2, it.warehouseId);
        compositeEncoder.encodeStringElement(serialDescriptor, 3, it.qr);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
