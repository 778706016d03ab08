/*
 * Converts GateData to and from kotlinx.serialization formats as a structure of two elements,
 * gateID and gateNum, each a nullable string. Both elements are required, so they must appear in
 * the input even when their value is null, and serialize always writes both. The descriptor from
 * the static block places them at indices 0 and 1. deserialize reads them either in order or by
 * index, builds a presence mask and hands it to the GateData constructor, whose value arguments
 * follow descriptor order.
 */
package app.courier.data;

import errors.SerializationErrors;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class GateDataSerializer implements GeneratedSerializer {
    public static final GateDataSerializer INSTANCE = new GateDataSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.data.store.GateData", INSTANCE, 2);
        pluginDescriptor.addElement("gateID", false);
        // Both flags are false: the elements are required even though their values may be null.
        pluginDescriptor.addElement("gateNum", false);
        descriptor = pluginDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // getNullable wraps the string serializer so that a null value is a legal element.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Declared null before the branch so the indexed path can pass it as the previous value on
        // its first read.
        String gateId = null;
        String gateNum;
        int presenceMask;
        if (compositeDecoder.decodeSequentially()) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            gateId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
            gateNum = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
            // Sequential decoding reads both elements, so both bits are set: 1|2 = 3.
            presenceMask = 3;
        } else {
            presenceMask = 0;
            boolean reading = true;
            gateNum = null;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        // The current gateId goes in as the previous value; if the index repeats,
                        // the later value wins because the variable is reassigned. Bit 0 records
                        // gateID.
                        gateId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, gateId);
                        presenceMask |= 1;
                    } else {
                        if (index != 1) {
                            SerializationErrors.unknownField(index);
                            return null;
                        }
                        // Same handling for gateNum with bit 1; input holding only gateNum ends
                        // with a mask of 2 and gateId null.
                        gateNum = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, gateNum);
                        presenceMask |= 2;
                    }
                } else {
                    reading = false;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // presenceMask lets the GateData constructor tell which fields were actually read.
        return new GateData(presenceMask, gateId, gateNum);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        GateData self = (GateData) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Nulls are encoded too, since neither element is optional.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, self.gateID);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, self.gateNum);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
