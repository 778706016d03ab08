/*
 * Converts ActualResidencePlace objects to and from a structure with one optional, nullable string
 * element named "actual_residence_place", using the kotlinx.serialization encoder and decoder API.
 * The static block builds one shared serializer instance and its descriptor. deserialize reads the
 * element either in a single sequential pass or by looping over element indices, and records
 * whether the key was seen. serialize writes the element only when it is non-null or the encoder
 * asks for default values to be written.
 */
package api.dto;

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
import kotlinx.serialization.UnknownFieldException;

public final class ActualResidencePlaceSerializer implements GeneratedSerializer {
    public static final ActualResidencePlaceSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ActualResidencePlaceSerializer actualResidencePlaceSerializer = new ActualResidencePlaceSerializer();
        INSTANCE = actualResidencePlaceSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.userManagement.data.network.entities.ActualResidencePlace", actualResidencePlaceSerializer, 1);
        // Passing true marks the element optional, so input without this key still decodes.
        pluginGeneratedSerialDescriptor.addElement("actual_residence_place", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Starts at 1 so the sequential path counts the element as present; the indexed path
        // replaces it with the mask it builds.
        int i = 1;
        String place = null;
        if (compositeDecoder.decodeSequentially()) {
            place = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
        } else {
            boolean reading = true;
            int mask = 0;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // -1 is the decoder's end-of-structure signal, which ends the loop.
                if (index == -1) {
                    reading = false;
                } else {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    // The previous value is passed back in, so a repeated key overwrites the
                    // earlier one.
                    place = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, place);
                    mask = 1;
                }
            }
            i = mask;
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Bit 0 decides the constructor: for {} the mask stays 0 and the no-argument constructor
        // keeps the class default, while {"actual_residence_place":null} sets the mask to 1 and
        // passes null explicitly.
        return (i & 1) == 0 ? new ActualResidencePlace() : new ActualResidencePlace(place);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ActualResidencePlace actualResidencePlace = (ActualResidencePlace) value;
        // Calling getClass on a null value throws NullPointerException before anything is written.
        actualResidencePlace.getClass();
        String place = actualResidencePlace.getActualResidencePlace();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // A null place is left out of the output unless the encoder is set to encode default
        // values.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || place != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, place);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
