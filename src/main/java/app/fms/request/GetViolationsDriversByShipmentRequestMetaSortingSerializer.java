package app.fms.request;

import app.ui4.MultiTypeDelegate;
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

/**
 * Serializer for sorting with two optional strings, field_name and direction.
 */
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
        serialDescriptor.d("field_name", true);
        serialDescriptor.d("direction", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.a;
        // One string serializer serves both fields, each wrapped nullable.
        return new KSerializer[]{BuiltinSerializersKt.Q(stringSerializer), BuiltinSerializersKt.Q(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String str;
        String str2;
        int i;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder b = decoder.s(serialDescriptor);
        // Sequential mode reads both elements, so the mask is 3.
        if (b.b1()) {
            StringSerializer stringSerializer = StringSerializer.a;
            str = (String) b.U(serialDescriptor, 0, stringSerializer, null);
            str2 = (String) b.U(serialDescriptor, 1, stringSerializer, null);
            i = 3;
        } else {
            str = null;
            String str3 = null;
            int i2 = 0;
            boolean z = true;
            // Keyed mode reads until -1, setting bit 1 for field_name and bit 2 for direction.
            while (z) {
                int J1 = b.J1(serialDescriptor);
                if (J1 != -1) {
                    if (J1 == 0) {
                        str = (String) b.U(serialDescriptor, 0, StringSerializer.a, str);
                        i2 |= 1;
                    } else if (J1 != 1) {
                        // Any index other than 0 or 1 is an unknown field.
                        MultiTypeDelegate.throwUnknownField(J1);
                        return null;
                    } else {
                        str3 = (String) b.U(serialDescriptor, 1, StringSerializer.a, str3);
                        i2 |= 2;
                    }
                } else {
                    z = false;
                }
            }
            str2 = str3;
            i = i2;
        }
        b.w(serialDescriptor);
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
        CompositeEncoder b = encoder.s(serialDescriptor);
        // Each field is omitted when null unless defaults must be encoded.
        if (b.l(serialDescriptor, 0) || sorting.fieldName != null) {
            b.i(serialDescriptor, 0, StringSerializer.a, sorting.fieldName);
        }
        if (b.l(serialDescriptor, 1) || sorting.direction != null) {
            b.i(serialDescriptor, 1, StringSerializer.a, sorting.direction);
        }
        b.w(serialDescriptor);
    }
}
