/*
 * Converts GetViolationsDriversByShipmentRequest to and from a structure holding a nullable data
 * object at index 0 and a nullable PageMeta at index 1. Each element has its own serializer
 * singleton, GetViolationsDriversByShipmentRequestDataSerializer and
 * GetViolationsDriversByShipmentRequestMetaSerializer, referenced directly rather than through a
 * lazy array. The decoded values and a presence mask go to the request constructor. serialize
 * reads the request's data and meta fields in the same index order.
 */
package app.fms.request;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class GetViolationsDriversByShipmentRequestSerializer implements GeneratedSerializer {

    public static final GetViolationsDriversByShipmentRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new GetViolationsDriversByShipmentRequestSerializer();
        // Declares two elements, both not optional, with keys data and meta at indexes 0 and 1.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.pelraRel.data.network.entities.pelraRel.requests.GetViolationsDriversByShipmentRequest", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("data", false);
        pluginGeneratedSerialDescriptor.addElement("meta", false);
        SerialDescriptor serialDescriptor;
        serialDescriptor = pluginGeneratedSerialDescriptor;
        descriptor = serialDescriptor;
    }

    public final KSerializer[] childSerializers() {
        // Entry order must follow the element indexes. Both entries are wrapped as nullable to
        // match the nullable decode and encode calls.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(GetViolationsDriversByShipmentRequestDataSerializer.INSTANCE), BuiltinSerializersKt.getNullable(GetViolationsDriversByShipmentRequestMetaSerializer.INSTANCE)};
    }

    public final Object deserialize(Decoder decoder) {
        GetViolationsDriversByShipmentRequestData data = null;
        SerialDescriptor descriptor = GetViolationsDriversByShipmentRequestSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        PageMeta meta;
        // bit mask of the elements that were read
        int seen;
        // In sequential mode both elements are read once in order and the mask becomes 3.
        if (compositeDecoder.decodeSequentially()) {
            data = (GetViolationsDriversByShipmentRequestData) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, GetViolationsDriversByShipmentRequestDataSerializer.INSTANCE, null);
            meta = (PageMeta) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, GetViolationsDriversByShipmentRequestMetaSerializer.INSTANCE, null);
            seen = 3;
        } else {
            seen = 0;
            meta = null;
            boolean decoding = true;
            // Keyed mode sets bit 1 for data and bit 2 for meta as each key arrives. With only
            // meta present, seen is 2 and data remains null. If a key repeats, the earlier value
            // of that field is passed in.
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            // Any index not in 0, 1 or -1 throws UnknownFieldException.
                            throw new UnknownFieldException(index);
                        }
                        meta = (PageMeta) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, GetViolationsDriversByShipmentRequestMetaSerializer.INSTANCE, meta);
                        seen |= 2;
                    } else {
                        data = (GetViolationsDriversByShipmentRequestData) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, GetViolationsDriversByShipmentRequestDataSerializer.INSTANCE, data);
                        seen |= 1;
                    }
                } else {
                    decoding = false;
                }
            }
        }
        compositeDecoder.endStructure(descriptor);
        // An absent key and an explicit null both leave data or meta null, so only the mask
        // records which keys appeared.
        return new GetViolationsDriversByShipmentRequest(seen, data, meta);
    }

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final void serialize(Encoder encoder, Object object) {
        GetViolationsDriversByShipmentRequest value = (GetViolationsDriversByShipmentRequest) object;
        SerialDescriptor descriptor = GetViolationsDriversByShipmentRequestSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // Writes data and then meta, nulls included, using the same element serializers as
        // decoding.
        compositeEncoder.encodeNullableSerializableElement(descriptor, 0, GetViolationsDriversByShipmentRequestDataSerializer.INSTANCE, value.data);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 1, GetViolationsDriversByShipmentRequestMetaSerializer.INSTANCE, value.meta);
        compositeEncoder.endStructure(descriptor);
    }
}
