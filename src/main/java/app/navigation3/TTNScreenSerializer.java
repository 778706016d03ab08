/*
 * Reads and writes TTNScreen as a structure with a single long. The descriptor from the static
 * block controls both directions, and a mask tells the TTNScreen constructor what was decoded.
 */
package app.navigation3;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import errors.SerializationErrors;

/**
 * Serializer for TTNScreen, with one required long element, prileRiaId.
 */
public final class TTNScreenSerializer implements GeneratedSerializer {

    public static final TTNScreenSerializer INSTANCE = new TTNScreenSerializer();
    private static final SerialDescriptor descriptor;

    public TTNScreenSerializer() {
    }

    @Override
    public KSerializer[] childSerializers() {
        // One long serializer, for descriptor index 0.
        return new KSerializer[]{LongSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder dec = decoder.beginStructure(desc);
        // 0 is a placeholder only; a missing prileRiaId fails in the constructor.
        long prileRiaId = 0;
        int fieldIndex = 0;
        // In sequential mode prileRiaId is read directly and bit 0 is set.
        if (dec.decodeSequentially()) {
            fieldIndex |= 1;
            prileRiaId = dec.decodeLongElement(desc, 0);
        } else {
            boolean fieldReadingComplete = true;
            // The indexed loop reads index 0 and ends on -1. Input without the key leaves the mask
            // at 0.
            while (fieldReadingComplete) {
                int idx = dec.decodeElementIndex(desc);
                switch (idx) {
                    case 0:
                        fieldIndex |= 1;
                        prileRiaId = dec.decodeLongElement(desc, 0);
                        break;
                    case -1:
                        fieldReadingComplete = false;
                        break;
                    default:
                        // Indices other than 0 and -1 go to throwUnknownField, and null is
                        // returned only if that call returns.
                        SerializationErrors.throwUnknownField(idx);
                        return null;
                }
            }
        }
        dec.endStructure(desc);
        // The seen mask tells the constructor whether prileRiaId was read.
        return new TTNScreen(fieldIndex, prileRiaId);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        TTNScreen obj = (TTNScreen) value;
        // getClass() throws NullPointerException for a null value before any output.
        obj.getClass();
        SerialDescriptor desc = descriptor;
        CompositeEncoder enc = encoder.beginStructure(desc);
        // prileRiaId is always written, because the element is required and has no default to
        // skip.
        enc.encodeLongElement(desc, 0, obj.prileRiaId);
        enc.endStructure(desc);
    }

    static {
        // The serial name and the key "prileRiaId" form the wire format; keep them stable.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.domain.navigation.CoreNavRoutes.TTNScreen", INSTANCE, 1);
        desc.addElement("prileRiaId", false);
        descriptor = desc;
    }
}
