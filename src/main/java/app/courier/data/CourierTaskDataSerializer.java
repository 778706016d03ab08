/*
 * Converts CourierTaskData to and from a kotlinx.serialization format as a structure of sixteen
 * nullable, optional elements, indexed 0 to 15 in the order the static block registers them.
 * childSerializers, deserialize and serialize must all use those same indices and the same
 * serializer for each element. Several of those serializers come from the lazily created
 * CourierTaskData.$childSerializers array rather than from singleton INSTANCE fields. Decoding
 * gathers elements into locals, records each element it reads as a bit in an int mask, and passes
 * the values and the mask to the CourierTaskData constructor. Encoding writes a null element only
 * when the format asks for defaults.
 */
package app.courier.data;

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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class CourierTaskDataSerializer implements GeneratedSerializer {
    /**
     * The single shared instance. The static block passes it to the descriptor, and
     * CourierTaskDataCompanion.serializer() returns it.
     */
    public static final CourierTaskDataSerializer INSTANCE = new CourierTaskDataSerializer();
    /**
     * Set once in the static initializer below. getDescriptor, deserialize and serialize all use
     * this same object.
     */
    private static final SerialDescriptor descriptor;

    /**
     * Supplies one serializer for each element index from 0 to 15, each wrapped with getNullable
     * so that null values are accepted. The array order must match the addElement order in the
     * static block, or an element would be handled by another element's serializer.
     */
    @Override
    public final KSerializer<?>[] childSerializers() {
        // Only slots 3, 4 and 10 to 14 of this array are read here. getValue builds each
        // serializer on its first call and returns the same one afterwards.
        Lazy[] lazyArr = CourierTaskData.$childSerializers;
        KSerializer kSerializerNullable = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer kSerializerNullable2 = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer kSerializerNullable3 = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        // Index 3 (status) and index 4 (routeType) take their serializers from the lazy array.
        // deserialize and serialize use the same strategies for those indices.
        KSerializer kSerializerNullable4 = BuiltinSerializersKt.getNullable((KSerializer) lazyArr[3].getValue());
        KSerializer kSerializerNullable5 = BuiltinSerializersKt.getNullable((KSerializer) lazyArr[4].getValue());
        KSerializer kSerializerNullable6 = BuiltinSerializersKt.getNullable(CarrierDataSerializer.INSTANCE);
        KSerializer kSerializerNullable7 = BuiltinSerializersKt.getNullable(DriverDataSerializer.INSTANCE);
        // Index 7 (vehicle) and index 8 (trailer) share this one serializer because both hold
        // VehicleData.
        VehicleDataSerializer vehicleDataSerializer = VehicleDataSerializer.INSTANCE;
        // Index 15 gets its serializer from WarehouseDynamicQrStore2.Companion.serializer()
        // instead of a static field. Decoding and encoding of warehouseDynamicQr make the same
        // call.
        return new KSerializer[]{kSerializerNullable, kSerializerNullable2, kSerializerNullable3, kSerializerNullable4, kSerializerNullable5, kSerializerNullable6, kSerializerNullable7, BuiltinSerializersKt.getNullable(vehicleDataSerializer), BuiltinSerializersKt.getNullable(vehicleDataSerializer), BuiltinSerializersKt.getNullable(RouteDataSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) lazyArr[10].getValue()), BuiltinSerializersKt.getNullable((KSerializer) lazyArr[11].getValue()), BuiltinSerializersKt.getNullable((KSerializer) lazyArr[12].getValue()), BuiltinSerializersKt.getNullable((KSerializer) lazyArr[13].getValue()), BuiltinSerializersKt.getNullable((KSerializer) lazyArr[14].getValue()), BuiltinSerializersKt.getNullable(WarehouseDynamicQrStore2.Companion.serializer())};
    }

    /**
     * Reads one CourierTaskData from the decoder. Two paths fill the same sixteen locals: a direct
     * sequential read when the format promises in-order elements, and an index-driven loop
     * otherwise. Both paths end with endStructure and the constructor call.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        // Every element read goes through the CompositeDecoder returned here. That decoder is
        // opened for this descriptor and must be closed with endStructure after the last element.
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = CourierTaskData.$childSerializers;
        int i;
        String id;
        String createdAt;
        String updatedAt;
        TaskStatus status;
        CourierType routeType;
        CarrierData carrier;
        DriverData driver;
        VehicleData vehicle;
        VehicleData trailer;
        RouteData route;
        List featureFlags;
        List scannedShipmentBoxes;
        List rejectReturns;
        List issuanceSelections;
        List pendingCallResults;
        WarehouseDynamicQrData warehouseDynamicQr;
        // When decodeSequentially returns true, the format delivers every element exactly once in
        // index order. Each index is therefore read directly, with no loop and with null as the
        // previous value.
        if (compositeDecoderBeginStructure.decodeSequentially()) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The nullable element call lets an explicit null in the input become a null id rather
            // than a failure. The last argument is null because nothing was read earlier on this
            // path.
            id = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
            createdAt = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
            updatedAt = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
            status = (TaskStatus) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 3, (DeserializationStrategy) lazyArr[3].getValue(), null);
            routeType = (CourierType) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 4, (DeserializationStrategy) lazyArr[4].getValue(), null);
            carrier = (CarrierData) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 5, CarrierDataSerializer.INSTANCE, null);
            driver = (DriverData) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 6, DriverDataSerializer.INSTANCE, null);
            VehicleDataSerializer vehicleDataSerializer = VehicleDataSerializer.INSTANCE;
            vehicle = (VehicleData) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 7, vehicleDataSerializer, null);
            trailer = (VehicleData) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 8, vehicleDataSerializer, null);
            route = (RouteData) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 9, RouteDataSerializer.INSTANCE, null);
            // Indices 10 to 14 are lists, and each one is decoded with its own serializer from the
            // lazy array.
            featureFlags = (List) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 10, (DeserializationStrategy) lazyArr[10].getValue(), null);
            scannedShipmentBoxes = (List) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 11, (DeserializationStrategy) lazyArr[11].getValue(), null);
            rejectReturns = (List) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 12, (DeserializationStrategy) lazyArr[12].getValue(), null);
            issuanceSelections = (List) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 13, (DeserializationStrategy) lazyArr[13].getValue(), null);
            pendingCallResults = (List) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 14, (DeserializationStrategy) lazyArr[14].getValue(), null);
            warehouseDynamicQr = (WarehouseDynamicQrData) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 15, WarehouseDynamicQrStore2.Companion.serializer(), null);
            // 65535 is 0xFFFF, with all sixteen low bits set, one for each element index from 0 to
            // 15. The sequential path reads every element, so every bit is set.
            i = 65535;
        } else {
            // z keeps the loop running until the decoder reports the end of the structure. Every
            // local starts as null and the mask starts at 0, so an element the input omits stays
            // null and its bit stays clear.
            boolean z = true;
            id = null;
            createdAt = null;
            updatedAt = null;
            status = null;
            routeType = null;
            carrier = null;
            driver = null;
            vehicle = null;
            trailer = null;
            route = null;
            featureFlags = null;
            scannedShipmentBoxes = null;
            rejectReturns = null;
            issuanceSelections = null;
            pendingCallResults = null;
            warehouseDynamicQr = null;
            i = 0;
            while (z) {
                // Asks the decoder which element comes next. Formats such as JSON can deliver keys
                // in any order or leave some out.
                int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                switch (iDecodeElementIndex) {
                    // -1 is CompositeDecoder.DECODE_DONE, which marks the end of the structure and
                    // stops the loop.
                    case -1:
                        z = false;
                        break;
                    case 0:
                        // The current value of id is passed as the previous value, so a key that
                        // appears twice is decoded with the earlier result available. The bit is
                        // set in both cases.
                        id = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, id);
                        // Element index k sets bit 1 shl k. For example, input that holds only id
                        // and status leaves i = 1 | 8 = 9.
                        i |= 1;
                        break;
                    case 1:
                        createdAt = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, createdAt);
                        i |= 2;
                        break;
                    case 2:
                        updatedAt = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, updatedAt);
                        i |= 4;
                        break;
                    case 3:
                        status = (TaskStatus) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 3, (DeserializationStrategy) lazyArr[3].getValue(), status);
                        i |= 8;
                        break;
                    case 4:
                        routeType = (CourierType) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 4, (DeserializationStrategy) lazyArr[4].getValue(), routeType);
                        i |= 16;
                        break;
                    case 5:
                        carrier = (CarrierData) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 5, CarrierDataSerializer.INSTANCE, carrier);
                        i |= 32;
                        break;
                    case 6:
                        driver = (DriverData) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 6, DriverDataSerializer.INSTANCE, driver);
                        i |= 64;
                        break;
                    case 7:
                        vehicle = (VehicleData) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 7, VehicleDataSerializer.INSTANCE, vehicle);
                        i |= 128;
                        break;
                    case 8:
                        trailer = (VehicleData) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 8, VehicleDataSerializer.INSTANCE, trailer);
                        i |= 256;
                        break;
                    case 9:
                        route = (RouteData) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 9, RouteDataSerializer.INSTANCE, route);
                        i |= 512;
                        break;
                    case 10:
                        featureFlags = (List) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 10, (DeserializationStrategy) lazyArr[10].getValue(), featureFlags);
                        i |= 1024;
                        break;
                    case 11:
                        scannedShipmentBoxes = (List) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 11, (DeserializationStrategy) lazyArr[11].getValue(), scannedShipmentBoxes);
                        i |= 2048;
                        break;
                    case 12:
                        rejectReturns = (List) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 12, (DeserializationStrategy) lazyArr[12].getValue(), rejectReturns);
                        i |= 4096;
                        break;
                    case 13:
                        issuanceSelections = (List) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 13, (DeserializationStrategy) lazyArr[13].getValue(), issuanceSelections);
                        i |= 8192;
                        break;
                    case 14:
                        pendingCallResults = (List) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 14, (DeserializationStrategy) lazyArr[14].getValue(), pendingCallResults);
                        i |= 16384;
                        break;
                    case 15:
                        // Index 15 sets the highest of the sixteen bits, 32768, which is 1 shl 15.
                        warehouseDynamicQr = (WarehouseDynamicQrData) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 15, WarehouseDynamicQrStore2.Companion.serializer(), warehouseDynamicQr);
                        i |= 32768;
                        break;
                    // Any index outside 0 to 15 is passed to
                    // SerializationErrors.throwUnknownField. If that call returns, deserialize
                    // returns null and no object is built.
                    default:
                        SerializationErrors.throwUnknownField(iDecodeElementIndex);
                        return null;
                }
            }
        }
        // Both paths reach this line, which closes the structure opened by beginStructure.
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        // After the mask, the arguments follow descriptor order, so the constructor gets both the
        // values and the record of which elements were present. Reordering either these arguments
        // or the addElement calls would put values into the wrong fields.
        return new CourierTaskData(i, id, createdAt, updatedAt, status, routeType, carrier, driver, vehicle, trailer, route, featureFlags, scannedShipmentBoxes, rejectReturns, issuanceSelections, pendingCallResults, warehouseDynamicQr);
    }

    /**
     * Returns the shared descriptor. Every begin, element and end call in this class uses this
     * same object.
     */
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Writes the sixteen fields in index order. A field is written when it is non-null, or when
     * shouldEncodeElementDefault asks for defaults; otherwise a null field is left out. For
     * example, with only id and status set and defaults not requested, only elements 0 and 3 are
     * written.
     */
    @Override
    public final void serialize(Encoder encoder, Object value) {
        CourierTaskData value2 = (CourierTaskData) value;
        // All fields are copied into locals first. The cast above means that any value that is not
        // a CourierTaskData fails with ClassCastException.
        WarehouseDynamicQrData warehouseDynamicQr = value2.warehouseDynamicQr;
        List pendingCallResults = value2.pendingCallResults;
        List issuanceSelections = value2.issuanceSelections;
        List rejectReturns = value2.rejectReturns;
        List scannedShipmentBoxes = value2.scannedShipmentBoxes;
        List featureFlags = value2.featureFlags;
        RouteData route = value2.route;
        VehicleData trailer = value2.trailer;
        VehicleData vehicle = value2.vehicle;
        DriverData driver = value2.driver;
        CarrierData carrier = value2.carrier;
        CourierType routeType = value2.routeType;
        TaskStatus status = value2.status;
        String updatedAt = value2.updatedAt;
        String createdAt = value2.createdAt;
        String id = value2.id;
        SerialDescriptor serialDescriptor = descriptor;
        // Every element write must happen between this beginStructure and the endStructure at the
        // end of the method, and must use the returned CompositeEncoder.
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Supplies the same serializers for indices 3, 4 and 10 to 14 that childSerializers and
        // deserialize use.
        Lazy[] lazyArr = CourierTaskData.$childSerializers;
        // Null is treated as the default value. A null id is written only when the format asks for
        // defaults, and in that case it is written as an explicit null.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || id != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, id);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || createdAt != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, createdAt);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || updatedAt != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, updatedAt);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || status != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, (SerializationStrategy) lazyArr[3].getValue(), status);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || routeType != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, (SerializationStrategy) lazyArr[4].getValue(), routeType);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || carrier != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, CarrierDataSerializer.INSTANCE, carrier);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || driver != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, DriverDataSerializer.INSTANCE, driver);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || vehicle != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, VehicleDataSerializer.INSTANCE, vehicle);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || trailer != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, VehicleDataSerializer.INSTANCE, trailer);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 9) || route != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, RouteDataSerializer.INSTANCE, route);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 10) || featureFlags != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 10, (SerializationStrategy) lazyArr[10].getValue(), featureFlags);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 11) || scannedShipmentBoxes != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 11, (SerializationStrategy) lazyArr[11].getValue(), scannedShipmentBoxes);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 12) || rejectReturns != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 12, (SerializationStrategy) lazyArr[12].getValue(), rejectReturns);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 13) || issuanceSelections != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 13, (SerializationStrategy) lazyArr[13].getValue(), issuanceSelections);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 14) || pendingCallResults != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 14, (SerializationStrategy) lazyArr[14].getValue(), pendingCallResults);
        }
        // Index 15 uses the serializer from WarehouseDynamicQrStore2.Companion, the same one used
        // in decoding.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 15) || warehouseDynamicQr != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 15, WarehouseDynamicQrStore2.Companion.serializer(), warehouseDynamicQr);
        }
        // Closes the structure after the last element, index 15.
        compositeEncoder.endStructure(serialDescriptor);
    }

    static {
        // The third argument, 16, is the element count. It must equal the number of addElement
        // calls below and the length of the childSerializers array.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.data.store.CourierTaskData", INSTANCE, 16);
        // The flag true marks the element as optional, so input may leave it out. The name is the
        // key used by keyed formats such as JSON, and the position of the call sets the index, so
        // id is index 0.
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("createdAt", true);
        pluginGeneratedSerialDescriptor.addElement("updatedAt", true);
        pluginGeneratedSerialDescriptor.addElement("status", true);
        pluginGeneratedSerialDescriptor.addElement("routeType", true);
        pluginGeneratedSerialDescriptor.addElement("carrier", true);
        pluginGeneratedSerialDescriptor.addElement("driver", true);
        pluginGeneratedSerialDescriptor.addElement("vehicle", true);
        pluginGeneratedSerialDescriptor.addElement("trailer", true);
        pluginGeneratedSerialDescriptor.addElement("route", true);
        pluginGeneratedSerialDescriptor.addElement("featureFlags", true);
        pluginGeneratedSerialDescriptor.addElement("scannedShipmentBoxes", true);
        pluginGeneratedSerialDescriptor.addElement("rejectReturns", true);
        pluginGeneratedSerialDescriptor.addElement("issuanceSelections", true);
        pluginGeneratedSerialDescriptor.addElement("pendingCallResults", true);
        pluginGeneratedSerialDescriptor.addElement("warehouseDynamicQr", true);
        // The field is set once, after all sixteen elements are registered.
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
