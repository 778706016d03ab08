/*
 * Converts RoutePackageResponse to and from a structured format with 25 optional, nullable
 * elements, indexed 0 to 24. Most elements are strings; indices 7, 9 and 18 are lists whose
 * serializers come from the entity's lazily filled serializers table, and index 23 is a boolean.
 * Decoding puts each element into a local and sets bit i of a 25-bit mask for index i, then passes
 * the mask and all values to the constructor in descriptor order. Encoding writes an element only
 * when it is non-null or the encoder asks for defaults.
 */
package courier.network.entities;

import errors.SerializationErrors;
import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class RoutePackageResponseSerializer implements GeneratedSerializer {
    /**
     * This is the single shared serializer, created in the static block before the descriptor so
     * the descriptor can refer to it.
     */
    public static final RoutePackageResponseSerializer INSTANCE;
    /**
     * The descriptor is built once and every method reads it, so element indices everywhere must
     * stay in line with the addElement order.
     */
    private static final SerialDescriptor descriptor;

    static {
        RoutePackageResponseSerializer instance = new RoutePackageResponseSerializer();
        INSTANCE = instance;
        // The count 25 must equal the number of addElement calls below and the length of the
        // childSerializers array.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.courierTask.data.network.entities.RoutePackageResponse", instance, 25);
        // Every element is passed true, which marks it optional in the descriptor; serialize
        // relies on this when it leaves out null values.
        pluginDescriptor.addElement("action", true);
        pluginDescriptor.addElement("action_status", true);
        pluginDescriptor.addElement("big_photo_url", true);
        pluginDescriptor.addElement("current_step", true);
        pluginDescriptor.addElement("name", true);
        pluginDescriptor.addElement("nm_id", true);
        pluginDescriptor.addElement("package_id", true);
        // photo_urls, at index 7, is a list element, and its serializer comes from the entity's
        // table rather than from a built-in.
        pluginDescriptor.addElement("photo_urls", true);
        pluginDescriptor.addElement("reject_comment", true);
        // reject_photo_url, at index 9, is also decoded as a List even though its key is singular.
        pluginDescriptor.addElement("reject_photo_url", true);
        pluginDescriptor.addElement("reject_reason", true);
        pluginDescriptor.addElement("return_reject_reason", true);
        pluginDescriptor.addElement("defect", true);
        pluginDescriptor.addElement("shk_id", true);
        pluginDescriptor.addElement("small_photo_url", true);
        pluginDescriptor.addElement("sticker", true);
        pluginDescriptor.addElement("way_type", true);
        pluginDescriptor.addElement("claim_description", true);
        // claim_photo_urls, at index 18, is the third list element.
        pluginDescriptor.addElement("claim_photo_urls", true);
        pluginDescriptor.addElement("sticker_number", true);
        pluginDescriptor.addElement("new_delivery_date", true);
        pluginDescriptor.addElement("delivery_type", true);
        pluginDescriptor.addElement("external_id", true);
        // is_absent, at index 23, is the one boolean element; apart from the three lists, all the
        // other elements are strings.
        pluginDescriptor.addElement("is_absent", true);
        // cargo_id is the last element, at index 24, and matches bit 0x1000000 in the mask.
        pluginDescriptor.addElement("cargo_id", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entries follow descriptor order. Positions 7, 9 and 18 call getValue on the entity's
        // Lazy table, which creates those list serializers on first use, and every entry is
        // wrapped to accept null.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(((KSerializer)RoutePackageResponse.serializers[7].getValue())), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(((KSerializer)RoutePackageResponse.serializers[9].getValue())), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(((KSerializer)RoutePackageResponse.serializers[18].getValue())), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int mask;
        SerialDescriptor serialDescriptor = RoutePackageResponseSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // The table is read once, so both decode paths take their list serializers for 7, 9 and 18
        // from the same place.
        Lazy[] serializers = RoutePackageResponse.serializers;
        // When this is true, the format guarantees all 25 elements in declared order, so each one
        // is read once by index with no previous value.
        boolean sequential = compositeDecoder.decodeSequentially();
        // All locals start as null, so any element the decoder never reports reaches the
        // constructor as null with its mask bit clear.
        String action = null;
        String actionStatus = null;
        String bigPhotoUrl = null;
        String currentStep = null;
        String name = null;
        String nmId = null;
        String packageId = null;
        List photoUrls = null;
        String rejectComment = null;
        List rejectPhotoUrl = null;
        String rejectReason = null;
        String returnRejectReason = null;
        String defect = null;
        String shkId = null;
        String smallPhotoUrl = null;
        String sticker = null;
        String wayType = null;
        String claimDescription = null;
        List claimPhotoUrls = null;
        String stickerNumber = null;
        String newDeliveryDate = null;
        String deliveryType = null;
        String externalId = null;
        Boolean isAbsent = null;
        String cargoId = null;
        if(sequential) {
            action = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
            actionStatus = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, null);
            bigPhotoUrl = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, null);
            currentStep = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, null);
            name = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, null);
            nmId = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, null);
            packageId = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, null);
            // The Lazy at index 7 supplies the list deserializer and is cast to
            // DeserializationStrategy for this call.
            photoUrls = (List)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, ((DeserializationStrategy)serializers[7].getValue()), null);
            rejectComment = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, null);
            rejectPhotoUrl = (List)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, ((DeserializationStrategy)serializers[9].getValue()), null);
            rejectReason = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, null);
            returnRejectReason = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, null);
            defect = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, null);
            shkId = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, null);
            smallPhotoUrl = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, null);
            sticker = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 15, StringSerializer.INSTANCE, null);
            wayType = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 16, StringSerializer.INSTANCE, null);
            claimDescription = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 17, StringSerializer.INSTANCE, null);
            claimPhotoUrls = (List)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 18, ((DeserializationStrategy)serializers[18].getValue()), null);
            stickerNumber = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 19, StringSerializer.INSTANCE, null);
            newDeliveryDate = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 20, StringSerializer.INSTANCE, null);
            deliveryType = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 21, StringSerializer.INSTANCE, null);
            externalId = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 22, StringSerializer.INSTANCE, null);
            isAbsent = (Boolean)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 23, BooleanSerializer.INSTANCE, null);
            cargoId = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 24, StringSerializer.INSTANCE, null);
            // 0x1FFFFFF equals 2^25 - 1, which sets all 25 low bits, because sequential decoding
            // reads every element.
            mask = 0x1FFFFFF;
        }
        else {
            mask = 0;
            boolean decoding = true;
            // The loop runs until the decoder reports -1. Elements may arrive in any order, and a
            // repeated key is decoded again with the earlier value passed as the previous value.
            while(decoding) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch(index) {
                    case -1: {
                        decoding = false;
                        break;
                    }
                    case 0: {
                        action = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, action);
                        // Bit i marks index i; here it is 1 << 0 = 1 for action.
                        mask |= 1;
                        break;
                    }
                    case 1: {
                        actionStatus = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, actionStatus);
                        mask |= 2;
                        break;
                    }
                    case 2: {
                        bigPhotoUrl = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, bigPhotoUrl);
                        mask |= 4;
                        break;
                    }
                    case 3: {
                        currentStep = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, currentStep);
                        // Index 3 sets 1 << 3 = 8.
                        mask |= 8;
                        break;
                    }
                    case 4: {
                        name = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, name);
                        mask |= 16;
                        break;
                    }
                    case 5: {
                        nmId = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, nmId);
                        mask |= 0x20;
                        break;
                    }
                    case 6: {
                        packageId = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, packageId);
                        mask |= 0x40;
                        break;
                    }
                    case 7: {
                        // For this list element, the photoUrls value read so far is passed to the
                        // list deserializer as the previous value.
                        photoUrls = (List)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, ((DeserializationStrategy)serializers[7].getValue()), photoUrls);
                        mask |= 0x80;
                        break;
                    }
                    case 8: {
                        rejectComment = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, rejectComment);
                        mask |= 0x100;
                        break;
                    }
                    case 9: {
                        rejectPhotoUrl = (List)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, ((DeserializationStrategy)serializers[9].getValue()), rejectPhotoUrl);
                        // 0x200 equals 1 << 9, the bit for rejectPhotoUrl.
                        mask |= 0x200;
                        break;
                    }
                    case 10: {
                        rejectReason = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, rejectReason);
                        mask |= 0x400;
                        break;
                    }
                    case 11: {
                        returnRejectReason = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, returnRejectReason);
                        mask |= 0x800;
                        break;
                    }
                    case 12: {
                        defect = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, defect);
                        mask |= 0x1000;
                        break;
                    }
                    case 13: {
                        shkId = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, shkId);
                        mask |= 0x2000;
                        break;
                    }
                    case 14: {
                        smallPhotoUrl = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, smallPhotoUrl);
                        mask |= 0x4000;
                        break;
                    }
                    case 15: {
                        sticker = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 15, StringSerializer.INSTANCE, sticker);
                        mask |= 0x8000;
                        break;
                    }
                    case 16: {
                        wayType = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 16, StringSerializer.INSTANCE, wayType);
                        // From index 16 on, the bits no longer fit in 16 bits: 0x10000 = 1 << 16.
                        mask |= 0x10000;
                        break;
                    }
                    case 17: {
                        claimDescription = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 17, StringSerializer.INSTANCE, claimDescription);
                        // This is the same bitwise OR as above with the operands swapped: 0x20000
                        // = 1 << 17.
                        mask = 0x20000 | mask;
                        break;
                    }
                    case 18: {
                        claimPhotoUrls = (List)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 18, ((DeserializationStrategy)serializers[18].getValue()), claimPhotoUrls);
                        mask = 0x40000 | mask;
                        break;
                    }
                    case 19: {
                        stickerNumber = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 19, StringSerializer.INSTANCE, stickerNumber);
                        mask = 0x80000 | mask;
                        break;
                    }
                    case 20: {
                        newDeliveryDate = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 20, StringSerializer.INSTANCE, newDeliveryDate);
                        mask = 0x100000 | mask;
                        break;
                    }
                    case 21: {
                        deliveryType = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 21, StringSerializer.INSTANCE, deliveryType);
                        mask = 0x200000 | mask;
                        break;
                    }
                    case 22: {
                        externalId = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 22, StringSerializer.INSTANCE, externalId);
                        mask = 0x400000 | mask;
                        break;
                    }
                    case 23: {
                        // An explicit null and a missing key both leave isAbsent null, and only
                        // mask bit 0x800000 tells the two cases apart.
                        isAbsent = (Boolean)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 23, BooleanSerializer.INSTANCE, isAbsent);
                        mask = 0x800000 | mask;
                        break;
                    }
                    case 24: {
                        cargoId = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 24, StringSerializer.INSTANCE, cargoId);
                        // This is the highest bit, 1 << 24. For example, a payload with only
                        // action and cargo_id gives mask 0x1000001.
                        mask = 0x1000000 | mask;
                        break;
                    }
                    default: {
                        // Any index outside 0..24 goes to throwUnknownField, and no entity is
                        // returned.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }
                }
            }
        }
        // The structure is closed on both paths, but only after every reported element has been
        // consumed.
        compositeDecoder.endStructure(serialDescriptor);
        // Arguments go mask first and then follow descriptor order. Swapping two of the string
        // arguments would still compile but would put values into the wrong fields.
        return new RoutePackageResponse(mask, action, actionStatus, bigPhotoUrl, currentStep, name, nmId, packageId, photoUrls, rejectComment, rejectPhotoUrl, rejectReason, returnRejectReason, defect, shkId, smallPhotoUrl, sticker, wayType, claimDescription, claimPhotoUrls, stickerNumber, newDeliveryDate, deliveryType, externalId, isAbsent, cargoId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return RoutePackageResponseSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        RoutePackageResponse response = (RoutePackageResponse)value;
        // Dereferencing the cast value makes a null argument throw a NullPointerException before
        // beginStructure is called.
        response.getClass();
        // Fields are copied into locals in reverse descriptor order; output order is set only by
        // the encode calls below, which run from 0 to 24.
        String cargoId = response.cargoId;
        Boolean isAbsent = response.isAbsent;
        String externalId = response.externalId;
        String deliveryType = response.deliveryType;
        String newDeliveryDate = response.newDeliveryDate;
        String stickerNumber = response.stickerNumber;
        List claimPhotoUrls = response.claimPhotoUrls;
        String claimDescription = response.claimDescription;
        String wayType = response.wayType;
        String sticker = response.sticker;
        String smallPhotoUrl = response.smallPhotoUrl;
        String shkId = response.shkId;
        String defect = response.defect;
        String returnRejectReason = response.returnRejectReason;
        String rejectReason = response.rejectReason;
        List rejectPhotoUrl = response.rejectPhotoUrl;
        String rejectComment = response.rejectComment;
        List photoUrls = response.photoUrls;
        String packageId = response.packageId;
        String nmId = response.nmId;
        String name = response.name;
        String currentStep = response.currentStep;
        String bigPhotoUrl = response.bigPhotoUrl;
        String actionStatus = response.actionStatus;
        String action = response.action;
        SerialDescriptor serialDescriptor = RoutePackageResponseSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // This is the same Lazy table used in deserialize, and indices 7, 9 and 18 supply the list
        // serializers.
        Lazy[] serializers = RoutePackageResponse.serializers;
        // Each element is written when it is non-null or when the encoder is set to emit defaults;
        // a null action with defaults off produces no key.
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || action != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, action);
        }
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || actionStatus != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, actionStatus);
        }
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || bigPhotoUrl != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, bigPhotoUrl);
        }
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || currentStep != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, currentStep);
        }
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || name != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, name);
        }
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || nmId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, nmId);
        }
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || packageId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, packageId);
        }
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || photoUrls != null) {
            // The Lazy value is cast to SerializationStrategy here, the encoding counterpart of
            // the cast made in deserialize.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, ((SerializationStrategy)serializers[7].getValue()), photoUrls);
        }
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || rejectComment != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, rejectComment);
        }
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 9) || rejectPhotoUrl != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, ((SerializationStrategy)serializers[9].getValue()), rejectPhotoUrl);
        }
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 10) || rejectReason != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, rejectReason);
        }
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 11) || returnRejectReason != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, returnRejectReason);
        }
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 12) || defect != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, defect);
        }
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 13) || shkId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, shkId);
        }
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 14) || smallPhotoUrl != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, smallPhotoUrl);
        }
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 15) || sticker != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 15, StringSerializer.INSTANCE, sticker);
        }
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 16) || wayType != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 16, StringSerializer.INSTANCE, wayType);
        }
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 17) || claimDescription != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 17, StringSerializer.INSTANCE, claimDescription);
        }
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 18) || claimPhotoUrls != null) {
            // claimPhotoUrls uses the table entry at 18, and an empty list is still written
            // because it is non-null.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 18, ((SerializationStrategy)serializers[18].getValue()), claimPhotoUrls);
        }
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 19) || stickerNumber != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 19, StringSerializer.INSTANCE, stickerNumber);
        }
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 20) || newDeliveryDate != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 20, StringSerializer.INSTANCE, newDeliveryDate);
        }
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 21) || deliveryType != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 21, StringSerializer.INSTANCE, deliveryType);
        }
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 22) || externalId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 22, StringSerializer.INSTANCE, externalId);
        }
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 23) || isAbsent != null) {
            // isAbsent is skipped only when it is null; Boolean.FALSE is non-null, so it is always
            // written.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 23, BooleanSerializer.INSTANCE, isAbsent);
        }
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 24) || cargoId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 24, StringSerializer.INSTANCE, cargoId);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // There are no type parameters, so this defers to the library default.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
