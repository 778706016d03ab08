/*
 * Converts ScToPupToScUnloadingReserveScreen to and from a structure with one required long
 * element, timeLeft. deserialize marks a successful read in bit 0 of a mask and passes the mask
 * and value to the screen's constructor. serialize always writes obj.timeLeft at index 0. The
 * descriptor is built once in the static block and is shared by both directions.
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

public final class ScToPupToScUnloadingReserveScreenSerializer implements GeneratedSerializer {

    public static final ScToPupToScUnloadingReserveScreenSerializer INSTANCE = new ScToPupToScUnloadingReserveScreenSerializer();
    private static final SerialDescriptor descriptor;

    public ScToPupToScUnloadingReserveScreenSerializer() {
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{LongSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder dec = decoder.beginStructure(desc);
        // 0 is the default before reading; whether timeLeft arrived is carried by the mask, not by
        // this value.
        long timeLeft = 0;
        int fieldIndex = 0;
        // In sequential mode timeLeft is read directly and the mask becomes 1.
        if (dec.decodeSequentially()) {
            fieldIndex |= 1;
            timeLeft = dec.decodeLongElement(desc, 0);
        } else {
            boolean fieldReadingComplete = true;
            // The indexed loop reads index 0 and stops on -1. If timeLeft is absent, the mask is 0
            // and timeLeft is 0.
            while (fieldReadingComplete) {
                int idx = dec.decodeElementIndex(desc);
                switch (idx) {
                    case 0:
                        fieldIndex |= 1;
                        timeLeft = dec.decodeLongElement(desc, 0);
                        break;
                    case -1:
                        fieldReadingComplete = false;
                        break;
                    default:
                        // An index outside 0 and -1 goes to throwUnknownField, and null is
                        // returned only if that call returns.
                        SerializationErrors.throwUnknownField(idx);
                        return null;
                }
            }
        }
        dec.endStructure(desc);
        return new ScToPupToScUnloadingReserveScreen(fieldIndex, timeLeft);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ScToPupToScUnloadingReserveScreen obj = (ScToPupToScUnloadingReserveScreen) value;
        // getClass() throws NullPointerException for a null value before output starts.
        obj.getClass();
        SerialDescriptor desc = descriptor;
        CompositeEncoder enc = encoder.beginStructure(desc);
        enc.encodeLongElement(desc, 0, obj.timeLeft);
        enc.endStructure(desc);
    }

    static {
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.domain.navigation.ScToPupNavRoutes.ScToPupToScUnloadingReserveScreen", INSTANCE, 1);
        // false makes timeLeft required, so the constructor gets a clear bit 0 whenever the key is
        // missing.
        desc.addElement("timeLeft", false);
        descriptor = desc;
    }
}
