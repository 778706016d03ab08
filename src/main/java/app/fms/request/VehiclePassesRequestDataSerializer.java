/*
 * Converts PassesStatusData, the Data block of the vehicle passes request, for
 * kotlinx.serialization. It has two optional nullable list elements, passes_status and office_id.
 * Their list serializers come lazily from PassesStatusData.serializers at indexes 0 and 1 and are
 * used for child serializers, decoding and encoding. Decoding records the elements it read in a
 * mask passed first to the PassesStatusData constructor. Encoding writes each list only when it is
 * non-null or when defaults are requested.
 */
package app.fms.request;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;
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
import kotlin.Lazy;

import java.util.List;

public final class VehiclePassesRequestDataSerializer implements GeneratedSerializer {

    public static final VehiclePassesRequestDataSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        VehiclePassesRequestDataSerializer vehiclePassesRequestDataSerializer = new VehiclePassesRequestDataSerializer();
        INSTANCE = vehiclePassesRequestDataSerializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "ru.wb.api.pelraRel.data.network.entities.pelraRel.requests.VehiclePassesRequest.Data",
                vehiclePassesRequestDataSerializer,
                2
        );
        // Both elements are optional: the input may leave out either key, and that list then stays
        // null.
        serialDescriptor.addElement("passes_status", true);
        serialDescriptor.addElement("office_id", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazyArr = PassesStatusData.serializers;
        KSerializer kSerializer = (KSerializer) lazyArr[0].getValue();
        KSerializer kSerializer2 = (KSerializer) lazyArr[1].getValue();
        // Each list serializer is wrapped as nullable to match the descriptor's nullable elements.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(kSerializer), BuiltinSerializersKt.getNullable(kSerializer2)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        List list;
        List list2;
        int i;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder b = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = PassesStatusData.serializers;
        // Fast path: both lists are read in order, so the mask is 3.
        if (b.decodeSequentially()) {
            list = (List) b.decodeNullableSerializableElement(serialDescriptor, 0, (DeserializationStrategy) ((KSerializer) lazyArr[0].getValue()), null);
            list2 = (List) b.decodeNullableSerializableElement(serialDescriptor, 1, (DeserializationStrategy) ((KSerializer) lazyArr[1].getValue()), null);
            i = 3;
        } else {
            // Keyed path: the lists start null and are filled as their keys appear, written
            // straight into list and list2.
            list = null;
            list2 = null;
            int i2 = 0;
            boolean z = true;
            while (z) {
                int J1 = b.decodeElementIndex(serialDescriptor);
                if (J1 != -1) {
                    if (J1 == 0) {
                        list = (List) b.decodeNullableSerializableElement(serialDescriptor, 0, (DeserializationStrategy) ((KSerializer) lazyArr[0].getValue()), list);
                        i2 |= 1;
                    } else if (J1 != 1) {
                        // Indexes other than 0, 1 and -1 throw UnknownFieldException.
                        throw new UnknownFieldException(J1);
                    } else {
                        list2 = (List) b.decodeNullableSerializableElement(serialDescriptor, 1, (DeserializationStrategy) ((KSerializer) lazyArr[1].getValue()), list2);
                        i2 |= 2;
                    }
                } else {
                    z = false;
                }
            }
            // Example: input with only office_id leaves list null and gives mask 2.
            i = i2;
        }
        b.endStructure(serialDescriptor);
        return new PassesStatusData(i, list, list2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PassesStatusData value = (PassesStatusData) obj;
        PassesStatusData passesStatusData = value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder b = encoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = PassesStatusData.serializers;
        // Example: with passesStatus null and officeId set, only office_id is written when
        // defaults are not requested.
        if (b.shouldEncodeElementDefault(serialDescriptor, 0) || passesStatusData.passesStatus != null) {
            b.encodeNullableSerializableElement(serialDescriptor, 0, (SerializationStrategy) lazyArr[0].getValue(), passesStatusData.passesStatus);
        }
        if (b.shouldEncodeElementDefault(serialDescriptor, 1) || passesStatusData.officeId != null) {
            b.encodeNullableSerializableElement(serialDescriptor, 1, (SerializationStrategy) lazyArr[1].getValue(), passesStatusData.officeId);
        }
        b.endStructure(serialDescriptor);
    }
}
