/*
 * Converts AttachPhotoRequest objects to and from kotlinx.serialization formats as a two-element
 * structure, with package_id as a string and urls as a list. A shared descriptor, built once in
 * the static block, names the elements and fixes their indexes. serialize writes both elements in
 * index order. deserialize reads them either in order or by index, records each element it sees in
 * a bit mask, and passes the mask with the values to the AttachPhotoRequest constructor. The list
 * serializer is not held here; both directions read it from slot 1 of
 * AttachPhotoRequest.serializers.
 */
package courier.network.entities;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import java.util.List;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.Lazy;
import errors.SerializationErrors;

public final class AttachPhotoRequestSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is declared before descriptor, so the descriptor built in the static block below
     * receives a non-null serializer reference.
     */
    public static final AttachPhotoRequestSerializer INSTANCE = new AttachPhotoRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.courierTask.data.network.entities.AttachPhotoRequest", INSTANCE, 2);
        // Both elements are added with optional false, so neither is marked optional; package_id
        // takes index 0 and urls takes index 1, matching the indexes used in every method below.
        pluginDescriptor.addElement("package_id", false);
        pluginDescriptor.addElement("urls", false);
        descriptor = pluginDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // The order must match the descriptor: a plain string serializer for index 0, then the
        // lazily held serializer from slot 1 of AttachPhotoRequest.serializers for index 1.
        return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) AttachPhotoRequest.serializers[1].getValue()};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        String packageId;
        List urls;
        int mask;
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        Lazy[] lazySerializers = AttachPhotoRequest.serializers;
        // When the decoder reports sequential decoding, both elements are read directly by index
        // and mask is set to 3 (binary 11), marking both as present.
        if (input.decodeSequentially()) {
            packageId = input.decodeStringElement(serialDesc, 0);
            urls = (List) input.decodeSerializableElement(serialDesc, 1, (DeserializationStrategy) lazySerializers[1].getValue(), null);
            mask = 3;
        } else {
            packageId = null;
            urls = null;
            boolean decoding = true;
            mask = 0;
            // Otherwise the loop asks for the next element index until -1 marks the end, and each
            // index sets its own bit; input with only package_id ends with mask 1 and urls still
            // null.
            while (decoding) {
                int index = input.decodeElementIndex(serialDesc);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    packageId = input.decodeStringElement(serialDesc, 0);
                    mask |= 1;
                } else {
                    if (index != 1) {
                        // Any index other than 0 or 1 goes to
                        // SerializationErrors.throwUnknownField, and no request is built.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }
                    // The urls decoded so far are passed in as the previous value.
                    urls = (List) input.decodeSerializableElement(serialDesc, 1, (DeserializationStrategy) lazySerializers[1].getValue(), urls);
                    mask |= 2;
                }
            }
        }
        // The structure opened by beginStructure is closed before the object is built.
        input.endStructure(serialDesc);
        // The argument order here is packageId, then the mask, then urls.
        return new AttachPhotoRequest(packageId, mask, urls);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        AttachPhotoRequest value = (AttachPhotoRequest) obj;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder out = encoder.beginStructure(serialDesc);
        Lazy[] lazySerializers = AttachPhotoRequest.serializers;
        // Both elements are written unconditionally, in index order, with no default-value check.
        out.encodeStringElement(serialDesc, 0, value.packageId);
        out.encodeSerializableElement(serialDesc, 1, (SerializationStrategy) lazySerializers[1].getValue(), value.urls);
        out.endStructure(serialDesc);
    }
}
