/*
 * Converts SellerTaskAcceptScreen to and from a structure with three required elements, in this
 * order: shipmentId string, nullable startedAt long, and startNewFlow boolean. deserialize sets
 * one mask bit per element it reads and passes the mask with the values to the
 * SellerTaskAcceptScreen constructor. serialize always writes all three elements; startedAt is
 * written as an explicit null when it has no value. The descriptor is built once in the static
 * block and is shared by both directions.
 */
package app.navigation3;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import errors.SerializationErrors;

public final class SellerTaskAcceptScreenSerializer implements GeneratedSerializer {

    public static final SellerTaskAcceptScreenSerializer INSTANCE = new SellerTaskAcceptScreenSerializer();
    private static final SerialDescriptor descriptor;

    public SellerTaskAcceptScreenSerializer() {
    }

    @Override
    public KSerializer[] childSerializers() {
        // startedAt can be null, so its long serializer is wrapped as nullable. The other two
        // serializers are plain.
        KSerializer startedAtSerializer = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
        KSerializer shipmentIdSerializer = StringSerializer.INSTANCE;
        KSerializer startNewFlowSerializer = BooleanSerializer.INSTANCE;
        // The array order must follow descriptor indices: shipmentId 0, startedAt 1, startNewFlow
        // 2.
        return new KSerializer[]{shipmentIdSerializer, startedAtSerializer, startNewFlowSerializer};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder dec = decoder.beginStructure(desc);
        int fieldIndex = 0;
        String shipmentId = null;
        // A boxed Long is used so startedAt can stay null when the input holds null.
        Long startedAt = null;
        boolean startNewFlow = false;
        // In sequential mode all three are read in order, and the mask becomes 1|2|4 = 7.
        if (dec.decodeSequentially()) {
            fieldIndex |= 1;
            shipmentId = dec.decodeStringElement(desc, 0);
            fieldIndex |= 2;
            startedAt = (Long) dec.decodeNullableSerializableElement(desc, 1, LongSerializer.INSTANCE, startedAt);
            fieldIndex |= 4;
            startNewFlow = dec.decodeBooleanElement(desc, 2);
        } else {
            boolean fieldReadingComplete = true;
            // The loop accepts elements in any order and ends on -1. Input without startNewFlow
            // leaves the mask at 1|2 = 3 and startNewFlow false.
            while (fieldReadingComplete) {
                int idx = dec.decodeElementIndex(desc);
                switch (idx) {
                    case 0:
                        fieldIndex |= 1;
                        shipmentId = dec.decodeStringElement(desc, 0);
                        break;
                    case 1:
                        fieldIndex |= 2;
                        startedAt = (Long) dec.decodeNullableSerializableElement(desc, 1, LongSerializer.INSTANCE, startedAt);
                        break;
                    case 2:
                        fieldIndex |= 4;
                        startNewFlow = dec.decodeBooleanElement(desc, 2);
                        break;
                    case -1:
                        fieldReadingComplete = false;
                        break;
                    default:
                        // Indices outside 0..2 and -1 go to throwUnknownField, and the null return
                        // is reached only if that call returns.
                        SerializationErrors.throwUnknownField(idx);
                        return null;
                }
            }
        }
        dec.endStructure(desc);
        return new SellerTaskAcceptScreen(fieldIndex, shipmentId, startedAt, startNewFlow);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        SellerTaskAcceptScreen obj = (SellerTaskAcceptScreen) value;
        // getClass() throws NullPointerException for a null value before the encoder is touched.
        obj.getClass();
        SerialDescriptor desc = descriptor;
        CompositeEncoder enc = encoder.beginStructure(desc);
        enc.encodeStringElement(desc, 0, obj.shipmentId);
        // No default check applies here, so startedAt is written every time, as null when unset.
        enc.encodeNullableSerializableElement(desc, 1, LongSerializer.INSTANCE, obj.startedAt);
        enc.encodeBooleanElement(desc, 2, obj.startNewFlow);
        enc.endStructure(desc);
    }

    static {
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.domain.navigation.STNavRoutes.SellerTaskAcceptScreen", INSTANCE, 3);
        desc.addElement("shipmentId", false);
        // startedAt is nullable but not optional, so its key must be present in the input even
        // when the value is null.
        desc.addElement("startedAt", false);
        desc.addElement("startNewFlow", false);
        descriptor = desc;
    }
}
