/*
 * Converts ShipmentPackageResponse to and from kotlinx.serialization encoders and decoders as
 * thirteen elements. Twelve are strings; package_attributes at index 5 is a
 * PackageAttributesResponse handled by PackageAttributesResponseSerializer. One static descriptor
 * fixes indices 0 to 12, and childSerializers, the decode calls, the encode calls and the
 * constructor argument order all follow those indices. deserialize collects the values and a
 * 13-bit mask of which elements were read, then builds the response. serialize writes each field
 * back in index order.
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

public final class ShipmentPackageResponseSerializer implements GeneratedSerializer {
    /**
     * This is initialized ahead of the static block, so the descriptor constructor receives a
     * non-null INSTANCE. Swapping the order would give it null.
     */
    public static final ShipmentPackageResponseSerializer INSTANCE = new ShipmentPackageResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count 13 must equal the number of addElement calls below. Adding or removing an
        // element means changing this number, the childSerializers array, both decode branches,
        // the mask values and serialize together.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.cargoShipment.data.network.entities.ShipmentPackageResponse", INSTANCE, 13);
        // Every element is flagged true, meaning optional, so any subset may appear in input.
        pluginGeneratedSerialDescriptor.addElement("cargo_external_id", true);
        pluginGeneratedSerialDescriptor.addElement("cargo_id", true);
        pluginGeneratedSerialDescriptor.addElement("gross_weight", true);
        pluginGeneratedSerialDescriptor.addElement("height", true);
        pluginGeneratedSerialDescriptor.addElement("length", true);
        // Index 5 is the one element that is not a plain string; its value is a nested object.
        pluginGeneratedSerialDescriptor.addElement("package_attributes", true);
        pluginGeneratedSerialDescriptor.addElement("package_id", true);
        pluginGeneratedSerialDescriptor.addElement("package_sticker", true);
        pluginGeneratedSerialDescriptor.addElement("package_type", true);
        pluginGeneratedSerialDescriptor.addElement("point_id", true);
        pluginGeneratedSerialDescriptor.addElement("volume", true);
        pluginGeneratedSerialDescriptor.addElement("way_id", true);
        pluginGeneratedSerialDescriptor.addElement("width", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The array has thirteen slots in descriptor order; only slot 5 uses
        // PackageAttributesResponseSerializer, and all other slots use the string serializer.
        return new KSerializer[]{BuiltinSerializersKt.Q(stringSerializer), BuiltinSerializersKt.Q(stringSerializer), BuiltinSerializersKt.Q(stringSerializer), BuiltinSerializersKt.Q(stringSerializer), BuiltinSerializersKt.Q(stringSerializer), BuiltinSerializersKt.Q(PackageAttributesResponseSerializer.INSTANCE), BuiltinSerializersKt.Q(stringSerializer), BuiltinSerializersKt.Q(stringSerializer), BuiltinSerializersKt.Q(stringSerializer), BuiltinSerializersKt.Q(stringSerializer), BuiltinSerializersKt.Q(stringSerializer), BuiltinSerializersKt.Q(stringSerializer), BuiltinSerializersKt.Q(stringSerializer)};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        String cargoExternalId;
        String cargoId;
        String grossWeight;
        String height;
        String length;
        PackageAttributesResponse packageAttributes;
        String packageId;
        String packageSticker;
        String packageType;
        String pointId;
        String volume;
        String wayId;
        String width;
        // one bit per field that was read
        int mask;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.s(serialDescriptor);
        // When b1 is true, all thirteen elements are read straight through in index order with no
        // loop.
        if (compositeDecoder.b1()) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            cargoExternalId = (String) compositeDecoder.U(serialDescriptor, 0, stringSerializer, null);
            cargoId = (String) compositeDecoder.U(serialDescriptor, 1, stringSerializer, null);
            grossWeight = (String) compositeDecoder.U(serialDescriptor, 2, stringSerializer, null);
            height = (String) compositeDecoder.U(serialDescriptor, 3, stringSerializer, null);
            length = (String) compositeDecoder.U(serialDescriptor, 4, stringSerializer, null);
            // The nested attributes object is decoded by its own serializer, which handles its
            // inner fields.
            packageAttributes = (PackageAttributesResponse) compositeDecoder.U(serialDescriptor, 5, PackageAttributesResponseSerializer.INSTANCE, null);
            packageId = (String) compositeDecoder.U(serialDescriptor, 6, stringSerializer, null);
            packageSticker = (String) compositeDecoder.U(serialDescriptor, 7, stringSerializer, null);
            packageType = (String) compositeDecoder.U(serialDescriptor, 8, stringSerializer, null);
            pointId = (String) compositeDecoder.U(serialDescriptor, 9, stringSerializer, null);
            volume = (String) compositeDecoder.U(serialDescriptor, 10, stringSerializer, null);
            wayId = (String) compositeDecoder.U(serialDescriptor, 11, stringSerializer, null);
            width = (String) compositeDecoder.U(serialDescriptor, 12, stringSerializer, null);
            // 8191 is 2 to the 13th minus 1, binary thirteen ones, so every field is marked as
            // read.
            mask = 8191;
        } else {
            // Each field starts null and the mask starts at 0, so any element absent from input
            // stays null with its bit clear.
            cargoExternalId = null;
            cargoId = null;
            grossWeight = null;
            height = null;
            length = null;
            packageAttributes = null;
            packageId = null;
            packageSticker = null;
            packageType = null;
            pointId = null;
            volume = null;
            wayId = null;
            width = null;
            mask = 0;
            boolean reading = true;
            // J1 gives element indices in input order until it returns -1. Each case reads one
            // field and sets bit 2 to the power of its index.
            while (reading) {
                int index = compositeDecoder.J1(serialDescriptor);
                // Index k sets bit 1 shifted left by k. For example, input with only cargo_id
                // (index 1), point_id (index 9) and width (index 12) ends with mask 2 + 512 + 4096
                // = 4610.
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The field's current value is passed as U's last argument; it is non-null
                        // only if index 0 has already been decoded in this loop.
                        cargoExternalId = (String) compositeDecoder.U(serialDescriptor, 0, StringSerializer.INSTANCE, cargoExternalId);
                        mask |= 1;
                        break;
                    case 1:
                        cargoId = (String) compositeDecoder.U(serialDescriptor, 1, StringSerializer.INSTANCE, cargoId);
                        mask |= 2;
                        break;
                    case 2:
                        grossWeight = (String) compositeDecoder.U(serialDescriptor, 2, StringSerializer.INSTANCE, grossWeight);
                        mask |= 4;
                        break;
                    case 3:
                        height = (String) compositeDecoder.U(serialDescriptor, 3, StringSerializer.INSTANCE, height);
                        mask |= 8;
                        break;
                    case 4:
                        length = (String) compositeDecoder.U(serialDescriptor, 4, StringSerializer.INSTANCE, length);
                        mask |= 16;
                        break;
                    case 5:
                        // Index 5 is decoded through PackageAttributesResponseSerializer instead
                        // of the string serializer. Its previous value is passed the same way as
                        // for the string fields.
                        packageAttributes = (PackageAttributesResponse) compositeDecoder.U(serialDescriptor, 5, PackageAttributesResponseSerializer.INSTANCE, packageAttributes);
                        mask |= 32;
                        break;
                    case 6:
                        packageId = (String) compositeDecoder.U(serialDescriptor, 6, StringSerializer.INSTANCE, packageId);
                        mask |= 64;
                        break;
                    case 7:
                        packageSticker = (String) compositeDecoder.U(serialDescriptor, 7, StringSerializer.INSTANCE, packageSticker);
                        mask |= 128;
                        break;
                    case 8:
                        packageType = (String) compositeDecoder.U(serialDescriptor, 8, StringSerializer.INSTANCE, packageType);
                        mask |= 256;
                        break;
                    case 9:
                        pointId = (String) compositeDecoder.U(serialDescriptor, 9, StringSerializer.INSTANCE, pointId);
                        mask |= 512;
                        break;
                    case 10:
                        volume = (String) compositeDecoder.U(serialDescriptor, 10, StringSerializer.INSTANCE, volume);
                        mask |= 1024;
                        break;
                    case 11:
                        wayId = (String) compositeDecoder.U(serialDescriptor, 11, StringSerializer.INSTANCE, wayId);
                        mask |= 2048;
                        break;
                    case 12:
                        width = (String) compositeDecoder.U(serialDescriptor, 12, StringSerializer.INSTANCE, width);
                        // 4096 is 2 to the 12th, the highest bit; together the thirteen bits add
                        // up to 8191, the value the other branch sets.
                        mask |= 4096;
                        break;
                    // Any index outside 0 to 12 goes to SerializationErrors.throwUnknownField. If
                    // that call returns, deserialize ends with null and skips w.
                    default:
                        SerializationErrors.throwUnknownField(index);
                        return null;
                }
            }
        }
        // Both branches reach this point before the object is created, but the unknown-index path
        // does not.
        compositeDecoder.w(serialDescriptor);
        // The mask leads, followed by the thirteen values in descriptor index order. Reordering
        // these arguments would misassign fields.
        return new ShipmentPackageResponse(mask, cargoExternalId, cargoId, grossWeight, height, length, packageAttributes, packageId, packageSticker, packageType, pointId, volume, wayId, width);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        ShipmentPackageResponse shipmentPackageResponse = (ShipmentPackageResponse) obj;
        // This dereferences obj, so a null argument throws NullPointerException before any field
        // is read or written.
        shipmentPackageResponse.getClass();
        // The fields are read into locals from last to first. Output order is still set by the if
        // chain below, which runs from index 0 to 12.
        String width = shipmentPackageResponse.width;
        String wayId = shipmentPackageResponse.wayId;
        String volume = shipmentPackageResponse.volume;
        String pointId = shipmentPackageResponse.pointId;
        String packageType = shipmentPackageResponse.packageType;
        String packageSticker = shipmentPackageResponse.packageSticker;
        String packageId = shipmentPackageResponse.packageId;
        PackageAttributesResponse packageAttributes = shipmentPackageResponse.packageAttributes;
        String length = shipmentPackageResponse.length;
        String height = shipmentPackageResponse.height;
        String grossWeight = shipmentPackageResponse.grossWeight;
        String cargoId = shipmentPackageResponse.cargoId;
        String cargoExternalId = shipmentPackageResponse.cargoExternalId;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.s(serialDescriptor);
        // An element is written if l returns true for its index or if its value is non-null. A
        // null value that l rejects is omitted from the output.
        if (compositeEncoder.l(serialDescriptor, 0) || cargoExternalId != null) {
            compositeEncoder.i(serialDescriptor, 0, StringSerializer.INSTANCE, cargoExternalId);
        }
        if (compositeEncoder.l(serialDescriptor, 1) || cargoId != null) {
            compositeEncoder.i(serialDescriptor, 1, StringSerializer.INSTANCE, cargoId);
        }
        if (compositeEncoder.l(serialDescriptor, 2) || grossWeight != null) {
            compositeEncoder.i(serialDescriptor, 2, StringSerializer.INSTANCE, grossWeight);
        }
        if (compositeEncoder.l(serialDescriptor, 3) || height != null) {
            compositeEncoder.i(serialDescriptor, 3, StringSerializer.INSTANCE, height);
        }
        if (compositeEncoder.l(serialDescriptor, 4) || length != null) {
            compositeEncoder.i(serialDescriptor, 4, StringSerializer.INSTANCE, length);
        }
        if (compositeEncoder.l(serialDescriptor, 5) || packageAttributes != null) {
            // A non-null packageAttributes is written through PackageAttributesResponseSerializer,
            // which handles its inner fields.
            compositeEncoder.i(serialDescriptor, 5, PackageAttributesResponseSerializer.INSTANCE, packageAttributes);
        }
        if (compositeEncoder.l(serialDescriptor, 6) || packageId != null) {
            compositeEncoder.i(serialDescriptor, 6, StringSerializer.INSTANCE, packageId);
        }
        if (compositeEncoder.l(serialDescriptor, 7) || packageSticker != null) {
            compositeEncoder.i(serialDescriptor, 7, StringSerializer.INSTANCE, packageSticker);
        }
        if (compositeEncoder.l(serialDescriptor, 8) || packageType != null) {
            compositeEncoder.i(serialDescriptor, 8, StringSerializer.INSTANCE, packageType);
        }
        if (compositeEncoder.l(serialDescriptor, 9) || pointId != null) {
            compositeEncoder.i(serialDescriptor, 9, StringSerializer.INSTANCE, pointId);
        }
        if (compositeEncoder.l(serialDescriptor, 10) || volume != null) {
            compositeEncoder.i(serialDescriptor, 10, StringSerializer.INSTANCE, volume);
        }
        if (compositeEncoder.l(serialDescriptor, 11) || wayId != null) {
            compositeEncoder.i(serialDescriptor, 11, StringSerializer.INSTANCE, wayId);
        }
        // Index 12 is the last element, so the encoder is closed right after this check.
        if (compositeEncoder.l(serialDescriptor, 12) || width != null) {
            compositeEncoder.i(serialDescriptor, 12, StringSerializer.INSTANCE, width);
        }
        // This closes the composite encoder obtained from s at the start of serialize.
        compositeEncoder.w(serialDescriptor);
    }
}
