/*
 * Maps QueueDataResponse to and from a structure of three optional, nullable string elements:
 * gate_name, queue_num and status_name, at indices 0, 1 and 2. One static instance and descriptor
 * serve all calls. deserialize either reads the three elements in order or walks the keys until
 * the end marker, building a presence mask, and then calls the constructor. serialize writes the
 * non-null strings and, where the format asks for defaults, the nulls too.
 */
package app.clientgateway.entities;

import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class QueueDataResponseSerializer implements GeneratedSerializer {
    public static final QueueDataResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        final QueueDataResponseSerializer instance = new QueueDataResponseSerializer();
        INSTANCE = instance;
        final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.data.network.entities.clientGateway.QueueDataResponse", instance, 3);
        pluginGeneratedSerialDescriptor.addElement("gate_name", true);
        pluginGeneratedSerialDescriptor.addElement("queue_num", true);
        pluginGeneratedSerialDescriptor.addElement("status_name", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        final StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Three nullable string serializers, one per element, in index order.
        return new KSerializer[] { BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer) };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = QueueDataResponseSerializer.descriptor;
        final CompositeDecoder composite = decoder.beginStructure(descriptor);
        final boolean sequential = composite.decodeSequentially();
        // gateName is set to null where it is declared. queueNum and statusName get null only in
        // the key-loop branch, because the sequential branch assigns all three.
        String gateName = null;
        String queueNum;
        String statusName;
        // bit mask of the fields that were present in the input
        int mask;
        // In sequential mode all three elements are read in order, so mask is set to 7 (binary
        // 111).
        if (sequential) {
            final StringSerializer stringSerializer = StringSerializer.INSTANCE;
            gateName = (String) composite.decodeNullableSerializableElement(descriptor, 0, stringSerializer, null);
            queueNum = (String) composite.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null);
            statusName = (String) composite.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null);
            mask = 7;
        }
        else {
            int reading = 1;
            mask = 0;
            queueNum = null;
            statusName = null;
            while (reading != 0) {
                final int index = composite.decodeElementIndex(descriptor);
                // The nested checks test for 0, then 1, then 2; reaching the deepest else means
                // the index is none of those.
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index == 2) {
                                // The earlier value is passed as previousValue, and bit 4 marks
                                // status_name as seen.
                                statusName = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, statusName);
                                mask |= 4;
                                continue;
                            }
                            // Indices other than 0 to 2 go to
                            // SerializationErrors.throwUnknownField; the null return runs only if
                            // that call returns.
                            SerializationErrors.throwUnknownField(index);
                            return null;
                        }
                        queueNum = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, queueNum);
                        mask |= 2;
                        continue;
                    }
                    // Index 0 is handled last in this nesting but still sets bit 1. For example,
                    // input with gate_name and status_name yields mask 1 | 4 = 5 and a null
                    // queueNum.
                    gateName = (String) composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, gateName);
                    mask |= 1;
                    continue;
                }
                reading = 0;
            }
        }
        composite.endStructure(descriptor);
        // Here the constructor takes gateName before the mask, then queueNum and statusName, so
        // the arguments are not in mask-first order.
        return new QueueDataResponse(gateName, mask, queueNum, statusName);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return QueueDataResponseSerializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final QueueDataResponse queueDataResponse = (QueueDataResponse) o;
        final String statusName = queueDataResponse.statusName;
        final String queueNum = queueDataResponse.queueNum;
        final String gateName = queueDataResponse.gateName;
        final SerialDescriptor descriptor = QueueDataResponseSerializer.descriptor;
        final CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Each element is written when it is non-null or when the format encodes defaults, in
        // index order 0, 1, 2 to match the descriptor.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || gateName != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, gateName);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || queueNum != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, queueNum);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || statusName != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, statusName);
        }
        composite.endStructure(descriptor);
    }
}
