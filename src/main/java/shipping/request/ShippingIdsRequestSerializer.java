/*
 * kotlinx.serialization serializer for ShippingIdsRequest, a structure with one required element:
 * the list under "shippings_ids". deserialize reads that element either in one sequential step or
 * through an index loop, then passes a presence mask to the constructor. serialize writes the
 * element back inside a composite structure. Both directions take the element serializer from the
 * lazily filled ShippingIdsRequest.childSerializers array.
 */
package shipping.request;

import java.util.List;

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

import errors.SerializationErrors;

public final class ShippingIdsRequestSerializer implements GeneratedSerializer {

    public static final ShippingIdsRequestSerializer INSTANCE = new ShippingIdsRequestSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // The serial name and an element count of 1 define the descriptor. This static block runs
        // after INSTANCE is assigned, so the INSTANCE passed here is already set.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                "ru.wb.quatalio.data.network.entities.requests.ShippingIdsRequest", INSTANCE, 1);
        // false marks the element as not optional, and "shippings_ids" is the key used in the
        // encoded form.
        pluginGeneratedSerialDescriptor.addElement("shippings_ids", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{(KSerializer) ShippingIdsRequest.childSerializers[0].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ShippingIdsRequestSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        Lazy[] serializers = ShippingIdsRequest.childSerializers;
        List shippingIds = null;
        // bit mask of the elements that were read
        int i = 0;
        boolean decoding = true;
        // decodeSequentially is true when the format promises every element in order, so element 0
        // is read directly without the index loop.
        if (compositeDecoder.decodeSequentially()) {
            shippingIds = (List) compositeDecoder.decodeSerializableElement(descriptor, 0, (DeserializationStrategy) serializers[0].getValue(), null);
            i = 1;
        } else {
            boolean readShippingIds = false;
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                // -1 is CompositeDecoder.DECODE_DONE, meaning there are no more elements to read.
                if (index == -1) {
                    decoding = false;
                } else {
                    if (index != 0) {
                        // Any index other than 0 is reported through SerializationErrors; if that
                        // call returns, deserialize returns null.
                        SerializationErrors.unknownIndex(index);
                        return null;
                    }
                    // The previous list is passed as the old value, so when the key repeats, the
                    // decoder receives what was read before.
                    shippingIds = (List) compositeDecoder.decodeSerializableElement(descriptor, 0, (DeserializationStrategy) serializers[0].getValue(), shippingIds);
                    readShippingIds = true;
                }
            }
            i = readShippingIds ? 1 : 0;
        }
        compositeDecoder.endStructure(descriptor);
        return new ShippingIdsRequest(shippingIds, i);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ShippingIdsRequest shippingIdsRequest = (ShippingIdsRequest) obj;
        // getClass throws NullPointerException on a null request before anything is written.
        shippingIdsRequest.getClass();
        SerialDescriptor descriptor = ShippingIdsRequestSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // The call between beginStructure and endStructure receives element index 0, the child
        // serializer from the lazy array, and the request's list.
        compositeEncoder.k(descriptor, 0, (SerializationStrategy) ShippingIdsRequest.childSerializers[0].getValue(), shippingIdsRequest.shippingIds);
        compositeEncoder.endStructure(descriptor);
    }
}
