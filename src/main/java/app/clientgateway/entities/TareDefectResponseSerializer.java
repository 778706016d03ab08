/*
 * Serializes and deserializes TareDefectResponse as six optional, nullable elements: defects,
 * photo_base_path, photo_names, shipment_id, tare_id and tare_type. Elements 0 and 2 hold lists
 * whose serializers come from the lazily resolved TareDefectResponse.serializers array; the other
 * elements use the built-in string and long serializers. childSerializers, deserialize and
 * serialize each read that array and the shared static descriptor, and all three must keep the
 * element indices 0 to 5 in the same order. Decoding builds a presence mask alongside the values
 * and passes both to the constructor.
 */
package app.clientgateway.entities;

import errors.SerializationErrors;
import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class TareDefectResponseSerializer implements GeneratedSerializer {
    public static final TareDefectResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        final TareDefectResponseSerializer instance = new TareDefectResponseSerializer();
        INSTANCE = instance;
        // The element count 6 must equal the number of addElement calls, whose order sets the
        // indices 0 to 5.
        final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.data.network.entities.clientGateway.TareDefectResponse", instance, 6);
        pluginGeneratedSerialDescriptor.addElement("defects", true);
        pluginGeneratedSerialDescriptor.addElement("photo_base_path", true);
        pluginGeneratedSerialDescriptor.addElement("photo_names", true);
        pluginGeneratedSerialDescriptor.addElement("shipment_id", true);
        pluginGeneratedSerialDescriptor.addElement("tare_id", true);
        pluginGeneratedSerialDescriptor.addElement("tare_type", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Only slots 0 and 2 of the Lazy array are read. getValue resolves each list serializer on
        // first use and returns the same one afterwards.
        final Lazy[] serializers = TareDefectResponse.serializers;
        // Element types by index are list, string, list, long, long and string, each wrapped to
        // accept null.
        return new KSerializer[] { BuiltinSerializersKt.getNullable((KSerializer) serializers[0].getValue()), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) serializers[2].getValue()), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE) };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = TareDefectResponseSerializer.descriptor;
        final CompositeDecoder composite = decoder.beginStructure(descriptor);
        // The array is fetched before decoding starts, so both branches share the same list
        // serializers for indices 0 and 2.
        final Lazy[] serializers = TareDefectResponse.serializers;
        // b1 is true for formats that guarantee in-order elements without keys; in that case the
        // first branch reads all six elements once.
        final boolean b1 = composite.decodeSequentially();
        List defects = null;
        List photoNames;
        String tareType;
        Long shipmentId;
        Long tareId;
        // bit mask of the fields that were present in the input
        int mask;
        String photoBasePath;
        if (b1) {
            defects = (List) composite.decodeNullableSerializableElement(descriptor, 0, (DeserializationStrategy) serializers[0].getValue(), null);
            final StringSerializer stringSerializer = StringSerializer.INSTANCE;
            photoBasePath = (String) composite.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null);
            photoNames = (List) composite.decodeNullableSerializableElement(descriptor, 2, (DeserializationStrategy) serializers[2].getValue(), null);
            final LongSerializer longSerializer = LongSerializer.INSTANCE;
            shipmentId = (Long) composite.decodeNullableSerializableElement(descriptor, 3, longSerializer, null);
            tareId = (Long) composite.decodeNullableSerializableElement(descriptor, 4, longSerializer, null);
            tareType = (String) composite.decodeNullableSerializableElement(descriptor, 5, stringSerializer, null);
            // 63 sets all six low bits, recording every element as present.
            mask = 63;
        }
        else {
            int reading = 1;
            // Fields start null and the mask starts empty; each case ORs in 1 << index, from 0x1
            // for defects up to 0x20 for tare_type.
            mask = 0;
            photoBasePath = null;
            photoNames = null;
            shipmentId = null;
            tareId = null;
            tareType = null;
            while (reading != 0) {
                final int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    // -1 ends the loop: continue rechecks the loop condition, which is now false.
                    case -1: {
                        reading = 0;
                        continue;
                    }
                    case 0: {
                        // The list decoded so far is passed as previousValue, so a repeated
                        // defects key is decoded with the earlier list available.
                        defects = (List) composite.decodeNullableSerializableElement(descriptor, 0, (DeserializationStrategy) serializers[0].getValue(), defects);
                        mask |= 0x1;
                        continue;
                    }
                    case 1: {
                        photoBasePath = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, photoBasePath);
                        mask |= 0x2;
                        continue;
                    }
                    case 2: {
                        photoNames = (List) composite.decodeNullableSerializableElement(descriptor, 2, (DeserializationStrategy) serializers[2].getValue(), photoNames);
                        mask |= 0x4;
                        continue;
                    }
                    case 3: {
                        shipmentId = (Long) composite.decodeNullableSerializableElement(descriptor, 3, LongSerializer.INSTANCE, shipmentId);
                        mask |= 0x8;
                        continue;
                    }
                    case 4: {
                        // tare_id is index 4, so its bit is 0x10. For example, input with only
                        // defects and tare_id yields mask 0x1 | 0x10 = 17.
                        tareId = (Long) composite.decodeNullableSerializableElement(descriptor, 4, LongSerializer.INSTANCE, tareId);
                        mask |= 0x10;
                        continue;
                    }
                    case 5: {
                        tareType = (String) composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, tareType);
                        mask |= 0x20;
                        continue;
                    }
                    default: {
                        // An index outside 0 to 5 goes to SerializationErrors.throwUnknownField;
                        // the null return is reached only if that call returns.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }
                }
            }
        }
        composite.endStructure(descriptor);
        // The constructor takes the mask first and then the six fields in element order. Swapping
        // shipmentId and tareId, which are both Long, would still compile but would mix up their
        // values.
        return new TareDefectResponse(mask, defects, photoBasePath, photoNames, shipmentId, tareId, tareType);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return TareDefectResponseSerializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final TareDefectResponse tareDefectResponse = (TareDefectResponse) o;
        final String tareType = tareDefectResponse.tareType;
        final Long tareId = tareDefectResponse.tareId;
        final Long shipmentId = tareDefectResponse.shipmentId;
        final List photoNames = tareDefectResponse.photoNames;
        final String photoBasePath = tareDefectResponse.photoBasePath;
        final List defects = tareDefectResponse.defects;
        final SerialDescriptor descriptor = TareDefectResponseSerializer.descriptor;
        final CompositeEncoder composite = encoder.beginStructure(descriptor);
        // The same lazy serializers used for decoding also encode the two list fields, so both
        // directions use one format for the lists.
        final Lazy[] serializers = TareDefectResponse.serializers;
        // Each element is written when it is non-null or when the format asks for defaults;
        // otherwise null fields are dropped from the output.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || defects != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, (SerializationStrategy) serializers[0].getValue(), defects);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || photoBasePath != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, photoBasePath);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || photoNames != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, (SerializationStrategy) serializers[2].getValue(), photoNames);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || shipmentId != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, LongSerializer.INSTANCE, shipmentId);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 4) || tareId != null) {
            composite.encodeNullableSerializableElement(descriptor, 4, LongSerializer.INSTANCE, tareId);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 5) || tareType != null) {
            composite.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, tareType);
        }
        // Closes the structure after all six checks, even when no element was written.
        composite.endStructure(descriptor);
    }
}
