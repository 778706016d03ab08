package app.courier.data;

import app.cart.model.DeliveryKind;
import app.cart.model.TaskStatus;
import app.ui4.MultiTypeDelegate;
import gt.DeserializationStrategy;
import gt.KSerializer;
import gt.SerializationStrategy;
import ht.BuiltinSerializersKt;
import java.util.List;
import jt.SerialDescriptor;
import kt.CompositeDecoder;
import kt.CompositeEncoder;
import kt.Decoder;
import kt.Encoder;
import lt.BooleanSerializer;
import lt.GeneratedSerializer;
import lt.PluginGeneratedSerialDescriptor;
import lt.StringSerializer;
import ro.Lazy;

/**
 * Serializer for RoutePackageData with 25 optional fields; each field's index is its position in
 * the descriptor, and the same index must be used in childSerializers, deserialize and serialize.
 */
public final class RoutePackageDataSerializer implements GeneratedSerializer {
    public static final RoutePackageDataSerializer INSTANCE = new RoutePackageDataSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The serial name is the fully qualified name stored with encoded data, so renaming it
        // breaks reading of data written before. The 25 must match the number of fields added
        // below.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.data.store.RoutePackageData", INSTANCE, 25);
        // Every field is added with the optional flag true, so any of them may be absent from the
        // input and the constructor falls back to its default.
        pluginDescriptor.d("action", true);
        pluginDescriptor.d("actionStatus", true);
        pluginDescriptor.d("bigPhotoUrl", true);
        pluginDescriptor.d("currentStep", true);
        pluginDescriptor.d("name", true);
        pluginDescriptor.d("nmId", true);
        pluginDescriptor.d("packageId", true);
        pluginDescriptor.d("photoUrls", true);
        pluginDescriptor.d("rejectComment", true);
        pluginDescriptor.d("rejectPhotoUrl", true);
        pluginDescriptor.d("rejectReason", true);
        pluginDescriptor.d("returnRejectReason", true);
        pluginDescriptor.d("claimDescription", true);
        pluginDescriptor.d("claimPhotoUrls", true);
        pluginDescriptor.d("defect", true);
        pluginDescriptor.d("shkId", true);
        pluginDescriptor.d("smallPhotoUrl", true);
        pluginDescriptor.d("sticker", true);
        pluginDescriptor.d("wayType", true);
        pluginDescriptor.d("stickerNumber", true);
        pluginDescriptor.d("newDeliveryDate", true);
        pluginDescriptor.d("externalId", true);
        pluginDescriptor.d("deliveryType", true);
        pluginDescriptor.d("isAbsent", true);
        pluginDescriptor.d("cargoID", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Fields whose serializers come from RoutePackageData.lazyProperties reuse the same slot
        // number as their field index, e.g. slot 7 for photoUrls at index 7; slots for plain
        // string fields are not read here.
        Lazy[] lazyProperties = RoutePackageData.lazyProperties;
        // Every child serializer is wrapped by Q, which the decode and encode paths treat as
        // nullable, matching the nullable field types.
        KSerializer actionSerializer = BuiltinSerializersKt.Q((KSerializer) lazyProperties[0].getValue());
        KSerializer actionStatusSerializer = BuiltinSerializersKt.Q((KSerializer) lazyProperties[1].getValue());
        StringSerializer stringSerializer = StringSerializer.a;
        // Order here must follow descriptor indices 0 to 24; swapping two entries would pair a
        // field with another field's serializer.
        return new KSerializer[]{actionSerializer, actionStatusSerializer, BuiltinSerializersKt.Q(stringSerializer),
                BuiltinSerializersKt.Q((KSerializer) lazyProperties[3].getValue()), BuiltinSerializersKt.Q(stringSerializer), BuiltinSerializersKt.Q(stringSerializer),
                BuiltinSerializersKt.Q(stringSerializer), BuiltinSerializersKt.Q((KSerializer) lazyProperties[7].getValue()), BuiltinSerializersKt.Q(stringSerializer), BuiltinSerializersKt.Q((KSerializer) lazyProperties[9].getValue()),
                BuiltinSerializersKt.Q((KSerializer) lazyProperties[10].getValue()), BuiltinSerializersKt.Q((KSerializer) lazyProperties[11].getValue()), BuiltinSerializersKt.Q(stringSerializer),
                BuiltinSerializersKt.Q((KSerializer) lazyProperties[13].getValue()), BuiltinSerializersKt.Q(stringSerializer), BuiltinSerializersKt.Q(stringSerializer), BuiltinSerializersKt.Q(stringSerializer), BuiltinSerializersKt.Q(stringSerializer),
                BuiltinSerializersKt.Q((KSerializer) lazyProperties[18].getValue()), BuiltinSerializersKt.Q(stringSerializer), BuiltinSerializersKt.Q(stringSerializer), BuiltinSerializersKt.Q(stringSerializer),
                BuiltinSerializersKt.Q((KSerializer) lazyProperties[22].getValue()), BuiltinSerializersKt.Q(BooleanSerializer.a), BuiltinSerializersKt.Q(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // The static descriptor is read into a local so every call below uses the same instance
        // the composite decoder was opened with.
        SerialDescriptor descriptor = RoutePackageDataSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.s(descriptor);
        Lazy[] lazyProperties = RoutePackageData.lazyProperties;
        int flags;
        LoadAction action;
        TaskStatus actionStatus;
        String bigPhotoUrl;
        RoutePointAction currentStep;
        String name;
        String nmId;
        String packageId;
        List photoUrls;
        String rejectComment;
        List rejectPhotoUrl;
        ItemReturnReason rejectReason;
        ReturnValidationResult returnRejectReason;
        String claimDescription;
        List claimPhotoUrls;
        String defect;
        String shkId;
        String smallPhotoUrl;
        String sticker;
        DeliveryKind wayType;
        String stickerNumber;
        String newDeliveryDate;
        String externalId;
        CarrierType deliveryType;
        Boolean isAbsent;
        String cargoId;
        // Sequential mode: the format promises all fields in index order, so each one is read once
        // with no previous value and every presence bit is set.
        if (compositeDecoder.b1()) {
            action = (LoadAction)compositeDecoder.U(descriptor, 0, (DeserializationStrategy)lazyProperties[0].getValue(), null);
            actionStatus = (TaskStatus)compositeDecoder.U(descriptor, 1, (DeserializationStrategy)lazyProperties[1].getValue(), null);
            StringSerializer stringSerializer = StringSerializer.a;
            bigPhotoUrl = (String)compositeDecoder.U(descriptor, 2, (DeserializationStrategy)stringSerializer, null);
            currentStep = (RoutePointAction)compositeDecoder.U(descriptor, 3, (DeserializationStrategy)lazyProperties[3].getValue(), null);
            name = (String)compositeDecoder.U(descriptor, 4, (DeserializationStrategy)stringSerializer, null);
            nmId = (String)compositeDecoder.U(descriptor, 5, (DeserializationStrategy)stringSerializer, null);
            packageId = (String)compositeDecoder.U(descriptor, 6, (DeserializationStrategy)stringSerializer, null);
            photoUrls = (List)compositeDecoder.U(descriptor, 7, (DeserializationStrategy)lazyProperties[7].getValue(), null);
            rejectComment = (String)compositeDecoder.U(descriptor, 8, (DeserializationStrategy)stringSerializer, null);
            rejectPhotoUrl = (List)compositeDecoder.U(descriptor, 9, (DeserializationStrategy)lazyProperties[9].getValue(), null);
            rejectReason = (ItemReturnReason)compositeDecoder.U(descriptor, 10, (DeserializationStrategy)lazyProperties[10].getValue(), null);
            returnRejectReason = (ReturnValidationResult)compositeDecoder.U(descriptor, 11, (DeserializationStrategy)lazyProperties[11].getValue(), null);
            claimDescription = (String)compositeDecoder.U(descriptor, 12, (DeserializationStrategy)stringSerializer, null);
            claimPhotoUrls = (List)compositeDecoder.U(descriptor, 13, (DeserializationStrategy)lazyProperties[13].getValue(), null);
            defect = (String)compositeDecoder.U(descriptor, 14, (DeserializationStrategy)stringSerializer, null);
            shkId = (String)compositeDecoder.U(descriptor, 15, (DeserializationStrategy)stringSerializer, null);
            smallPhotoUrl = (String)compositeDecoder.U(descriptor, 16, (DeserializationStrategy)stringSerializer, null);
            sticker = (String)compositeDecoder.U(descriptor, 17, (DeserializationStrategy)stringSerializer, null);
            wayType = (DeliveryKind)compositeDecoder.U(descriptor, 18, (DeserializationStrategy)lazyProperties[18].getValue(), null);
            stickerNumber = (String)compositeDecoder.U(descriptor, 19, (DeserializationStrategy)stringSerializer, null);
            newDeliveryDate = (String)compositeDecoder.U(descriptor, 20, (DeserializationStrategy)stringSerializer, null);
            externalId = (String)compositeDecoder.U(descriptor, 21, (DeserializationStrategy)stringSerializer, null);
            deliveryType = (CarrierType)compositeDecoder.U(descriptor, 22, (DeserializationStrategy)lazyProperties[22].getValue(), null);
            isAbsent = (Boolean)compositeDecoder.U(descriptor, 23, (DeserializationStrategy)BooleanSerializer.a, null);
            cargoId = (String)compositeDecoder.U(descriptor, 24, (DeserializationStrategy)stringSerializer, null);
            // 33554431 is 2^25 - 1, one bit for each of the 25 fields, marking all of them as
            // present.
            flags = 33554431;
        } else {
            claimPhotoUrls = null;
            defect = null;
            cargoId = null;
            newDeliveryDate = null;
            wayType = null;
            shkId = null;
            deliveryType = null;
            externalId = null;
            action = null;
            actionStatus = null;
            bigPhotoUrl = null;
            currentStep = null;
            name = null;
            nmId = null;
            packageId = null;
            photoUrls = null;
            rejectComment = null;
            rejectPhotoUrl = null;
            rejectReason = null;
            returnRejectReason = null;
            int continueLoop = 1;
            sticker = null;
            isAbsent = null;
            stickerNumber = null;
            smallPhotoUrl = null;
            claimDescription = null;
            flags = 0;

            // The loop ends only when the decoder returns -1 for end of structure.
            while(continueLoop != 0) {
                int index = compositeDecoder.J1(descriptor);
                switch (index) {
                    case -1:
                        continueLoop = 0;
                        break;
                    case 0:
                        // The current value is passed as the previous value so a repeated field
                        // can be merged or replaced by the decoder.
                        action = (LoadAction)compositeDecoder.U(descriptor, 0, (DeserializationStrategy)lazyProperties[0].getValue(), action);
                        // Bit n of flags stands for field n, e.g. field 10 sets 1024 = 2^10.
                        flags |= 1;
                        break;
                    case 1:
                        actionStatus = (TaskStatus)compositeDecoder.U(descriptor, 1, (DeserializationStrategy)lazyProperties[1].getValue(), actionStatus);
                        flags |= 2;
                        break;
                    case 2:
                        bigPhotoUrl = (String)compositeDecoder.U(descriptor, 2, (DeserializationStrategy)StringSerializer.a, bigPhotoUrl);
                        flags |= 4;
                        break;
                    case 3:
                        currentStep = (RoutePointAction)compositeDecoder.U(descriptor, 3, (DeserializationStrategy)lazyProperties[3].getValue(), currentStep);
                        flags |= 8;
                        break;
                    case 4:
                        name = (String)compositeDecoder.U(descriptor, 4, (DeserializationStrategy)StringSerializer.a, name);
                        flags |= 16;
                        break;
                    case 5:
                        nmId = (String)compositeDecoder.U(descriptor, 5, (DeserializationStrategy)StringSerializer.a, nmId);
                        flags |= 32;
                        break;
                    case 6:
                        packageId = (String)compositeDecoder.U(descriptor, 6, (DeserializationStrategy)StringSerializer.a, packageId);
                        flags |= 64;
                        break;
                    case 7:
                        photoUrls = (List)compositeDecoder.U(descriptor, 7, (DeserializationStrategy)lazyProperties[7].getValue(), photoUrls);
                        flags |= 128;
                        break;
                    case 8:
                        rejectComment = (String)compositeDecoder.U(descriptor, 8, (DeserializationStrategy)StringSerializer.a, rejectComment);
                        flags |= 256;
                        break;
                    case 9:
                        rejectPhotoUrl = (List)compositeDecoder.U(descriptor, 9, (DeserializationStrategy)lazyProperties[9].getValue(), rejectPhotoUrl);
                        flags |= 512;
                        break;
                    case 10:
                        rejectReason = (ItemReturnReason)compositeDecoder.U(descriptor, 10, (DeserializationStrategy)lazyProperties[10].getValue(), rejectReason);
                        flags |= 1024;
                        break;
                    case 11:
                        returnRejectReason = (ReturnValidationResult)compositeDecoder.U(descriptor, 11, (DeserializationStrategy)lazyProperties[11].getValue(), returnRejectReason);
                        flags |= 2048;
                        break;
                    case 12:
                        claimDescription = (String)compositeDecoder.U(descriptor, 12, (DeserializationStrategy)StringSerializer.a, claimDescription);
                        flags |= 4096;
                        break;
                    case 13:
                        claimPhotoUrls = (List)compositeDecoder.U(descriptor, 13, (DeserializationStrategy)lazyProperties[13].getValue(), claimPhotoUrls);
                        flags |= 8192;
                        break;
                    case 14:
                        defect = (String)compositeDecoder.U(descriptor, 14, (DeserializationStrategy)StringSerializer.a, defect);
                        flags |= 16384;
                        break;
                    case 15:
                        shkId = (String)compositeDecoder.U(descriptor, 15, (DeserializationStrategy)StringSerializer.a, shkId);
                        flags |= 32768;
                        break;
                    case 16:
                        smallPhotoUrl = (String)compositeDecoder.U(descriptor, 16, (DeserializationStrategy)StringSerializer.a, smallPhotoUrl);
                        flags |= 65536;
                        break;
                    case 17:
                        sticker = (String)compositeDecoder.U(descriptor, 17, (DeserializationStrategy)StringSerializer.a, sticker);
                        flags |= 131072;
                        break;
                    case 18:
                        wayType = (DeliveryKind)compositeDecoder.U(descriptor, 18, (DeserializationStrategy)lazyProperties[18].getValue(), wayType);
                        flags |= 262144;
                        break;
                    case 19:
                        stickerNumber = (String)compositeDecoder.U(descriptor, 19, (DeserializationStrategy)StringSerializer.a, stickerNumber);
                        flags |= 524288;
                        break;
                    case 20:
                        newDeliveryDate = (String)compositeDecoder.U(descriptor, 20, (DeserializationStrategy)StringSerializer.a, newDeliveryDate);
                        flags |= 1048576;
                        break;
                    case 21:
                        externalId = (String)compositeDecoder.U(descriptor, 21, (DeserializationStrategy)StringSerializer.a, externalId);
                        flags |= 2097152;
                        break;
                    case 22:
                        deliveryType = (CarrierType)compositeDecoder.U(descriptor, 22, (DeserializationStrategy)lazyProperties[22].getValue(), deliveryType);
                        flags |= 4194304;
                        break;
                    case 23:
                        isAbsent = (Boolean)compositeDecoder.U(descriptor, 23, (DeserializationStrategy)BooleanSerializer.a, isAbsent);
                        flags |= 8388608;
                        break;
                    case 24:
                        cargoId = (String)compositeDecoder.U(descriptor, 24, (DeserializationStrategy)StringSerializer.a, cargoId);
                        flags |= 16777216;
                        break;
                    // An index outside 0 to 24 is reported through throwUnknownField; the null
                    // return is reached only if that call returns.
                    default:
                        MultiTypeDelegate.throwUnknownField(index);
                        return null;
                }
            }
        }

        // The structure must be closed before the object is built so the decoder can check for and
        // consume its end marker.
        compositeDecoder.w(descriptor);
        // flags is passed first so the constructor can tell which fields were actually read and
        // which must take defaults.
        return new RoutePackageData(flags, action, actionStatus, bigPhotoUrl, currentStep, name, nmId, packageId, photoUrls, rejectComment, rejectPhotoUrl, rejectReason, returnRejectReason, claimDescription, claimPhotoUrls, defect, shkId, smallPhotoUrl, sticker, wayType, stickerNumber, newDeliveryDate, externalId, deliveryType, isAbsent, cargoId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        RoutePackageData routePackageData = (RoutePackageData)value;
        // This call throws NullPointerException when value is null, before anything is written.
        routePackageData.getClass();
        String cargoId = routePackageData.cargoId;
        Boolean isAbsent = routePackageData.isAbsent;
        CarrierType deliveryType = routePackageData.deliveryType;
        String externalId = routePackageData.externalId;
        String newDeliveryDate = routePackageData.newDeliveryDate;
        String stickerNumber = routePackageData.stickerNumber;
        DeliveryKind wayType = routePackageData.wayType;
        String sticker = routePackageData.sticker;
        String smallPhotoUrl = routePackageData.smallPhotoUrl;
        String shkId = routePackageData.shkId;
        String defect = routePackageData.defect;
        List claimPhotoUrls = routePackageData.claimPhotoUrls;
        String claimDescription = routePackageData.claimDescription;
        ReturnValidationResult returnRejectReason = routePackageData.returnRejectReason;
        ItemReturnReason rejectReason = routePackageData.rejectReason;
        List rejectPhotoUrl = routePackageData.rejectPhotoUrl;
        String rejectComment = routePackageData.rejectComment;
        List photoUrls = routePackageData.photoUrls;
        String packageId = routePackageData.packageId;
        String nmId = routePackageData.nmId;
        String name = routePackageData.name;
        RoutePointAction currentStep = routePackageData.currentStep;
        String bigPhotoUrl = routePackageData.bigPhotoUrl;
        TaskStatus actionStatus = routePackageData.actionStatus;
        LoadAction action = routePackageData.action;
        // The structure is opened with the same descriptor that deserialize expects, so encoded
        // field indices line up on read.
        CompositeEncoder compositeEncoder = encoder.s(RoutePackageDataSerializer.descriptor);
        SerialDescriptor descriptor = RoutePackageDataSerializer.descriptor;
        Lazy[] lazyProperties = RoutePackageData.lazyProperties;
        // A field is written when the format asks for defaults to be encoded or when the value is
        // not null, so null fields are left out by default and read back as defaults.
        if (compositeEncoder.l(descriptor, 0) || action != null) {
            compositeEncoder.i(descriptor, 0, (SerializationStrategy)lazyProperties[0].getValue(), action);
        }

        if (compositeEncoder.l(descriptor, 1) || actionStatus != null) {
            compositeEncoder.i(descriptor, 1, (SerializationStrategy)lazyProperties[1].getValue(), actionStatus);
        }

        if (compositeEncoder.l(descriptor, 2) || bigPhotoUrl != null) {
            compositeEncoder.i(descriptor, 2, (SerializationStrategy)StringSerializer.a, bigPhotoUrl);
        }

        if (compositeEncoder.l(descriptor, 3) || currentStep != null) {
            compositeEncoder.i(descriptor, 3, (SerializationStrategy)lazyProperties[3].getValue(), currentStep);
        }

        if (compositeEncoder.l(descriptor, 4) || name != null) {
            compositeEncoder.i(descriptor, 4, (SerializationStrategy)StringSerializer.a, name);
        }

        if (compositeEncoder.l(descriptor, 5) || nmId != null) {
            compositeEncoder.i(descriptor, 5, (SerializationStrategy)StringSerializer.a, nmId);
        }

        if (compositeEncoder.l(descriptor, 6) || packageId != null) {
            compositeEncoder.i(descriptor, 6, (SerializationStrategy)StringSerializer.a, packageId);
        }

        if (compositeEncoder.l(descriptor, 7) || photoUrls != null) {
            compositeEncoder.i(descriptor, 7, (SerializationStrategy)lazyProperties[7].getValue(), photoUrls);
        }

        if (compositeEncoder.l(descriptor, 8) || rejectComment != null) {
            compositeEncoder.i(descriptor, 8, (SerializationStrategy)StringSerializer.a, rejectComment);
        }

        if (compositeEncoder.l(descriptor, 9) || rejectPhotoUrl != null) {
            compositeEncoder.i(descriptor, 9, (SerializationStrategy)lazyProperties[9].getValue(), rejectPhotoUrl);
        }

        if (compositeEncoder.l(descriptor, 10) || rejectReason != null) {
            compositeEncoder.i(descriptor, 10, (SerializationStrategy)lazyProperties[10].getValue(), rejectReason);
        }

        if (compositeEncoder.l(descriptor, 11) || returnRejectReason != null) {
            compositeEncoder.i(descriptor, 11, (SerializationStrategy)lazyProperties[11].getValue(), returnRejectReason);
        }

        if (compositeEncoder.l(descriptor, 12) || claimDescription != null) {
            compositeEncoder.i(descriptor, 12, (SerializationStrategy)StringSerializer.a, claimDescription);
        }

        if (compositeEncoder.l(descriptor, 13) || claimPhotoUrls != null) {
            compositeEncoder.i(descriptor, 13, (SerializationStrategy)lazyProperties[13].getValue(), claimPhotoUrls);
        }

        if (compositeEncoder.l(descriptor, 14) || defect != null) {
            compositeEncoder.i(descriptor, 14, (SerializationStrategy)StringSerializer.a, defect);
        }

        if (compositeEncoder.l(descriptor, 15) || shkId != null) {
            compositeEncoder.i(descriptor, 15, (SerializationStrategy)StringSerializer.a, shkId);
        }

        if (compositeEncoder.l(descriptor, 16) || smallPhotoUrl != null) {
            compositeEncoder.i(descriptor, 16, (SerializationStrategy)StringSerializer.a, smallPhotoUrl);
        }

        if (compositeEncoder.l(descriptor, 17) || sticker != null) {
            compositeEncoder.i(descriptor, 17, (SerializationStrategy)StringSerializer.a, sticker);
        }

        if (compositeEncoder.l(descriptor, 18) || wayType != null) {
            compositeEncoder.i(descriptor, 18, (SerializationStrategy)lazyProperties[18].getValue(), wayType);
        }

        if (compositeEncoder.l(descriptor, 19) || stickerNumber != null) {
            compositeEncoder.i(descriptor, 19, (SerializationStrategy)StringSerializer.a, stickerNumber);
        }

        if (compositeEncoder.l(descriptor, 20) || newDeliveryDate != null) {
            compositeEncoder.i(descriptor, 20, (SerializationStrategy)StringSerializer.a, newDeliveryDate);
        }

        if (compositeEncoder.l(descriptor, 21) || externalId != null) {
            compositeEncoder.i(descriptor, 21, (SerializationStrategy)StringSerializer.a, externalId);
        }

        if (compositeEncoder.l(descriptor, 22) || deliveryType != null) {
            compositeEncoder.i(descriptor, 22, (SerializationStrategy)lazyProperties[22].getValue(), deliveryType);
        }

        if (compositeEncoder.l(descriptor, 23) || isAbsent != null) {
            compositeEncoder.i(descriptor, 23, (SerializationStrategy)BooleanSerializer.a, isAbsent);
        }

        if (compositeEncoder.l(descriptor, 24) || cargoId != null) {
            compositeEncoder.i(descriptor, 24, (SerializationStrategy)StringSerializer.a, cargoId);
        }

        // Closing the structure writes its end, which the -1 index on the read side depends on.
        compositeEncoder.w(descriptor);
    }
}
