/*
 * Reads and writes UnloadingCheckInScreen objects as a one-element structure holding officeId, a
 * long, under the serial name given in the static block. INSTANCE is created before the descriptor
 * that refers to it. Decoding tracks in presenceMask whether officeId arrived and passes the mask
 * and the value to the UnloadingCheckInScreen constructor. Encoding writes officeId at index 0.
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

public final class ScToScUnloadingCheckInScreenSerializer implements GeneratedSerializer {
    public static final ScToScUnloadingCheckInScreenSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new ScToScUnloadingCheckInScreenSerializer();
        PluginGeneratedSerialDescriptor _desc = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.domain.navigation.ScToScNavRoutes.ScToScUnloadingCheckInScreen", INSTANCE, 1);
        _desc.addElement("officeId", false);
        descriptor = _desc;
    }

    @Override
    public KSerializer[] childSerializers() {
        // A single long child, in the descriptor's only slot.
        return new KSerializer[]{LongSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        int presenceMask;
        SerialDescriptor serialDescriptor = this.getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Starts at 0, so a structure without officeId still yields a defined long, with
        // presenceMask left at 0.
        long officeId = 0L;
        // Sequential decoders provide officeId at index 0 directly, so presenceMask is set to 1.
        if (compositeDecoder.decodeSequentially()) {
            officeId = compositeDecoder.decodeLongElement(serialDescriptor, 0);
            presenceMask = 1;
        } else {
            presenceMask = 0;
            boolean reading = true;
            while (reading) {
                // -1 signals the end of the structure and stops the loop.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    // Index 0 is the only known element; any other index aborts through
                    // throwUnknownField.
                    if (index != 0) {
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }
                    // A repeated officeId overwrites the earlier value, and the mask stays 1.
                    officeId = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                    presenceMask = 1;
                    continue;
                }
                reading = false;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new UnloadingCheckInScreen(presenceMask, officeId);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object object) {
        UnloadingCheckInScreen it = (UnloadingCheckInScreen)object;
        // Calling getClass on a null object throws NullPointerException before encoding starts.
        it.getClass();
        SerialDescriptor serialDescriptor = this.getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeLongElement(serialDescriptor, 0, it.officeId);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
