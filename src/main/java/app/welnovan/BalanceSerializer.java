/*
 * Encodes and decodes a Balance as a structure with one required element, step. The element's
 * serializer is held lazily in Balance.childSerializers and resolved on each call. The static
 * block builds the singleton and its descriptor together. deserialize collects the step value and
 * a presence mask and passes both to the Balance constructor, while serialize writes step at index
 * 0.
 */
package app.welnovan;

import app.quatalio.flow.Destination;
import errors.SerializationErrors;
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class BalanceSerializer implements GeneratedSerializer {
    public static final BalanceSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        BalanceSerializer balanceSerializer = new BalanceSerializer();
        INSTANCE = balanceSerializer;
        // Formats store this serial name and the element names, so renaming any of them changes
        // the wire format; the element count 1 must match the addElement calls below.
        PluginGeneratedSerialDescriptor pv = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.domain.DriveAppFlows.Balance", balanceSerializer, 1);
        // false marks step as not optional; it gets index 0 because it is added first.
        pv.addElement("step", false);
        descriptor = pv;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Reading the Lazy creates the step serializer on first use; entries line up with
        // descriptor indices.
        return new KSerializer[]{(KSerializer) Balance.childSerializers[0].getValue()};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        int mask;
        Object obj;
        int i;
        Lazy[] arr = Balance.childSerializers;
        SerialDescriptor serialDescriptor = BalanceSerializer.descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        int reading = 1;
        obj = null;
        // When the format promises every element in order, step is read directly and the mask is
        // set to 1 without asking for indices.
        boolean sequential = compositeDecoderBeginStructure.decodeSequentially();
        if (sequential) {
            obj = compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) arr[0].getValue(), null);
            mask = 1;
        } else {
            int readMask = 0;
            while (true) {
                if (reading == 0) {
                    break;
                }
                // -1 means no more elements; any index other than 0 goes to throwUnknownField, and
                // if that call returns, decoding returns null without reaching endStructure.
                i = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                if (i == -1) {
                    reading = 0;
                } else {
                    if (i != 0) {
                        SerializationErrors.throwUnknownField(i);
                        return null;
                    }
                    // The value read so far is passed as previousValue; readMask becomes 1 only
                    // once step has been seen, so input without step reaches the constructor with
                    // mask 0.
                    obj = compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) arr[0].getValue(), obj);
                    readMask = 1;
                }
            }
            mask = readMask;
        }
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        // The mask tells the Balance constructor which elements arrived; the decoded value is cast
        // to Destination.
        return new Balance(mask, (Destination) obj);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        Balance balance = (Balance) obj;
        // getClass() throws NullPointerException for a null value before anything is written.
        balance.getClass();
        Lazy[] arr = Balance.childSerializers;
        SerialDescriptor serialDescriptor = BalanceSerializer.descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 0, (SerializationStrategy) arr[0].getValue(), balance.step);
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }
}
