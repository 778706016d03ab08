/*
 * Converts Sorting for kotlinx.serialization with two optional nullable string elements,
 * field_name and direction. Decoding reads both in order when the format allows it. Otherwise it
 * loops over keys in any order, fills only those present, and records them in a two-bit mask
 * passed first to the Sorting constructor. Encoding writes each string only when it is non-null or
 * when the format requests defaults. Under a format that skips defaults, a Sorting with both
 * strings null therefore becomes an empty structure.
 */
package app.fms.request;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class GetViolationsDriversByShipmentRequestMetaSortingSerializer implements GeneratedSerializer {

    public static final GetViolationsDriversByShipmentRequestMetaSortingSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        GetViolationsDriversByShipmentRequestMetaSortingSerializer getViolationsDriversByShipmentRequestMetaSortingSerializer = new GetViolationsDriversByShipmentRequestMetaSortingSerializer();
        INSTANCE = getViolationsDriversByShipmentRequestMetaSortingSerializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "ru.wb.api.pelraRel.data.network.entities.pelraRel.requests.GetViolationsDriversByShipmentRequest.Meta.Sorting",
                getViolationsDriversByShipmentRequestMetaSortingSerializer,
                2
        );
        // Both elements are optional, so the input may leave out either key or both.
        serialDescriptor.addElement("field_name", true);
        serialDescriptor.addElement("direction", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String str;
        String str2;
        int i;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder b = decoder.beginStructure(serialDescriptor);
        // The fast path reads both strings, so the mask is 3.
        if (b.decodeSequentially()) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            str = (String) b.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
            str2 = (String) b.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
            i = 3;
        } else {
            str = null;
            String str3 = null;
            int i2 = 0;
            boolean z = true;
            while (z) {
                int J1 = b.decodeElementIndex(serialDescriptor);
                // The branches are inverted compared with the other serializers here: index -1
                // ends the loop in the else branch below.
                if (J1 != -1) {
                    if (J1 == 0) {
                        str = (String) b.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str);
                        i2 |= 1;
                    } else if (J1 != 1) {
                        // Any index other than 0, 1 or -1 is rejected.
                        throw new UnknownFieldException(J1);
                    } else {
                        str3 = (String) b.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str3);
                        i2 |= 2;
                    }
                } else {
                    z = false;
                }
            }
            str2 = str3;
            // Example: input with only direction gives str null, str2 the read value and mask 2;
            // an empty structure gives mask 0.
            i = i2;
        }
        b.endStructure(serialDescriptor);
        return new Sorting(i, str, str2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Sorting value = (Sorting) obj;
        Sorting sorting = value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder b = encoder.beginStructure(serialDescriptor);
        // Example: a Sorting with a null fieldName and a set direction writes only direction
        // unless defaults are requested.
        if (b.shouldEncodeElementDefault(serialDescriptor, 0) || sorting.fieldName != null) {
            b.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, sorting.fieldName);
        }
        if (b.shouldEncodeElementDefault(serialDescriptor, 1) || sorting.direction != null) {
            b.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, sorting.direction);
        }
        b.endStructure(serialDescriptor);
    }
}
