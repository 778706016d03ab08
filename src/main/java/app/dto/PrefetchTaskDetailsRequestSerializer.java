/*
 * Encodes and decodes PrefetchTaskDetailsRequest as a five-element structure. It holds optional
 * nullable office_ids, required non-null partitions, and optional nullable shipping_id,
 * prileria_id and route_car_id. The two list elements take their serializers from
 * PrefetchTaskDetailsRequest.childSerializers, an array of Lazy values resolved with getValue at
 * each use; the scalar elements use the built-in string and long serializers. deserialize collects
 * the values and a five-bit presence mask for the PrefetchTaskDetailsRequest constructor.
 * serialize writes partitions unconditionally and the rest only when non-null or when defaults are
 * requested.
 */
package app.dto;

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

public final class PrefetchTaskDetailsRequestSerializer implements GeneratedSerializer {
    public static final PrefetchTaskDetailsRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Slots 0 and 1 of the Lazy array hold the list serializers. Slot 0 is wrapped nullable,
        // while slot 1 is used as is because partitions is non-nullable.
        Lazy[] lazySerializers = PrefetchTaskDetailsRequest.childSerializers;
        return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[0].getValue()), (KSerializer) lazySerializers[1].getValue(), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        int seen;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = PrefetchTaskDetailsRequest.childSerializers;
        List officeIds = null;
        List partitions = null;
        String prileRiaId = null;
        String shippingId = null;
        Long routeCarId = null;
        // On the sequential path every element is read in index order, and seen is 31, which is
        // all five bits from 1 to 16.
        if (input.decodeSequentially()) {
            List decodedOfficeIds = (List) input.decodeNullableSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazySerializers[0].getValue(), null);
            // partitions uses the non-nullable decodeSerializableElement, matching the
            // non-nullable serializer in slot 1.
            List decodedPartitions = (List) input.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) lazySerializers[1].getValue(), null);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Element 2 is shipping_id and element 3 is prileria_id; the temporaries are only
            // reassigned, so the values stay on their own indices.
            String decodedShippingId = (String) input.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
            officeIds = decodedOfficeIds;
            prileRiaId = (String) input.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
            routeCarId = (Long) input.decodeNullableSerializableElement(serialDescriptor, 4, LongSerializer.INSTANCE, null);
            partitions = decodedPartitions;
            shippingId = decodedShippingId;
            seen = 31;
        } else {
            boolean reading = true;
            int mask = 0;
            // Each pass handles one element index until decodeElementIndex returns -1. Bits 1, 2,
            // 4, 8 and 16 record indices 0 to 4.
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        // Passing officeIds as the prior value lets a repeated office_ids key be
                        // decoded against the list already read.
                        officeIds = (List) input.decodeNullableSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazySerializers[0].getValue(), officeIds);
                        mask |= 1;
                    } else if (index == 1) {
                        // Example: input with only partitions and route_car_id ends with mask 2 |
                        // 16 = 18, leaving officeIds, shippingId and prileRiaId null.
                        partitions = (List) input.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) lazySerializers[1].getValue(), partitions);
                        mask |= 2;
                    } else if (index == 2) {
                        shippingId = (String) input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, shippingId);
                        mask |= 4;
                    } else if (index == 3) {
                        prileRiaId = (String) input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, prileRiaId);
                        mask |= 8;
                    } else if (index != 4) {
                        // Indices above 4 go to SerializationErrors.throwUnknownField, and
                        // decoding ends without endStructure.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    } else {
                        routeCarId = (Long) input.decodeNullableSerializableElement(serialDescriptor, 4, LongSerializer.INSTANCE, routeCarId);
                        mask |= 16;
                    }
                } else {
                    reading = false;
                }
            }
            seen = mask;
        }
        input.endStructure(serialDescriptor);
        // The constructor takes shippingId before prileRiaId, following element indices 2 and 3.
        return new PrefetchTaskDetailsRequest(seen, officeIds, partitions, shippingId, prileRiaId, routeCarId);
    }

    @Override // kotlinx.serialization.SerializationStrategy, kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        PrefetchTaskDetailsRequest prefetchTaskDetailsRequest = (PrefetchTaskDetailsRequest) obj;
        // getClass() throws NullPointerException on a null object before the structure is opened.
        prefetchTaskDetailsRequest.getClass();
        List officeIds = prefetchTaskDetailsRequest.officeIds;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // The same Lazy array serves encoding, so the list serializers match those used when
        // decoding.
        Lazy[] lazySerializers = PrefetchTaskDetailsRequest.childSerializers;
        if (output.shouldEncodeElementDefault(serialDescriptor, 0) || officeIds != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 0, (SerializationStrategy) lazySerializers[0].getValue(), officeIds);
        }
        // partitions is required and non-nullable, so it is written with no default check.
        output.encodeSerializableElement(serialDescriptor, 1, (SerializationStrategy) lazySerializers[1].getValue(), prefetchTaskDetailsRequest.partitions);
        if (output.shouldEncodeElementDefault(serialDescriptor, 2) || prefetchTaskDetailsRequest.shippingId != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, prefetchTaskDetailsRequest.shippingId);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 3) || prefetchTaskDetailsRequest.prileRiaId != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, prefetchTaskDetailsRequest.prileRiaId);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 4) || prefetchTaskDetailsRequest.routeCarId != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 4, LongSerializer.INSTANCE, prefetchTaskDetailsRequest.routeCarId);
        }
        output.endStructure(serialDescriptor);
    }

    static {
        PrefetchTaskDetailsRequestSerializer prefetchTaskDetailsRequestSerializer = new PrefetchTaskDetailsRequestSerializer();
        INSTANCE = prefetchTaskDetailsRequestSerializer;
        // 5 is the element count and must equal the five addElement calls that follow.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.waybills.data.network.entities.PrefetchTaskDetailsRequest", prefetchTaskDetailsRequestSerializer, 5);
        serialDescriptor.addElement("office_ids", true);
        // Only partitions is marked required, with false; the other four elements may be absent
        // from input.
        serialDescriptor.addElement("partitions", false);
        serialDescriptor.addElement("shipping_id", true);
        serialDescriptor.addElement("prileria_id", true);
        serialDescriptor.addElement("route_car_id", true);
        descriptor = serialDescriptor;
    }
}
