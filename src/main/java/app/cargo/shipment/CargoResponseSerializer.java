/*
 * Converts CargoResponse to and from kotlinx.serialization encoders and decoders as two string
 * elements. The element cargo_content_id is at index 0 and maps to the id field; sticker is at
 * index 1. The static descriptor is shared by getDescriptor, deserialize and serialize.
 * deserialize builds a CargoResponse from a two-bit record of which elements were read plus both
 * values. serialize writes each field back under the same index.
 */
package app.cargo.shipment;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import errors.SerializationErrors;

public final class CargoResponseSerializer implements GeneratedSerializer {
    /**
     * This is assigned before the static block, so the descriptor constructor receives a non-null
     * INSTANCE.
     */
    public static final CargoResponseSerializer INSTANCE = new CargoResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count 2 must equal the number of addElement calls, and true marks both elements
        // optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.cargoShipment.data.network.entities.CargoResponse", INSTANCE, 2);
        // The serial name cargo_content_id is paired with the Java field id, not with a field of
        // the same name. Renaming either side changes the wire format or the mapping.
        pluginGeneratedSerialDescriptor.addElement("cargo_content_id", true);
        pluginGeneratedSerialDescriptor.addElement("sticker", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Slot 0 serves id and slot 1 serves sticker, matching the descriptor order.
        return new KSerializer[]{BuiltinSerializersKt.Q(stringSerializer), BuiltinSerializersKt.Q(stringSerializer)};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        String id;
        // one bit per field that was read
        int mask;
        String sticker;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.s(serialDescriptor);
        // When b1 is true, both elements are read in order and the mask is 3 (binary 11).
        if (compositeDecoder.b1()) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            id = (String) compositeDecoder.U(serialDescriptor, 0, stringSerializer, null);
            sticker = (String) compositeDecoder.U(serialDescriptor, 1, stringSerializer, null);
            mask = 3;
        } else {
            id = null;
            sticker = null;
            mask = 0;
            boolean reading = true;
            // J1 returns element indices until -1, so the two fields may arrive in either order or
            // not at all. Input holding only sticker leaves id null and gives mask 2.
            while (reading) {
                int index = compositeDecoder.J1(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    id = (String) compositeDecoder.U(serialDescriptor, 0, StringSerializer.INSTANCE, id);
                    mask |= 1;
                } else {
                    // Any index other than 0 or 1 goes to SerializationErrors.throwUnknownField.
                    // If that returns, the result is null and w is skipped.
                    if (index != 1) {
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }
                    sticker = (String) compositeDecoder.U(serialDescriptor, 1, StringSerializer.INSTANCE, sticker);
                    mask |= 2;
                }
            }
        }
        compositeDecoder.w(serialDescriptor);
        // The mask goes first, then id and sticker in descriptor order.
        return new CargoResponse(mask, id, sticker);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        CargoResponse cargoResponse = (CargoResponse) obj;
        // This fails with NullPointerException on a null obj before the encoder is touched.
        cargoResponse.getClass();
        String sticker = cargoResponse.sticker;
        String id = cargoResponse.id;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.s(serialDescriptor);
        // The id field is written if l returns true for index 0 or if id is non-null. Otherwise it
        // is omitted.
        if (compositeEncoder.l(serialDescriptor, 0) || id != null) {
            compositeEncoder.i(serialDescriptor, 0, StringSerializer.INSTANCE, id);
        }
        if (compositeEncoder.l(serialDescriptor, 1) || sticker != null) {
            compositeEncoder.i(serialDescriptor, 1, StringSerializer.INSTANCE, sticker);
        }
        // This closes the encoder obtained from s once both elements have been handled.
        compositeEncoder.w(serialDescriptor);
    }
}
