/*
 * Reads and writes OdometerScreen as a structure of two booleans: isCanNavigateBack at index 0 and
 * isCommercialRequest at index 1. The static block creates INSTANCE and the descriptor that every
 * call shares. deserialize gathers the values and a mask of the indexes it has seen, and leaves
 * the required-field check to OdometerScreen's masked constructor; serialize writes both elements.
 */
package odometer;

import errors.SerializationErrors;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class OdometerScreenSerializer implements GeneratedSerializer {

    public static final OdometerScreenSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        OdometerScreenSerializer odometerScreenSerializer = new OdometerScreenSerializer();
        INSTANCE = odometerScreenSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.appFlows.odometer.domain.navigation.OdometerNavRoutes.OdometerScreen", odometerScreenSerializer, 2);
        // The false flag marks each element as not optional, which is why the masked constructor
        // requires both bits.
        pluginGeneratedSerialDescriptor.addElement("isCanNavigateBack", false);
        pluginGeneratedSerialDescriptor.addElement("isCommercialRequest", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        return new KSerializer[]{booleanSerializer, booleanSerializer};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean canNavigateBack;
        boolean commercialRequest;
        // Bit mask of the fields that were read
        int seenFields;
        // In sequential mode both elements arrive in index order, so the mask is set to 3 at once.
        if (compositeDecoder.decodeSequentially()) {
            canNavigateBack = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
            commercialRequest = compositeDecoder.decodeBooleanElement(serialDescriptor, 1);
            seenFields = 3;
        } else {
            boolean reading = true;
            canNavigateBack = false;
            commercialRequest = false;
            seenFields = 0;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // -1 ends the structure. Indexes may come in any order, and a repeated index
                // overwrites the earlier value without changing the mask.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    canNavigateBack = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
                    seenFields |= 1;
                } else {
                    if (index != 1) {
                        // Any index other than -1, 0 or 1 is rejected as an unknown field.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }
                    commercialRequest = compositeDecoder.decodeBooleanElement(serialDescriptor, 1);
                    seenFields |= 2;
                }
            }
        }
        // The structure is closed before construction, so a missing field is reported only after
        // all the input has been read.
        compositeDecoder.endStructure(serialDescriptor);
        // Example: input holding only isCommercialRequest leaves the mask at 2, and since 2 & 3 is
        // not 3, the constructor throws for the missing isCanNavigateBack.
        return new OdometerScreen(seenFields, canNavigateBack, commercialRequest);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        OdometerScreen value = (OdometerScreen) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // The element indexes written here must match those in the descriptor and in deserialize.
        compositeEncoder.encodeBooleanElement(serialDescriptor, 0, value.isCanNavigateBack);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 1, value.isCommercialRequest);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
