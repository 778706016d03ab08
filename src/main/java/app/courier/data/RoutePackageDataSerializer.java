/*
 * Converts RoutePackageData to and from any kotlinx.serialization format as a structure of 25
 * optional, nullable elements. One static descriptor fixes each element's name and index, and
 * childSerializers, deserialize and serialize all use that same index for the same field, taking
 * enum and list serializers from RoutePackageData.lazyProperties at that index. Reading gathers
 * each value into a local plus a bit mask of the elements seen, then builds the object once the
 * structure ends. Writing walks the elements in index order and leaves out null ones unless the
 * encoder asks for defaults.
 */
package app.courier.data;

import app.cart.model.DeliveryKind;
import app.cart.model.TaskStatus;
import errors.SerializationErrors;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import java.util.List;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.Lazy;

public final class RoutePackageDataSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is assigned before the static block runs, because static initializers run in
     * textual order, so the descriptor receives a non-null serializer; moving this line below the
     * block would hand it null.
     */
    public static final RoutePackageDataSerializer INSTANCE = new RoutePackageDataSerializer();
    /**
     * Built once in the static block below and shared by every read and write; the order of the
     * addElement calls is the element index order.
     */
    private static final SerialDescriptor descriptor;

    static {
        // 25 is the element count; it has to match the addElement calls below, the length of the
        // childSerializers array and the 25 bits of the read mask.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.data.store.RoutePackageData", INSTANCE, 25);
        // The true flag marks the element optional, so input may leave it out without a
        // missing-field error; every element in this descriptor is added as optional.
        pluginDescriptor.addElement("action", true);
        pluginDescriptor.addElement("actionStatus", true);
        pluginDescriptor.addElement("bigPhotoUrl", true);
        pluginDescriptor.addElement("currentStep", true);
        pluginDescriptor.addElement("name", true);
        pluginDescriptor.addElement("nmId", true);
        pluginDescriptor.addElement("packageId", true);
        pluginDescriptor.addElement("photoUrls", true);
        pluginDescriptor.addElement("rejectComment", true);
        pluginDescriptor.addElement("rejectPhotoUrl", true);
        pluginDescriptor.addElement("rejectReason", true);
        pluginDescriptor.addElement("returnRejectReason", true);
        pluginDescriptor.addElement("claimDescription", true);
        pluginDescriptor.addElement("claimPhotoUrls", true);
        pluginDescriptor.addElement("defect", true);
        pluginDescriptor.addElement("shkId", true);
        pluginDescriptor.addElement("smallPhotoUrl", true);
        pluginDescriptor.addElement("sticker", true);
        pluginDescriptor.addElement("wayType", true);
        pluginDescriptor.addElement("stickerNumber", true);
        pluginDescriptor.addElement("newDeliveryDate", true);
        pluginDescriptor.addElement("externalId", true);
        pluginDescriptor.addElement("deliveryType", true);
        pluginDescriptor.addElement("isAbsent", true);
        // Index 24, the last element; a new element would go after it and need a matching entry in
        // childSerializers, both decode branches and serialize at the same index.
        pluginDescriptor.addElement("cargoID", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Enum and list fields take their serializers from RoutePackageData's lazy table, looked
        // up by element index; string and boolean fields use the built-in serializers.
        Lazy[] lazyProperties = RoutePackageData.lazyProperties;
        // getNullable wraps each serializer so a null value is accepted; every entry in the
        // returned array is nullable, matching the nullable decode and encode calls.
        KSerializer actionSerializer = BuiltinSerializersKt.getNullable((KSerializer) lazyProperties[0].getValue());
        KSerializer actionStatusSerializer = BuiltinSerializersKt.getNullable((KSerializer) lazyProperties[1].getValue());
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Array position must equal element index: table entries 3, 7, 9, 10, 11, 13, 18 and 22
        // sit at those same positions, position 23 is the Boolean for isAbsent, and all other
        // positions are strings.
        return new KSerializer[]{actionSerializer, actionStatusSerializer, BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable((KSerializer) lazyProperties[3].getValue()), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable((KSerializer) lazyProperties[7].getValue()), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable((KSerializer) lazyProperties[9].getValue()),
                BuiltinSerializersKt.getNullable((KSerializer) lazyProperties[10].getValue()), BuiltinSerializersKt.getNullable((KSerializer) lazyProperties[11].getValue()), BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable((KSerializer) lazyProperties[13].getValue()), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable((KSerializer) lazyProperties[18].getValue()), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable((KSerializer) lazyProperties[22].getValue()), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // This local shadows the static field of the same name; both refer to the one descriptor
        // built in the static block.
        SerialDescriptor descriptor = RoutePackageDataSerializer.descriptor;
        // beginStructure comes first and endStructure last; every element read in between goes
        // through this composite decoder.
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        // The same table childSerializers and serialize use; a Lazy computes its value on the
        // first getValue and returns that same value afterwards.
        Lazy[] lazyProperties = RoutePackageData.lazyProperties;
        // flags gets bit i set for each element i that was read; for example, reading only name
        // (4) and isAbsent (23) gives 16 + 8388608 = 8388624.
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
        // In sequential mode the decoder supplies every element in index order, so each is read by
        // its fixed index with no previous value.
        if (compositeDecoder.decodeSequentially()) {
            // Enum elements are read through the serializer taken from the table at their own
            // index, here 0.
            action = (LoadAction)compositeDecoder.decodeNullableSerializableElement(descriptor, 0, (DeserializationStrategy)lazyProperties[0].getValue(), null);
            actionStatus = (TaskStatus)compositeDecoder.decodeNullableSerializableElement(descriptor, 1, (DeserializationStrategy)lazyProperties[1].getValue(), null);
            // Fetched once and reused for every string element in this branch.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            bigPhotoUrl = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 2, (DeserializationStrategy)stringSerializer, null);
            currentStep = (RoutePointAction)compositeDecoder.decodeNullableSerializableElement(descriptor, 3, (DeserializationStrategy)lazyProperties[3].getValue(), null);
            name = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 4, (DeserializationStrategy)stringSerializer, null);
            nmId = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 5, (DeserializationStrategy)stringSerializer, null);
            packageId = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 6, (DeserializationStrategy)stringSerializer, null);
            photoUrls = (List)compositeDecoder.decodeNullableSerializableElement(descriptor, 7, (DeserializationStrategy)lazyProperties[7].getValue(), null);
            rejectComment = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 8, (DeserializationStrategy)stringSerializer, null);
            rejectPhotoUrl = (List)compositeDecoder.decodeNullableSerializableElement(descriptor, 9, (DeserializationStrategy)lazyProperties[9].getValue(), null);
            rejectReason = (ItemReturnReason)compositeDecoder.decodeNullableSerializableElement(descriptor, 10, (DeserializationStrategy)lazyProperties[10].getValue(), null);
            returnRejectReason = (ReturnValidationResult)compositeDecoder.decodeNullableSerializableElement(descriptor, 11, (DeserializationStrategy)lazyProperties[11].getValue(), null);
            claimDescription = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 12, (DeserializationStrategy)stringSerializer, null);
            claimPhotoUrls = (List)compositeDecoder.decodeNullableSerializableElement(descriptor, 13, (DeserializationStrategy)lazyProperties[13].getValue(), null);
            defect = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 14, (DeserializationStrategy)stringSerializer, null);
            shkId = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 15, (DeserializationStrategy)stringSerializer, null);
            smallPhotoUrl = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 16, (DeserializationStrategy)stringSerializer, null);
            sticker = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 17, (DeserializationStrategy)stringSerializer, null);
            wayType = (DeliveryKind)compositeDecoder.decodeNullableSerializableElement(descriptor, 18, (DeserializationStrategy)lazyProperties[18].getValue(), null);
            stickerNumber = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 19, (DeserializationStrategy)stringSerializer, null);
            newDeliveryDate = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 20, (DeserializationStrategy)stringSerializer, null);
            externalId = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 21, (DeserializationStrategy)stringSerializer, null);
            deliveryType = (CarrierType)compositeDecoder.decodeNullableSerializableElement(descriptor, 22, (DeserializationStrategy)lazyProperties[22].getValue(), null);
            // Element 23 is the only Boolean, read with the built-in Boolean serializer rather
            // than a table entry.
            isAbsent = (Boolean)compositeDecoder.decodeNullableSerializableElement(descriptor, 23, (DeserializationStrategy)BooleanSerializer.INSTANCE, null);
            cargoId = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 24, (DeserializationStrategy)stringSerializer, null);
            // 33554431 is 2^25 - 1, bits 0 through 24 all set, since this branch reads all 25
            // elements.
            flags = 33554431;
        } else {
            // All locals start null, so an element absent from the input stays null; the order of
            // these assignments has no effect on the result.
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
            // Stays 1 until the decoder reports the end of the structure.
            int continueLoop = 1;
            sticker = null;
            isAbsent = null;
            stickerNumber = null;
            smallPhotoUrl = null;
            claimDescription = null;
            // No element seen yet; each case below adds its own bit.
            flags = 0;

            while(continueLoop != 0) {
                // Returns the index of the next element present in the input, in whatever order
                // the input holds them, or -1 once the structure is exhausted.
                int index = compositeDecoder.decodeElementIndex(descriptor);
                switch (index) {
                    // -1 is the decoder's end marker; it only stops the loop and leaves flags as
                    // built so far.
                    case -1:
                        continueLoop = 0;
                        break;
                    case 0:
                        // The current value goes in as the previous value and the returned value
                        // replaces it, so when a key repeats the last decode is what is kept.
                        action = (LoadAction)compositeDecoder.decodeNullableSerializableElement(descriptor, 0, (DeserializationStrategy)lazyProperties[0].getValue(), action);
                        // The bit for element i is 1 shifted left by i: element 0 gives 1, element
                        // 10 gives 1024, element 24 gives 16777216.
                        flags |= 1;
                        break;
                    case 1:
                        actionStatus = (TaskStatus)compositeDecoder.decodeNullableSerializableElement(descriptor, 1, (DeserializationStrategy)lazyProperties[1].getValue(), actionStatus);
                        flags |= 2;
                        break;
                    case 2:
                        // Uses StringSerializer.INSTANCE directly, the same object the sequential
                        // branch keeps in a local.
                        bigPhotoUrl = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 2, (DeserializationStrategy)StringSerializer.INSTANCE, bigPhotoUrl);
                        flags |= 4;
                        break;
                    case 3:
                        currentStep = (RoutePointAction)compositeDecoder.decodeNullableSerializableElement(descriptor, 3, (DeserializationStrategy)lazyProperties[3].getValue(), currentStep);
                        flags |= 8;
                        break;
                    case 4:
                        name = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 4, (DeserializationStrategy)StringSerializer.INSTANCE, name);
                        flags |= 16;
                        break;
                    case 5:
                        nmId = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 5, (DeserializationStrategy)StringSerializer.INSTANCE, nmId);
                        flags |= 32;
                        break;
                    case 6:
                        packageId = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 6, (DeserializationStrategy)StringSerializer.INSTANCE, packageId);
                        flags |= 64;
                        break;
                    case 7:
                        // List elements read through the table entry at their own index, the same
                        // serializer serialize writes them with.
                        photoUrls = (List)compositeDecoder.decodeNullableSerializableElement(descriptor, 7, (DeserializationStrategy)lazyProperties[7].getValue(), photoUrls);
                        flags |= 128;
                        break;
                    case 8:
                        rejectComment = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 8, (DeserializationStrategy)StringSerializer.INSTANCE, rejectComment);
                        flags |= 256;
                        break;
                    case 9:
                        rejectPhotoUrl = (List)compositeDecoder.decodeNullableSerializableElement(descriptor, 9, (DeserializationStrategy)lazyProperties[9].getValue(), rejectPhotoUrl);
                        flags |= 512;
                        break;
                    case 10:
                        rejectReason = (ItemReturnReason)compositeDecoder.decodeNullableSerializableElement(descriptor, 10, (DeserializationStrategy)lazyProperties[10].getValue(), rejectReason);
                        flags |= 1024;
                        break;
                    case 11:
                        returnRejectReason = (ReturnValidationResult)compositeDecoder.decodeNullableSerializableElement(descriptor, 11, (DeserializationStrategy)lazyProperties[11].getValue(), returnRejectReason);
                        flags |= 2048;
                        break;
                    case 12:
                        claimDescription = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 12, (DeserializationStrategy)StringSerializer.INSTANCE, claimDescription);
                        flags |= 4096;
                        break;
                    case 13:
                        claimPhotoUrls = (List)compositeDecoder.decodeNullableSerializableElement(descriptor, 13, (DeserializationStrategy)lazyProperties[13].getValue(), claimPhotoUrls);
                        flags |= 8192;
                        break;
                    case 14:
                        defect = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 14, (DeserializationStrategy)StringSerializer.INSTANCE, defect);
                        flags |= 16384;
                        break;
                    case 15:
                        shkId = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 15, (DeserializationStrategy)StringSerializer.INSTANCE, shkId);
                        flags |= 32768;
                        break;
                    case 16:
                        smallPhotoUrl = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 16, (DeserializationStrategy)StringSerializer.INSTANCE, smallPhotoUrl);
                        flags |= 65536;
                        break;
                    case 17:
                        sticker = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 17, (DeserializationStrategy)StringSerializer.INSTANCE, sticker);
                        flags |= 131072;
                        break;
                    case 18:
                        // wayType uses table entry 18 and bit 262144, which is 1 shifted left by
                        // 18.
                        wayType = (DeliveryKind)compositeDecoder.decodeNullableSerializableElement(descriptor, 18, (DeserializationStrategy)lazyProperties[18].getValue(), wayType);
                        flags |= 262144;
                        break;
                    case 19:
                        stickerNumber = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 19, (DeserializationStrategy)StringSerializer.INSTANCE, stickerNumber);
                        flags |= 524288;
                        break;
                    case 20:
                        newDeliveryDate = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 20, (DeserializationStrategy)StringSerializer.INSTANCE, newDeliveryDate);
                        flags |= 1048576;
                        break;
                    case 21:
                        externalId = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 21, (DeserializationStrategy)StringSerializer.INSTANCE, externalId);
                        flags |= 2097152;
                        break;
                    case 22:
                        deliveryType = (CarrierType)compositeDecoder.decodeNullableSerializableElement(descriptor, 22, (DeserializationStrategy)lazyProperties[22].getValue(), deliveryType);
                        flags |= 4194304;
                        break;
                    case 23:
                        // The Boolean element uses the built-in serializer and bit 8388608, which
                        // is 1 shifted left by 23.
                        isAbsent = (Boolean)compositeDecoder.decodeNullableSerializableElement(descriptor, 23, (DeserializationStrategy)BooleanSerializer.INSTANCE, isAbsent);
                        flags |= 8388608;
                        break;
                    case 24:
                        // Index 24 is the highest; its bit 16777216 completes the 25-bit range
                        // whose full value is 33554431.
                        cargoId = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 24, (DeserializationStrategy)StringSerializer.INSTANCE, cargoId);
                        flags |= 16777216;
                        break;
                    default:
                        // Any index outside 0 to 24, including other negative codes a decoder may
                        // return, goes to throwUnknownField with that index, and no
                        // RoutePackageData is built.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                }
            }
        }

        // Both branches arrive here only after every element has been consumed; the structure is
        // closed before the object is built.
        compositeDecoder.endStructure(descriptor);
        // After flags the values follow element index order; an element that was never read
        // arrives as null with its bit in flags clear.
        return new RoutePackageData(flags, action, actionStatus, bigPhotoUrl, currentStep, name, nmId, packageId, photoUrls, rejectComment, rejectPhotoUrl, rejectReason, returnRejectReason, claimDescription, claimPhotoUrls, defect, shkId, smallPhotoUrl, sticker, wayType, stickerNumber, newDeliveryDate, externalId, deliveryType, isAbsent, cargoId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Casting any other type fails here with ClassCastException.
        RoutePackageData routePackageData = (RoutePackageData)value;
        // getClass() throws NullPointerException on a null value, before beginStructure starts any
        // output.
        routePackageData.getClass();
        // All fields are copied into locals first; the order of these reads does not affect the
        // output, which follows element indices.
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
        // Opened with the same descriptor the reads use, so element names and indices line up with
        // deserialize.
        CompositeEncoder compositeEncoder = encoder.beginStructure(RoutePackageDataSerializer.descriptor);
        SerialDescriptor descriptor = RoutePackageDataSerializer.descriptor;
        Lazy[] lazyProperties = RoutePackageData.lazyProperties;
        // An element is written when it is non-null or when the encoder asks for default values to
        // be encoded, and skipped otherwise; for example, with defaults off and only name and
        // cargoId set, just elements 4 and 24 are written.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || action != null) {
            // The nullable call is used, so when defaults are on a null action is encoded as null
            // rather than skipped.
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, (SerializationStrategy)lazyProperties[0].getValue(), action);
        }

        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || actionStatus != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, (SerializationStrategy)lazyProperties[1].getValue(), actionStatus);
        }

        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || bigPhotoUrl != null) {
            // String elements follow the same rule, all through the shared StringSerializer.
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, (SerializationStrategy)StringSerializer.INSTANCE, bigPhotoUrl);
        }

        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || currentStep != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3, (SerializationStrategy)lazyProperties[3].getValue(), currentStep);
        }

        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || name != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 4, (SerializationStrategy)StringSerializer.INSTANCE, name);
        }

        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || nmId != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 5, (SerializationStrategy)StringSerializer.INSTANCE, nmId);
        }

        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || packageId != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 6, (SerializationStrategy)StringSerializer.INSTANCE, packageId);
        }

        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 7) || photoUrls != null) {
            // Lists are written with the table entry at index 7, the serializer deserialize reads
            // this element with.
            compositeEncoder.encodeNullableSerializableElement(descriptor, 7, (SerializationStrategy)lazyProperties[7].getValue(), photoUrls);
        }

        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 8) || rejectComment != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 8, (SerializationStrategy)StringSerializer.INSTANCE, rejectComment);
        }

        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 9) || rejectPhotoUrl != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 9, (SerializationStrategy)lazyProperties[9].getValue(), rejectPhotoUrl);
        }

        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 10) || rejectReason != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 10, (SerializationStrategy)lazyProperties[10].getValue(), rejectReason);
        }

        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 11) || returnRejectReason != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 11, (SerializationStrategy)lazyProperties[11].getValue(), returnRejectReason);
        }

        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 12) || claimDescription != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 12, (SerializationStrategy)StringSerializer.INSTANCE, claimDescription);
        }

        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 13) || claimPhotoUrls != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 13, (SerializationStrategy)lazyProperties[13].getValue(), claimPhotoUrls);
        }

        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 14) || defect != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 14, (SerializationStrategy)StringSerializer.INSTANCE, defect);
        }

        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 15) || shkId != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 15, (SerializationStrategy)StringSerializer.INSTANCE, shkId);
        }

        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 16) || smallPhotoUrl != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 16, (SerializationStrategy)StringSerializer.INSTANCE, smallPhotoUrl);
        }

        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 17) || sticker != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 17, (SerializationStrategy)StringSerializer.INSTANCE, sticker);
        }

        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 18) || wayType != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 18, (SerializationStrategy)lazyProperties[18].getValue(), wayType);
        }

        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 19) || stickerNumber != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 19, (SerializationStrategy)StringSerializer.INSTANCE, stickerNumber);
        }

        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 20) || newDeliveryDate != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 20, (SerializationStrategy)StringSerializer.INSTANCE, newDeliveryDate);
        }

        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 21) || externalId != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 21, (SerializationStrategy)StringSerializer.INSTANCE, externalId);
        }

        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 22) || deliveryType != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 22, (SerializationStrategy)lazyProperties[22].getValue(), deliveryType);
        }

        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 23) || isAbsent != null) {
            // A false isAbsent is still non-null, so it is always written; only a null isAbsent
            // can be left out.
            compositeEncoder.encodeNullableSerializableElement(descriptor, 23, (SerializationStrategy)BooleanSerializer.INSTANCE, isAbsent);
        }

        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 24) || cargoId != null) {
            // Elements are written in ascending index order, 0 through this last one, 24, the
            // order sequential decoding expects.
            compositeEncoder.encodeNullableSerializableElement(descriptor, 24, (SerializationStrategy)StringSerializer.INSTANCE, cargoId);
        }

        // Closes the structure opened above; it has to follow the last element write.
        compositeEncoder.endStructure(descriptor);
    }
}
