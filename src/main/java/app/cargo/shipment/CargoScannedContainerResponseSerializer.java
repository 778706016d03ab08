/*
 * Converts CargoScannedContainerResponse objects to and from any kotlinx.serialization format,
 * using four optional, nullable string elements. A static descriptor fixes the element names and
 * indexes 0 to 3, and childSerializers, deserialize and serialize must all use those same indexes.
 * Decoding reads the elements either in one fixed pass or by asking the decoder for each index. It
 * records which elements arrived in a bit mask and passes that mask with the values to the
 * response constructor. Encoding writes each element only when it is non-null or when the format
 * asks for defaults.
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

public final class CargoScannedContainerResponseSerializer implements GeneratedSerializer {
    /**
     * Single shared instance. It must be declared before the static block, because static
     * initializers run in textual order and the descriptor is built with INSTANCE as its
     * serializer.
     */
    public static final CargoScannedContainerResponseSerializer INSTANCE = new CargoScannedContainerResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.cargoShipment.data.network.entities.CargoScannedContainerResponse", INSTANCE, 4);
        // The true flag marks each element as optional, so input may omit any of the four keys.
        // The index order set here is the order that deserialize and serialize rely on.
        pluginGeneratedSerialDescriptor.addElement("cargo_content_id", true);
        pluginGeneratedSerialDescriptor.addElement("package_id", true);
        pluginGeneratedSerialDescriptor.addElement("point_id", true);
        pluginGeneratedSerialDescriptor.addElement("sticker", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer stringSerializer = StringSerializer.INSTANCE;
        // Each element is wrapped as nullable, so an explicit null in the input is accepted as a
        // value.
        KSerializer idSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer packageIdSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer pointIdSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer stickerSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        return new KSerializer[]{idSerializer, packageIdSerializer, pointIdSerializer, stickerSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int i;
        String packageId;
        String pointId;
        String sticker;

        SerialDescriptor serialDesc = getDescriptor();

        CompositeDecoder composite = decoder.beginStructure(serialDesc);

        String id = null;

        // all elements come in declaration order
        if (composite.decodeSequentially()) {
            KSerializer stringSerializer = StringSerializer.INSTANCE;

            id = (String) composite.decodeNullableSerializableElement(serialDesc, 0, stringSerializer, null);
            packageId = (String) composite.decodeNullableSerializableElement(serialDesc, 1, stringSerializer, null);
            pointId = (String) composite.decodeNullableSerializableElement(serialDesc, 2, stringSerializer, null);
            sticker = (String) composite.decodeNullableSerializableElement(serialDesc, 3, stringSerializer, null);
            // All four elements were read, so every mask bit is set: 1|2|4|8 = 15.
            i = 15;
        } else {

            boolean notDone = true;

            // Bit k is set when element k is read. For example, input holding only package_id and
            // sticker gives 2|8 = 10.
            int mask = 0;

            packageId = null;

            sticker = null;

            pointId = null;

            while (notDone) {

                // Returns the next element's index in whatever order the input holds them, or -1
                // once the structure is exhausted.
                int index = composite.decodeElementIndex(serialDesc);

                if (index != -1) {

                    if (index == 0) {
                        KSerializer stringSerializer = StringSerializer.INSTANCE;
                        mask |= 1;

                        // The previously decoded value is handed back to the decoder in case the
                        // same key appears again.
                        id = (String) composite.decodeNullableSerializableElement(serialDesc, 0, stringSerializer, id);
                    } else if (index == 1) {
                        KSerializer stringSerializer = StringSerializer.INSTANCE;
                        mask |= 2;

                        packageId = (String) composite.decodeNullableSerializableElement(serialDesc, 1, stringSerializer, packageId);
                    } else if (index == 2) {
                        KSerializer stringSerializer = StringSerializer.INSTANCE;
                        mask |= 4;

                        pointId = (String) composite.decodeNullableSerializableElement(serialDesc, 2, stringSerializer, pointId);
                    } else if (index == 3) {
                        KSerializer stringSerializer = StringSerializer.INSTANCE;
                        mask |= 8;

                        sticker = (String) composite.decodeNullableSerializableElement(serialDesc, 3, stringSerializer, sticker);
                    } else {
                        // Any index beyond 3 is passed to throwUnknownField. The following return
                        // is reached only if that call returns.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }

                } else {
                    notDone = false;
                }

            }

            i = mask;
        }

        // Must pair with the beginStructure call above before the object is built.
        composite.endStructure(serialDesc);
        // The mask goes first, ahead of the values in element order. With it, an absent key (bit
        // clear) can be told apart from an explicit null (bit set).
        CargoScannedContainerResponse response = new CargoScannedContainerResponse(i, id, packageId, pointId, sticker);
        return response;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {

        CargoScannedContainerResponse self = (CargoScannedContainerResponse) obj;

        SerialDescriptor serialDesc = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(serialDesc);

        String id = self.id;

        // shouldEncodeElementDefault reports whether the format wants default values written. If
        // it does not and the field is null, the element is left out of the output entirely.
        if (composite.shouldEncodeElementDefault(serialDesc, 0) || id != null) {
            composite.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, id);
        }

        String packageId = self.packageId;
        if (composite.shouldEncodeElementDefault(serialDesc, 1) || packageId != null) {
            composite.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, packageId);
        }

        String pointId = self.pointId;
        if (composite.shouldEncodeElementDefault(serialDesc, 2) || pointId != null) {
            composite.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, pointId);
        }

        String sticker = self.sticker;
        if (composite.shouldEncodeElementDefault(serialDesc, 3) || sticker != null) {
            composite.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, sticker);
        }

        composite.endStructure(serialDesc);
    }

}
