/*
 * Converts PageMeta, the Meta block of the violations-by-shipment request, to and from
 * kotlinx.serialization formats. It has three nullable elements: page_size as an Integer,
 * page_token as a String, and sorting, whose list serializer comes lazily from
 * PageMeta.serializers at index 2. page_size and page_token are required keys that may hold null,
 * while sorting is optional. Decoding records the elements it read in a bit mask passed first to
 * the PageMeta constructor. Encoding always writes the first two, nulls included, and writes
 * sorting only when present or when defaults are requested.
 */
package app.fms.request;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.Lazy;

import java.util.List;

public final class GetViolationsDriversByShipmentRequestMetaSerializer implements GeneratedSerializer {

    public static final GetViolationsDriversByShipmentRequestMetaSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        GetViolationsDriversByShipmentRequestMetaSerializer getViolationsDriversByShipmentRequestMetaSerializer = new GetViolationsDriversByShipmentRequestMetaSerializer();
        INSTANCE = getViolationsDriversByShipmentRequestMetaSerializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "ru.wb.api.pelraRel.data.network.entities.pelraRel.requests.GetViolationsDriversByShipmentRequest.Meta",
                getViolationsDriversByShipmentRequestMetaSerializer,
                3
        );
        // false means the key has to appear in the input even though its value may be null; only
        // sorting is marked optional.
        serialDescriptor.addElement("page_size", false);
        serialDescriptor.addElement("page_token", false);
        serialDescriptor.addElement("sorting", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Only index 2 of PageMeta.serializers is used here; it is wrapped as nullable to match
        // the sorting element.
        Lazy[] lazyArr = PageMeta.serializers;
        return new KSerializer[]{
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable((KSerializer) lazyArr[2].getValue()),
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        List list;
        Integer num;
        String str;
        int i;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder b = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = PageMeta.serializers;
        // Fast path: all three elements are read in order, so the mask is 7.
        if (b.decodeSequentially()) {
            num = (Integer) b.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, null);
            String str2 = (String) b.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, null);
            str = str2;
            list = (List) b.decodeNullableSerializableElement(serialDescriptor, 2, (DeserializationStrategy) ((KSerializer) lazyArr[2].getValue()), null);
            i = 7;
        } else {
            // The keyed path starts with every element null and the mask at 0.
            num = null;
            String str3 = null;
            List list2 = null;
            int i2 = 0;
            boolean z = true;
            while (z) {
                int J1 = b.decodeElementIndex(serialDescriptor);
                if (J1 == -1) {
                    z = false;
                } else if (J1 == 0) {
                    num = (Integer) b.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, num);
                    i2 |= 1;
                } else if (J1 == 1) {
                    str3 = (String) b.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str3);
                    i2 |= 2;
                } else {
                    if (J1 != 2) {
                        // Indexes above 2 stop decoding with UnknownFieldException.
                        throw new UnknownFieldException(J1);
                    }
                    list2 = (List) b.decodeNullableSerializableElement(serialDescriptor, 2, (DeserializationStrategy) ((KSerializer) lazyArr[2].getValue()), list2);
                    i2 |= 4;
                }
            }
            list = list2;
            str = str3;
            // Example: input with page_size 20 and page_token null gives num 20, str null, list
            // null and mask 1 | 2 = 3.
            i = i2;
        }
        b.endStructure(serialDescriptor);
        return new PageMeta(i, num, str, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PageMeta value = (PageMeta) obj;
        PageMeta pageMeta = value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder b = encoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = PageMeta.serializers;
        // Required elements are written without a check, so a null pageSize or pageToken is
        // encoded as an explicit null.
        b.encodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, pageMeta.pageSize);
        b.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, pageMeta.pageToken);
        // sorting is left out when null unless the format asks for defaults.
        if (b.shouldEncodeElementDefault(serialDescriptor, 2) || pageMeta.sorting != null) {
            b.encodeNullableSerializableElement(serialDescriptor, 2, (SerializationStrategy) lazyArr[2].getValue(), pageMeta.sorting);
        }
        b.endStructure(serialDescriptor);
    }
}
