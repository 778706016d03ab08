/*
 * Converts ActualResidencePlaceRequest objects to and from a kotlinx.serialization structure that
 * has one element, actual_residence_place, which is an optional, nullable string. The static block
 * creates the singleton and its descriptor once. Both deserialize and serialize open a structure
 * on that descriptor and close it again. While decoding, the code records which elements actually
 * appeared in a bit mask, and the request's constructor receives that mask together with the
 * value.
 */
package app.order.request;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.KSerializer;

public final class ActualResidencePlaceRequestSerializer
implements GeneratedSerializer {
    public static final ActualResidencePlaceRequestSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        ActualResidencePlaceRequestSerializer actualResidencePlaceRequestSerializer;
        instance = actualResidencePlaceRequestSerializer = new ActualResidencePlaceRequestSerializer();
        // The final argument, 1, is the element count. Passing true to addElement marks the
        // element optional, so input may leave it out.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.userManagement.domain.entities.ActualResidencePlaceRequest", actualResidencePlaceRequestSerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("actual_residence_place", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Element 0 may hold null, so the plain string serializer is wrapped with getNullable to
        // accept it.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int mask;
        String value = null;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // In sequential mode the format supplies elements in declared order without indexes. The
        // single element is therefore read directly and counted as present with mask 1.
        boolean sequential = compositeDecoder.decodeSequentially();
        if (sequential) {
            value = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
            mask = 1;
        } else {
            mask = 0;
            boolean reading = true;
            while (reading) {
                // An index of -1 ends the structure, and any index other than 0 is rejected with
                // UnknownFieldException. If the element repeats, the previous value is passed as
                // the old value and bit 0 stays set.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                    continue;
                }
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                value = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, value);
                mask |= 1;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Mask 0 means the element never appeared and value is null. Mask 1 means it was read,
        // even when it was read as an explicit null.
        return new ActualResidencePlaceRequest(mask, value, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ActualResidencePlaceRequest actualResidencePlaceRequest = (ActualResidencePlaceRequest)value;
        String actualResidencePlace = actualResidencePlaceRequest.getActualResidencePlace();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // A null place is left out of the output unless the encoder asks for default values to be
        // written. A non-null place is always written.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || actualResidencePlace != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, actualResidencePlace);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
