/*
 * Maps PackageSizeRequest to and from a four-element structure: a nullable package_id plus
 * length_fact, width_fact and height_fact, each a non-null string. None of the elements is
 * optional, so serialize writes all four every time, including a null package_id. Decoding goes
 * either through a fixed in-order pass or through a loop driven by decodeElementIndex. Either way
 * it builds a presence mask whose bit k marks element k, and that mask is the first constructor
 * argument.
 */
package app.cargo.shipment;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import errors.SerializationErrors;

public final class PackageSizeRequestSerializer implements GeneratedSerializer {
    public static final PackageSizeRequestSerializer INSTANCE = new PackageSizeRequestSerializer();

    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order must match the descriptor indexes; only element 0 is nullable.
        return new KSerializer[]{
                BuiltinSerializersKt.getNullable(stringSerializer),
                stringSerializer,
                stringSerializer,
                stringSerializer
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {

        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        String packageId = null;
        String length = null;
        String width = null;
        String height = null;
        int i = 0;
        boolean notDone = true;
        // all elements come in declaration order
        if (compositeDecoderBeginStructure.decodeSequentially()) {
            // Only the id goes through the nullable path. The dimensions use decodeStringElement,
            // which expects an actual string.
            packageId = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
            length = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 1);
            width = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 2);
            height = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 3);
            // Every element was read: 1|2|4|8 = 15.
            i = 15;
        } else {
            while (notDone) {
                int decodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    notDone = false;
                } else if (decodeElementIndex == 0) {
                    packageId = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, packageId);
                    // For example, input with only package_id and length_fact yields 1|2 = 3 and
                    // leaves width and height null.
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    length = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 1);
                    i |= 2;
                } else if (decodeElementIndex == 2) {
                    width = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 2);
                    i |= 4;
                } else if (decodeElementIndex == 3) {
                    height = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 3);
                    i |= 8;
                } else {
                    // Any index other than 0 to 3 goes to throwUnknownField.
                    SerializationErrors.throwUnknownField(decodeElementIndex);
                    return null;
                }
            }
        }
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        // The mask comes first, then the values in index order.
        return new PackageSizeRequest(i, packageId, length, width, height);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {

        PackageSizeRequest packageSizeRequest = (PackageSizeRequest) obj;

        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);

        // The id is written even when null, since element 0 is not optional. The dimensions follow
        // as plain strings.
        compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, packageSizeRequest.id);
        compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 1, packageSizeRequest.length);
        compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 2, packageSizeRequest.width);
        compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 3, packageSizeRequest.height);
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.cargoShipment.data.network.entities.PackageSizeRequest", INSTANCE, 4);
        // Element names and their order; the indexes 0 to 3 set here are the ones used throughout
        // this class.
        pluginGeneratedSerialDescriptor.addElement("package_id", false);
        pluginGeneratedSerialDescriptor.addElement("length_fact", false);
        pluginGeneratedSerialDescriptor.addElement("width_fact", false);
        pluginGeneratedSerialDescriptor.addElement("height_fact", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
