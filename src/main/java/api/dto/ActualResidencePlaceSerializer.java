package api.dto;

import app.serial.builtins.BuiltinSerializersKt;
import app.serial.core.KSerializer;
import app.serial.descriptor.SerialDescriptor;
import app.serial.encoding.CompositeDecoder;
import app.serial.encoding.CompositeEncoder;
import app.serial.encoding.Decoder;
import app.serial.encoding.Encoder;
import app.serial.internal.GeneratedSerializer;
import app.serial.internal.PluginGeneratedSerialDescriptor;
import app.serial.internal.StringSerializer;
import app.ui4.MultiTypeDelegate;

/**
 * Serializer for ActualResidencePlace with a single optional nullable string at index 0.
 */
public final class ActualResidencePlaceSerializer implements GeneratedSerializer {
    public static final ActualResidencePlaceSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ActualResidencePlaceSerializer actualResidencePlaceSerializer = new ActualResidencePlaceSerializer();
        INSTANCE = actualResidencePlaceSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.userManagement.data.network.entities.ActualResidencePlace", actualResidencePlaceSerializer, 1);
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
        // Sequential mode reads the one element, so its bit starts set.
        int i = 1;
        String place = null;
        if (compositeDecoder.decodeSequentially()) {
            place = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
        } else {
            boolean reading = true;
            // Stays 0 if the key never appears, telling the constructor to use its default.
            int mask = 0;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else {
                    // Only index 0 exists; anything else throws.
                    if (index != 0) {
                        MultiTypeDelegate.throwUnknownField(index);
                        return null;
                    }
                    place = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, place);
                    mask = 1;
                }
            }
            i = mask;
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new ActualResidencePlace(i, place);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ActualResidencePlace actualResidencePlace = (ActualResidencePlace) value;
        actualResidencePlace.getClass();
        String place = actualResidencePlace.actualResidencePlace;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // A null place is written only when the encoder encodes defaults.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || place != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, place);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
