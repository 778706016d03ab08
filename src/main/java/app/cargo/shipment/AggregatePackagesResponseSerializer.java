/*
 * Converts AggregatePackagesResponse to and from kotlinx.serialization encoders and decoders as
 * four string elements: gross_volume, gross_weight, package_qty and package_type. The static block
 * builds one descriptor, and getDescriptor, deserialize and serialize all use it. Its element
 * indices 0 to 3 are the same indices used in childSerializers, in every decode call and in every
 * encode call. deserialize collects the four values plus a bit mask of which were read and passes
 * both to the AggregatePackagesResponse constructor. serialize writes the fields back by index.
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

public final class AggregatePackagesResponseSerializer implements GeneratedSerializer {
    /**
     * This is initialized before the static block runs, so INSTANCE is already non-null when it is
     * handed to the descriptor constructor. Moving this declaration below the block would give the
     * descriptor null.
     */
    public static final AggregatePackagesResponseSerializer INSTANCE = new AggregatePackagesResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The trailing 4 is the element count and must equal the number of addElement calls below.
        // The true flag on each call marks that element optional, so input may leave it out.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.cargoShipment.data.network.entities.AggregatePackagesResponse", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.addElement("gross_volume", true);
        pluginGeneratedSerialDescriptor.addElement("gross_weight", true);
        pluginGeneratedSerialDescriptor.addElement("package_qty", true);
        pluginGeneratedSerialDescriptor.addElement("package_type", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Slot k of this array serves descriptor element k. Reordering the array without
        // reordering the addElement calls would pair serializers with the wrong fields.
        return new KSerializer[]{BuiltinSerializersKt.Q(stringSerializer), BuiltinSerializersKt.Q(stringSerializer), BuiltinSerializersKt.Q(stringSerializer), BuiltinSerializersKt.Q(stringSerializer)};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        String grossVolume;
        String grossWeight;
        String packageQty;
        String packageType;
        // one bit per field that was read
        int mask;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.s(serialDescriptor);
        // When b1 reports true, all four elements are read straight through in index order with no
        // loop. The mask becomes 15 (binary 1111), so every field counts as read.
        if (compositeDecoder.b1()) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            grossVolume = (String) compositeDecoder.U(serialDescriptor, 0, stringSerializer, null);
            grossWeight = (String) compositeDecoder.U(serialDescriptor, 1, stringSerializer, null);
            packageQty = (String) compositeDecoder.U(serialDescriptor, 2, stringSerializer, null);
            packageType = (String) compositeDecoder.U(serialDescriptor, 3, stringSerializer, null);
            mask = 15;
        } else {
            grossVolume = null;
            grossWeight = null;
            packageQty = null;
            packageType = null;
            mask = 0;
            boolean reading = true;
            // Otherwise J1 supplies element indices in whatever order the input has them, until it
            // returns -1. A missing element leaves its field null and its bit clear; for example,
            // input with only package_qty and then gross_volume ends with mask 4 | 1 = 5.
            while (reading) {
                int index = compositeDecoder.J1(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The field's current value goes in as U's last argument; it is still null
                    // unless index 0 has already come up in this loop.
                    grossVolume = (String) compositeDecoder.U(serialDescriptor, 0, StringSerializer.INSTANCE, grossVolume);
                    mask |= 1;
                } else if (index == 1) {
                    grossWeight = (String) compositeDecoder.U(serialDescriptor, 1, StringSerializer.INSTANCE, grossWeight);
                    mask |= 2;
                } else if (index == 2) {
                    packageQty = (String) compositeDecoder.U(serialDescriptor, 2, StringSerializer.INSTANCE, packageQty);
                    mask |= 4;
                } else {
                    // Any index outside 0 to 3 goes to SerializationErrors.throwUnknownField. If
                    // that call returns, deserialize gives back null and never reaches w.
                    if (index != 3) {
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }
                    packageType = (String) compositeDecoder.U(serialDescriptor, 3, StringSerializer.INSTANCE, packageType);
                    mask |= 8;
                }
            }
        }
        // This is reached after either branch and comes before the response object is built.
        compositeDecoder.w(serialDescriptor);
        // The mask comes ahead of the four values, which follow in descriptor index order.
        return new AggregatePackagesResponse(mask, grossVolume, grossWeight, packageQty, packageType);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        AggregatePackagesResponse aggregatePackagesResponse = (AggregatePackagesResponse) obj;
        // This dereferences obj, so a null argument fails with NullPointerException before
        // anything is written.
        aggregatePackagesResponse.getClass();
        String packageType = aggregatePackagesResponse.packageType;
        String packageQty = aggregatePackagesResponse.packageQty;
        String grossWeight = aggregatePackagesResponse.grossWeight;
        String grossVolume = aggregatePackagesResponse.grossVolume;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.s(serialDescriptor);
        // A field is written when l returns true for its index or when its value is non-null. A
        // null field for which l returns false is left out of the output entirely.
        if (compositeEncoder.l(serialDescriptor, 0) || grossVolume != null) {
            compositeEncoder.i(serialDescriptor, 0, StringSerializer.INSTANCE, grossVolume);
        }
        if (compositeEncoder.l(serialDescriptor, 1) || grossWeight != null) {
            compositeEncoder.i(serialDescriptor, 1, StringSerializer.INSTANCE, grossWeight);
        }
        if (compositeEncoder.l(serialDescriptor, 2) || packageQty != null) {
            compositeEncoder.i(serialDescriptor, 2, StringSerializer.INSTANCE, packageQty);
        }
        if (compositeEncoder.l(serialDescriptor, 3) || packageType != null) {
            compositeEncoder.i(serialDescriptor, 3, StringSerializer.INSTANCE, packageType);
        }
        // This closes the composite encoder obtained from s, after the last possible element,
        // index 3.
        compositeEncoder.w(serialDescriptor);
    }
}
