/*
 * Converts CommercialRequest to and from kotlinx.serialization formats as a three-element
 * structure: step at index 0, then transportRequestId and prileRiaId as longs at 1 and 2. Decoding
 * gathers the values and a bitmask of the elements seen, then lets the CommercialRequest mask
 * constructor reject incomplete input. Encoding writes all three elements every time, in index
 * order. The step serializer comes from CommercialRequest.childSerializers, so both classes share
 * one lazily built instance.
 */
package app.welnovan;

import app.quatalio.flow.DocumentStep;
import errors.SerializationErrors;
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

public final class CommercialRequestSerializer implements GeneratedSerializer {
    public static final CommercialRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        CommercialRequestSerializer commercialRequestSerializer = new CommercialRequestSerializer();
        INSTANCE = commercialRequestSerializer;
        // The serial name and element names form the wire format; 3 is the element count and must
        // match the addElement calls.
        PluginGeneratedSerialDescriptor pv = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.domain.DriveAppFlows.CommercialRequest", commercialRequestSerializer, 3);
        // All three elements are added as non-optional (false), so none may be left out of input.
        pv.addElement("step", false);
        pv.addElement("transportRequestId", false);
        pv.addElement("prileRiaId", false);
        descriptor = pv;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Order matches the descriptor indices; both ids use the built-in LongSerializer.
        return new KSerializer[]{(KSerializer) CommercialRequest.childSerializers[0].getValue(), LongSerializer.INSTANCE, LongSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Object objDecodeSerializableElement;
        long jDecodeLongElement;
        long j;
        int mask;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor);
        boolean sequential = compositeDecoderBeginStructure.decodeSequentially();
        // In sequential mode the format supplies every element in index order, so all three are
        // read directly and mask is 7 (bits 0, 1 and 2).
        if (sequential) {
            objDecodeSerializableElement = compositeDecoderBeginStructure.decodeSerializableElement(descriptor, 0, (DeserializationStrategy) CommercialRequest.childSerializers[0].getValue(), null);
            j = compositeDecoderBeginStructure.decodeLongElement(descriptor, 1);
            jDecodeLongElement = compositeDecoderBeginStructure.decodeLongElement(descriptor, 2);
            mask = 7;
        } else {
            int reading = 1;
            // Longs start at 0 and step at null; these placeholders only end up in an object when
            // their bit is also set, because otherwise the constructor throws.
            long j2 = 0;
            Object objDecodeSerializableElement2 = null;
            mask = 0;
            long j3 = 0;
            while (true) {
                if (reading == 0) {
                    objDecodeSerializableElement = objDecodeSerializableElement2;
                    jDecodeLongElement = j2;
                    j = j3;
                    break;
                }
                // Elements may arrive in any order, and each read ORs in its bit; for example
                // indices 0 then 2 give mask 1 | 4 = 5, which the constructor rejects because bit
                // 1 is missing.
                int i = compositeDecoderBeginStructure.decodeElementIndex(descriptor);
                // -1 ends the loop, and the collected locals are then copied into the variables
                // used after it.
                if (i == -1) {
                    reading = 0;
                } else if (i == 0) {
                    objDecodeSerializableElement2 = compositeDecoderBeginStructure.decodeSerializableElement(descriptor, 0, (DeserializationStrategy) CommercialRequest.childSerializers[0].getValue(), objDecodeSerializableElement2);
                    mask |= 1;
                } else if (i == 1) {
                    j3 = compositeDecoderBeginStructure.decodeLongElement(descriptor, 1);
                    mask |= 2;
                } else {
                    // Any index other than 0, 1 or 2 goes to throwUnknownField; if that call
                    // returns, null is returned and endStructure is skipped.
                    if (i != 2) {
                        SerializationErrors.throwUnknownField(i);
                        return null;
                    }
                    j2 = compositeDecoderBeginStructure.decodeLongElement(descriptor, 2);
                    mask |= 4;
                }
            }
        }
        compositeDecoderBeginStructure.endStructure(descriptor);
        // Argument order is step, transportRequestId, prileRiaId, matching indices 0, 1, 2.
        return new CommercialRequest(mask, (DocumentStep) objDecodeSerializableElement, j, jDecodeLongElement);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        CommercialRequest commercialRequest = (CommercialRequest) obj;
        // getClass() throws NullPointerException for null input before the structure is opened.
        commercialRequest.getClass();
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor);
        // No element is treated as a default, so all three are always written.
        compositeEncoderBeginStructure.encodeSerializableElement(descriptor, 0, (SerializationStrategy) CommercialRequest.childSerializers[0].getValue(), commercialRequest.step);
        compositeEncoderBeginStructure.encodeLongElement(descriptor, 1, commercialRequest.transportRequestId);
        compositeEncoderBeginStructure.encodeLongElement(descriptor, 2, commercialRequest.prileRiaId);
        compositeEncoderBeginStructure.endStructure(descriptor);
    }
}
