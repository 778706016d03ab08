/*
 * Converts QuateVelStaff to and from a one-element structure. On read it takes the element in
 * fixed order or by index until the decoder reports it is done. A bit mask records whether the id
 * appeared, and the QuateVelStaff mask constructor then checks it. On write it always emits the id
 * as a long.
 */
package app.welnovan;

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
 * Serializer for QuateVelStaff with a required long "transportRequestId".
 */
public final class QuateVelStaffSerializer implements GeneratedSerializer {
    public static final QuateVelStaffSerializer INSTANCE = new QuateVelStaffSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.domain.DriveAppFlows.QuateVelStaff", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("transportRequestId", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{LongSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Starts at 1 because the sequential branch always reads the id. The loop branch
        // overwrites it with the bits actually seen.
        int mask = 1;
        long transportRequestId = 0;
        // In sequential mode the format supplies elements in descriptor order, so index 0 is read
        // without asking the decoder.
        if (compositeDecoder.decodeSequentially()) {
            transportRequestId = compositeDecoder.decodeLongElement(serialDescriptor, 0);
        } else {
            int decodedMask = 0;
            boolean reading = true;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // -1 is CompositeDecoder.DECODE_DONE and ends the loop. Any index other than 0
                // goes to throwUnknownField, with null returned if that call comes back.
                if (index != -1) {
                    if (index != 0) {
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }
                    // If the key repeats, the last value read is kept.
                    transportRequestId = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                    decodedMask = 1;
                } else {
                    reading = false;
                }
            }
            // An input without transportRequestId leaves the mask at 0, and the QuateVelStaff
            // constructor then throws.
            mask = decodedMask;
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new QuateVelStaff(mask, transportRequestId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        QuateVelStaff quateVelStaff = (QuateVelStaff) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeLongElement(serialDescriptor, 0, quateVelStaff.transportRequestId);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
