/*
 * Converts ScToPupToScUnloadingReserve to and from kotlinx.serialization formats as a structure
 * with one required long element, timeLeft, at index 0. Decoding reads the long and a presence bit
 * and leaves the missing-field check to the ScToPupToScUnloadingReserve mask constructor. Encoding
 * always writes timeLeft.
 */
package app.welnovan;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.LongSerializer;
import errors.SerializationErrors;

public final class ScToPupToScUnloadingReserveSerializer implements GeneratedSerializer {
    public static final ScToPupToScUnloadingReserveSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ScToPupToScUnloadingReserveSerializer scToPupToScUnloadingReserveSerializer = new ScToPupToScUnloadingReserveSerializer();
        INSTANCE = scToPupToScUnloadingReserveSerializer;
        // The serial name and element name are what formats store; the count 1 matches the single
        // element.
        PluginGeneratedSerialDescriptor pv = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.domain.DriveAppFlows.ScToPupToScUnloadingReserve", scToPupToScUnloadingReserveSerializer, 1);
        pv.addElement("timeLeft", false);
        descriptor = pv;
    }

    @Override
    public KSerializer[] childSerializers() {
        // timeLeft is a primitive long, so the built-in LongSerializer is used directly.
        return new KSerializer[]{LongSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // j and mask stay 0 when timeLeft never arrives; the constructor then finds (0 & 1) == 0
        // and throws a missing-field exception.
        long j = 0;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        boolean sequential = input.decodeSequentially();
        int mask = 0;
        // Sequential formats supply the element in order, so it is read directly and mask becomes
        // 1.
        if (sequential) {
            j = input.decodeLongElement(serialDescriptor, 0);
            mask = 1;
        } else {
            int reading = 1;
            while (true) {
                if (reading == 0) {
                    break;
                }
                // The loop runs until -1; if index 0 repeats, the later long overwrites j.
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = 0;
                } else {
                    // Other indices go to throwUnknownField; if that returns, decoding returns
                    // null without calling endStructure.
                    if (index != 0) {
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }
                    j = input.decodeLongElement(serialDescriptor, 0);
                    mask = 1;
                }
            }
        }
        input.endStructure(serialDescriptor);
        return new ScToPupToScUnloadingReserve(mask, j);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ScToPupToScUnloadingReserve scToPupToScUnloadingReserve = (ScToPupToScUnloadingReserve) obj;
        // getClass() throws NullPointerException on null input.
        scToPupToScUnloadingReserve.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        output.encodeLongElement(serialDescriptor, 0, scToPupToScUnloadingReserve.timeLeft);
        output.endStructure(serialDescriptor);
    }
}
