/*
 * Converts TransportRequestResponse objects to and from any kotlinx.serialization format, using
 * one shared descriptor that lists 42 optional, nullable elements by their wire names. The static
 * block builds that descriptor once. childSerializers, deserialize and serialize all use the same
 * element order, so index i means the same field everywhere: the descriptor, the child serializer
 * array, the decode switch, the presence bit masks and the encode sequence. deserialize collects
 * element values into locals, records which indices it saw in two int bit masks, and passes both
 * masks plus every value to the TransportRequestResponse constructor. serialize writes each
 * non-null field, and also writes null fields whenever the encoder asks for default values.
 */
package app.network.entities2;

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
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import errors.SerializationErrors;

/**
 * Serializer for the TransportRequestResponse class.
 *
 * @see TransportRequestResponse
 */
public final class TransportRequestResponseSerializer implements GeneratedSerializer {

    /**
     * The single shared serializer. It is declared before the static block, so Java's textual
     * static initialization order assigns it before the descriptor is built, and the descriptor
     * constructor receives a non-null reference to it.
     */
    public static final TransportRequestResponseSerializer instance = new TransportRequestResponseSerializer();
    /**
     * Assigned exactly once, at the end of the static block. Every encode and decode call passes
     * this same descriptor, so element indices used here must match the order of the addElement
     * calls below.
     */
    private static final SerialDescriptor descriptor;

    /**
     * Returns one serializer per element, in descriptor index order, with each one wrapped by
     * getNullable so that a null value can appear at any position. Positions must stay aligned
     * with the addElement order: a serializer at the wrong position would read or write an element
     * with the wrong type.
     */
    @Override
    public final KSerializer[] childSerializers() {
        // TransportRequestResponse keeps Lazy holders for the serializers it does not get from a
        // builtin singleton. Only slots 7 and 30 are read here, because those two elements are
        // Lists. Calling getValue creates the serializer on first use and returns the cached one
        // afterwards.
        Lazy[] lazySerializers = TransportRequestResponse.childSerializers;
        // The 42 entries follow element indices 0 through 41. For example, position 39 is the
        // SrcOffice serializer and position 40 is a Boolean serializer, matching source_office and
        // is_round_trip in the descriptor.
        return new KSerializer[]{
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[7].getValue()),
                BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(FloatSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(FloatSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(FloatSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(FloatSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(FloatSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(FloatSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[30].getValue()),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(SrcOfficeSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)
        };
    }

    /**
     * Builds a TransportRequestResponse by one of two paths. In sequential mode every element is
     * read in index order. Otherwise keyed elements are read in whatever order the input gives,
     * until the decoder reports the end. Keys that are absent from the input leave their local at
     * null and their presence bit clear.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        // Every element value starts as null. A field that never appears in the input, which the
        // descriptor allows because every element is optional, therefore reaches the constructor
        // as null.
        String carDt = null;
        String createDt = null;
        Long volumeId = null;
        Integer cubature = null;
        Integer distanceKm = null;
        Long driverId = null;
        String driverName = null;
        List dstOffices = null;
        Boolean isOnlyForTitul = null;
        Boolean isOverdue = null;
        Float maxPercent = null;
        Float normSpeed = null;
        Float normTime = null;
        Float pricePerKm = null;
        Float pricePerKmTender = null;
        Integer requestTypeId = null;
        String requestTypeName = null;
        String requestsTenderDt = null;
        Long requestsTenderId = null;
        Long responsibleFreelancerId = null;
        String responsibleName = null;
        Long routeId = null;
        String routeName = null;
        String shipmentCloseDt = null;
        String shipmentFirstBoxScanDt = null;
        Long shipmentId = null;
        Integer stepInterval = null;
        Float stepPercent = null;
        Long supplierId = null;
        String supplierName = null;
        List titulSupplierIds = null;
        String trailerPlateNumber = null;
        Long transportRequestId = null;
        String updateDt = null;
        String vehiclePlateNumber = null;
        Long prileriaId = null;
        String timeToDelete = null;
        String titularTime = null;
        String noneTitularTime = null;
        SrcOffice srcOffice = null;
        Boolean isRoundTrip = null;
        Boolean acceptRoundTrip = null;

        // Presence bit masks. Bit i of flags0 marks element index i for indices 0 to 31. Bit (i −
        // 32) of flags1 marks element index i for indices 32 to 41, which is why two ints are
        // needed for 42 elements.
        int flags1 = 0;
        int flags0 = 0;
        // Opens the nested structure using the shared descriptor. The decoder returned here must
        // be closed with endStructure, using the same descriptor, before this method returns a
        // result.
        CompositeDecoder compositeDecoder = decoder.beginStructure(TransportRequestResponseSerializer.descriptor);

        // In kotlinx.serialization, a format returns true here only when it guarantees that all
        // elements arrive in descriptor order with none missing. In that case decodeElementIndex
        // must not be called, and each index is read directly from 0 to 41.
        if (compositeDecoder.decodeSequentially()) {
            // The last argument is the previous value. It is null on this path, because each
            // element is read exactly once and there is nothing earlier to merge with.
            carDt = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, null);
            createDt = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, null);
            volumeId = (Long) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, LongSerializer.INSTANCE, null);
            cubature = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, null);
            distanceKm = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, null);
            driverId = (Long) compositeDecoder.decodeNullableSerializableElement(descriptor, 5, LongSerializer.INSTANCE, null);
            driverName = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, null);
            // The List serializer for element 7 comes from the same Lazy slot that
            // childSerializers uses, so both paths decode dstOffices with the same instance.
            dstOffices = (List) compositeDecoder.decodeNullableSerializableElement(descriptor, 7, (DeserializationStrategy) TransportRequestResponse.childSerializers[7].getValue(), null);
            isOnlyForTitul = (Boolean) compositeDecoder.decodeNullableSerializableElement(descriptor, 8, BooleanSerializer.INSTANCE, null);
            isOverdue = (Boolean) compositeDecoder.decodeNullableSerializableElement(descriptor, 9, BooleanSerializer.INSTANCE, null);
            maxPercent = (Float) compositeDecoder.decodeNullableSerializableElement(descriptor, 10, FloatSerializer.INSTANCE, null);
            normSpeed = (Float) compositeDecoder.decodeNullableSerializableElement(descriptor, 11, FloatSerializer.INSTANCE, null);
            normTime = (Float) compositeDecoder.decodeNullableSerializableElement(descriptor, 12, FloatSerializer.INSTANCE, null);
            pricePerKm = (Float) compositeDecoder.decodeNullableSerializableElement(descriptor, 13, FloatSerializer.INSTANCE, null);
            pricePerKmTender = (Float) compositeDecoder.decodeNullableSerializableElement(descriptor, 14, FloatSerializer.INSTANCE, null);
            requestTypeId = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 15, IntSerializer.INSTANCE, null);
            requestTypeName = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 16, StringSerializer.INSTANCE, null);
            requestsTenderDt = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 17, StringSerializer.INSTANCE, null);
            requestsTenderId = (Long) compositeDecoder.decodeNullableSerializableElement(descriptor, 18, LongSerializer.INSTANCE, null);
            responsibleFreelancerId = (Long) compositeDecoder.decodeNullableSerializableElement(descriptor, 19, LongSerializer.INSTANCE, null);
            responsibleName = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 20, StringSerializer.INSTANCE, null);
            routeId = (Long) compositeDecoder.decodeNullableSerializableElement(descriptor, 21, LongSerializer.INSTANCE, null);
            routeName = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 22, StringSerializer.INSTANCE, null);
            shipmentCloseDt = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 23, StringSerializer.INSTANCE, null);
            shipmentFirstBoxScanDt = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 24, StringSerializer.INSTANCE, null);
            shipmentId = (Long) compositeDecoder.decodeNullableSerializableElement(descriptor, 25, LongSerializer.INSTANCE, null);
            stepInterval = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 26, IntSerializer.INSTANCE, null);
            stepPercent = (Float) compositeDecoder.decodeNullableSerializableElement(descriptor, 27, FloatSerializer.INSTANCE, null);
            supplierId = (Long) compositeDecoder.decodeNullableSerializableElement(descriptor, 28, LongSerializer.INSTANCE, null);
            supplierName = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 29, StringSerializer.INSTANCE, null);
            // Element 30, titulSupplierIds, is the second List element and also uses a Lazy slot,
            // here slot 30.
            titulSupplierIds = (List) compositeDecoder.decodeNullableSerializableElement(descriptor, 30, (DeserializationStrategy) TransportRequestResponse.childSerializers[30].getValue(), null);
            trailerPlateNumber = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 31, StringSerializer.INSTANCE, null);
            transportRequestId = (Long) compositeDecoder.decodeNullableSerializableElement(descriptor, 32, LongSerializer.INSTANCE, null);
            updateDt = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 33, StringSerializer.INSTANCE, null);
            vehiclePlateNumber = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 34, StringSerializer.INSTANCE, null);
            prileriaId = (Long) compositeDecoder.decodeNullableSerializableElement(descriptor, 35, LongSerializer.INSTANCE, null);
            timeToDelete = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 36, StringSerializer.INSTANCE, null);
            titularTime = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 37, StringSerializer.INSTANCE, null);
            noneTitularTime = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 38, StringSerializer.INSTANCE, null);
            // A nested object. SrcOfficeSerializer decodes it with its own descriptor, inside this
            // structure.
            srcOffice = (SrcOffice) compositeDecoder.decodeNullableSerializableElement(descriptor, 39, SrcOfficeSerializer.INSTANCE, null);
            isRoundTrip = (Boolean) compositeDecoder.decodeNullableSerializableElement(descriptor, 40, BooleanSerializer.INSTANCE, null);
            acceptRoundTrip = (Boolean) compositeDecoder.decodeNullableSerializableElement(descriptor, 41, BooleanSerializer.INSTANCE, null);
            // In sequential mode every element was read, so all 32 bits of flags0 are set. The
            // literal 0xFFFFFFFF is −1 as a Java int.
            flags0 = 0xFFFFFFFF;
            // 1023 is 0x3FF, which sets bits 0 through 9 of flags1. Those bits cover element
            // indices 32 to 41, so together with flags0 every one of the 42 elements is marked as
            // present.
            flags1 = 1023;
        } else {
            // The loop runs while this value is true. Only the −1 index sets it to false, so the
            // loop ends exactly when the decoder reports that no elements remain.
            boolean done = true;
            while (done) {
                // Returns the descriptor index of the next key found in the input, so the switch
                // must follow descriptor positions rather than Java field order. For example, a
                // "route_name" key gives 22.
                int index = compositeDecoder.decodeElementIndex(TransportRequestResponseSerializer.descriptor);
                switch (index) {
                    // −1 is CompositeDecoder.DECODE_DONE, the library's signal that the structure
                    // has no more elements.
                    case -1: {
                        done = false;
                        break;
                    }
                    case 0: {
                        // On this path the current local is passed as the previous value. If a key
                        // appears twice, the decoder receives the earlier result and may merge
                        // with it or replace it, depending on the element serializer. For a String
                        // the later value replaces the earlier one.
                        carDt = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, carDt);
                        // Marks index 0 as seen. Each case ORs in 1 << index. For example, case 5
                        // sets 0x20, which is 1 << 5.
                        flags0 |= 0x00000001;
                        break;
                    }
                    case 1: {
                        createDt = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, createDt);
                        flags0 |= 0x00000002;
                        break;
                    }
                    case 2: {
                        volumeId = (Long) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, LongSerializer.INSTANCE, volumeId);
                        flags0 |= 0x00000004;
                        break;
                    }
                    case 3: {
                        cubature = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, cubature);
                        flags0 |= 0x00000008;
                        break;
                    }
                    case 4: {
                        distanceKm = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, distanceKm);
                        flags0 |= 0x00000010;
                        break;
                    }
                    case 5: {
                        driverId = (Long) compositeDecoder.decodeNullableSerializableElement(descriptor, 5, LongSerializer.INSTANCE, driverId);
                        flags0 |= 0x00000020;
                        break;
                    }
                    case 6: {
                        driverName = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, driverName);
                        flags0 |= 0x00000040;
                        break;
                    }
                    case 7: {
                        // The List decoded earlier is passed as the previous value. A duplicated
                        // dst_offices key is handled by the list serializer's own merge rule
                        // instead of silently starting from null.
                        dstOffices = (List) compositeDecoder.decodeNullableSerializableElement(descriptor, 7, (DeserializationStrategy) TransportRequestResponse.childSerializers[7].getValue(), dstOffices);
                        flags0 |= 0x00000080;
                        break;
                    }
                    case 8: {
                        isOnlyForTitul = (Boolean) compositeDecoder.decodeNullableSerializableElement(descriptor, 8, BooleanSerializer.INSTANCE, isOnlyForTitul);
                        flags0 |= 0x00000100;
                        break;
                    }
                    case 9: {
                        isOverdue = (Boolean) compositeDecoder.decodeNullableSerializableElement(descriptor, 9, BooleanSerializer.INSTANCE, isOverdue);
                        flags0 |= 0x00000200;
                        break;
                    }
                    case 10: {
                        maxPercent = (Float) compositeDecoder.decodeNullableSerializableElement(descriptor, 10, FloatSerializer.INSTANCE, maxPercent);
                        flags0 |= 0x00000400;
                        break;
                    }
                    case 11: {
                        normSpeed = (Float) compositeDecoder.decodeNullableSerializableElement(descriptor, 11, FloatSerializer.INSTANCE, normSpeed);
                        flags0 |= 0x00000800;
                        break;
                    }
                    case 12: {
                        normTime = (Float) compositeDecoder.decodeNullableSerializableElement(descriptor, 12, FloatSerializer.INSTANCE, normTime);
                        flags0 |= 0x00001000;
                        break;
                    }
                    case 13: {
                        pricePerKm = (Float) compositeDecoder.decodeNullableSerializableElement(descriptor, 13, FloatSerializer.INSTANCE, pricePerKm);
                        flags0 |= 0x00002000;
                        break;
                    }
                    case 14: {
                        pricePerKmTender = (Float) compositeDecoder.decodeNullableSerializableElement(descriptor, 14, FloatSerializer.INSTANCE, pricePerKmTender);
                        flags0 |= 0x00004000;
                        break;
                    }
                    case 15: {
                        requestTypeId = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 15, IntSerializer.INSTANCE, requestTypeId);
                        flags0 |= 0x00008000;
                        break;
                    }
                    case 16: {
                        requestTypeName = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 16, StringSerializer.INSTANCE, requestTypeName);
                        flags0 |= 0x00010000;
                        break;
                    }
                    case 17: {
                        requestsTenderDt = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 17, StringSerializer.INSTANCE, requestsTenderDt);
                        flags0 |= 0x00020000;
                        break;
                    }
                    case 18: {
                        requestsTenderId = (Long) compositeDecoder.decodeNullableSerializableElement(descriptor, 18, LongSerializer.INSTANCE, requestsTenderId);
                        flags0 |= 0x00040000;
                        break;
                    }
                    case 19: {
                        responsibleFreelancerId = (Long) compositeDecoder.decodeNullableSerializableElement(descriptor, 19, LongSerializer.INSTANCE, responsibleFreelancerId);
                        flags0 |= 0x00080000;
                        break;
                    }
                    case 20: {
                        responsibleName = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 20, StringSerializer.INSTANCE, responsibleName);
                        flags0 |= 0x00100000;
                        break;
                    }
                    case 21: {
                        routeId = (Long) compositeDecoder.decodeNullableSerializableElement(descriptor, 21, LongSerializer.INSTANCE, routeId);
                        flags0 |= 0x00200000;
                        break;
                    }
                    case 22: {
                        routeName = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 22, StringSerializer.INSTANCE, routeName);
                        flags0 |= 0x00400000;
                        break;
                    }
                    case 23: {
                        shipmentCloseDt = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 23, StringSerializer.INSTANCE, shipmentCloseDt);
                        flags0 |= 0x00800000;
                        break;
                    }
                    case 24: {
                        shipmentFirstBoxScanDt = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 24, StringSerializer.INSTANCE, shipmentFirstBoxScanDt);
                        flags0 |= 0x01000000;
                        break;
                    }
                    case 25: {
                        shipmentId = (Long) compositeDecoder.decodeNullableSerializableElement(descriptor, 25, LongSerializer.INSTANCE, shipmentId);
                        flags0 |= 0x02000000;
                        break;
                    }
                    case 26: {
                        stepInterval = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 26, IntSerializer.INSTANCE, stepInterval);
                        flags0 |= 0x04000000;
                        break;
                    }
                    case 27: {
                        stepPercent = (Float) compositeDecoder.decodeNullableSerializableElement(descriptor, 27, FloatSerializer.INSTANCE, stepPercent);
                        flags0 |= 0x08000000;
                        break;
                    }
                    case 28: {
                        supplierId = (Long) compositeDecoder.decodeNullableSerializableElement(descriptor, 28, LongSerializer.INSTANCE, supplierId);
                        flags0 |= 0x10000000;
                        break;
                    }
                    case 29: {
                        supplierName = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 29, StringSerializer.INSTANCE, supplierName);
                        flags0 |= 0x20000000;
                        break;
                    }
                    case 30: {
                        // Same pattern for the second List element: the previous titulSupplierIds
                        // is passed into the list serializer so that a repeated key is merged
                        // according to that serializer.
                        titulSupplierIds = (List) compositeDecoder.decodeNullableSerializableElement(descriptor, 30, (DeserializationStrategy) TransportRequestResponse.childSerializers[30].getValue(), titulSupplierIds);
                        flags0 |= 0x40000000;
                        break;
                    }
                    case 31: {
                        trailerPlateNumber = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 31, StringSerializer.INSTANCE, trailerPlateNumber);
                        // Index 31 uses the top bit of flags0. After this OR the int is negative,
                        // and any later code that reads this mask must test bits, not compare its
                        // value with zero.
                        flags0 |= 0x80000000;
                        break;
                    }
                    case 32: {
                        transportRequestId = (Long) compositeDecoder.decodeNullableSerializableElement(descriptor, 32, LongSerializer.INSTANCE, transportRequestId);
                        // From index 32 onward, bits go into flags1, starting again at bit 0. For
                        // example, index 32 (transport_request_id) sets 0x01 in flags1.
                        flags1 |= 0x01;
                        break;
                    }
                    case 33: {
                        updateDt = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 33, StringSerializer.INSTANCE, updateDt);
                        flags1 |= 0x02;
                        break;
                    }
                    case 34: {
                        vehiclePlateNumber = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 34, StringSerializer.INSTANCE, vehiclePlateNumber);
                        flags1 |= 0x04;
                        break;
                    }
                    case 35: {
                        // Worked example: index 35 minus 32 gives bit 3, and 1 << 3 is 0x08, so
                        // prileriaId marks flags1 with 0x08.
                        prileriaId = (Long) compositeDecoder.decodeNullableSerializableElement(descriptor, 35, LongSerializer.INSTANCE, prileriaId);
                        flags1 |= 0x08;
                        break;
                    }
                    case 36: {
                        timeToDelete = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 36, StringSerializer.INSTANCE, timeToDelete);
                        flags1 |= 0x10;
                        break;
                    }
                    case 37: {
                        titularTime = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 37, StringSerializer.INSTANCE, titularTime);
                        flags1 |= 0x20;
                        break;
                    }
                    case 38: {
                        noneTitularTime = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 38, StringSerializer.INSTANCE, noneTitularTime);
                        flags1 |= 0x40;
                        break;
                    }
                    case 39: {
                        srcOffice = (SrcOffice) compositeDecoder.decodeNullableSerializableElement(descriptor, 39, SrcOfficeSerializer.INSTANCE, srcOffice);
                        flags1 |= 0x80;
                        break;
                    }
                    case 40: {
                        isRoundTrip = (Boolean) compositeDecoder.decodeNullableSerializableElement(descriptor, 40, BooleanSerializer.INSTANCE, isRoundTrip);
                        flags1 |= 0x100;
                        break;
                    }
                    case 41: {
                        acceptRoundTrip = (Boolean) compositeDecoder.decodeNullableSerializableElement(descriptor, 41, BooleanSerializer.INSTANCE, acceptRoundTrip);
                        // Index 41 sets bit 9 (0x200), the highest bit that 1023 covers in the
                        // sequential path, so both paths agree on the full set of ten bits.
                        flags1 |= 0x200;
                        break;
                    }
                    // An index outside 0 to 41 is passed to SerializationErrors.throwUnknownField.
                    // If that call returns normally, the method returns null without calling
                    // endStructure and without building an object.
                    default: {
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }
                }
            }
        }

        // Closes the structure opened by beginStructure, with the same descriptor. Both decode
        // paths reach this call; the unknown-index branch does not.
        compositeDecoder.endStructure(TransportRequestResponseSerializer.descriptor);

        // The two masks come first, then the 42 values in descriptor index order. Each argument's
        // position must match the constructor's parameter order, because adjacent parameters share
        // types; for example, two Strings follow each other at the start.
        return new TransportRequestResponse(
                flags0, flags1, carDt, createDt, volumeId, cubature,
                distanceKm, driverId, driverName, dstOffices, isOnlyForTitul, isOverdue, maxPercent,
                normSpeed, normTime, pricePerKm, pricePerKmTender, requestTypeId,
                requestTypeName, requestsTenderDt, requestsTenderId, responsibleFreelancerId,
                responsibleName, routeId, routeName, shipmentCloseDt, shipmentFirstBoxScanDt,
                shipmentId, stepInterval, stepPercent, supplierId, supplierName, titulSupplierIds,
                trailerPlateNumber, transportRequestId, updateDt, vehiclePlateNumber, prileriaId,
                timeToDelete, titularTime, noneTitularTime, srcOffice, isRoundTrip, acceptRoundTrip
        );
    }

    /**
     * Returns the one shared descriptor built in the static block, so every caller sees the same
     * element names and order.
     */
    @Override
    public final SerialDescriptor getDescriptor() {
        return TransportRequestResponseSerializer.descriptor;
    }

    /**
     * Writes a TransportRequestResponse as a structure whose elements are in descriptor index
     * order, 0 through 41. A null field is omitted unless the encoder asks for default values.
     */
    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The cast throws ClassCastException if the value is any other type.
        TransportRequestResponse obj = (TransportRequestResponse) value;
        // Calling getClass on a null reference throws NullPointerException, so a null value fails
        // here, before any structure is opened.
        obj.getClass();
        // All fields are copied into locals before encoding starts. The order of these reads does
        // not affect the output; only the index order of the encode calls below determines it.
        Boolean acceptRoundTrip = obj.acceptRoundTrip;
        Boolean isRoundTrip = obj.isRoundTrip;
        SrcOffice srcOffice = obj.srcOffice;
        String noneTitulTime = obj.noneTitularTime;
        String titulTime = obj.titularTime;
        String timeToDelete = obj.timeToDelete;
        Long prileriaId = obj.prileriaId;
        String vehiclePlateNumber = obj.vehiclePlateNumber;
        String updateDt = obj.updateDt;
        Long transportRequestId = obj.transportRequestId;
        String trailerPlateNumber = obj.trailerPlateNumber;
        List titulSupplierIds = obj.titulSupplierIds;
        String supplierName = obj.supplierName;
        Long supplierId = obj.supplierId;
        Float stepPercent = obj.stepPercent;
        Integer stepInterval = obj.stepInterval;
        Long shipmentId = obj.shipmentId;
        String shipmentFirstBoxScanDt = obj.shipmentFirstBoxScanDt;
        String shipmentCloseDt = obj.shipmentCloseDt;
        String routeName = obj.routeName;
        Long routeId = obj.routeId;
        String responsibleName = obj.responsibleName;
        Long responsibleFreelancerId = obj.responsibleFreelancerId;
        Long requestsTenderId = obj.requestsTenderId;
        String requestsTenderDt = obj.requestsTenderDt;
        String requestTypeName = obj.requestTypeName;
        Integer requestTypeId = obj.requestTypeId;
        Float pricePerKmTender = obj.pricePerKmTender;
        Float pricePerKm = obj.pricePerKm;
        Float normTime = obj.normTime;
        Float normSpeed = obj.normSpeed;
        Float maxPercent = obj.maxPercent;
        Boolean isOverdue = obj.isOverdue;
        Boolean isOnlyForTitul = obj.isOnlyForTitul;
        List dstOffices = obj.dstOffices;
        String driverName = obj.driverName;
        Long driverId = obj.driverId;
        Integer distanceKm = obj.distanceKm;
        Integer cubature = obj.cubature;
        Long volumeId = obj.volumeId;
        String createDt = obj.createDt;
        String carDt = obj.carDt;
        // One descriptor reference is shared by beginStructure, every per-element call, and
        // endStructure, which must all use the same descriptor.
        SerialDescriptor serialDesc = TransportRequestResponseSerializer.descriptor;
        // Every encode call for an element must come between this call and endStructure on the
        // returned encoder.
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDesc);
        // The same Lazy array that childSerializers and deserialize use, so the two List elements
        // are written with the same serializers that read them.
        Lazy[] newChildSerializers = TransportRequestResponse.childSerializers;
        // An element is written if the format asks for default values at this index, or if the
        // value is not null. For example, with a format that skips defaults and carDt equal to
        // null, no "car_dt" entry is produced; when that input is decoded later, carDt stays null
        // and bit 0 stays clear.
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 0) || carDt != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, carDt);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 1) || createDt != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, createDt);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 2) || volumeId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 2, LongSerializer.INSTANCE, volumeId);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 3) || cubature != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 3, IntSerializer.INSTANCE, cubature);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 4) || distanceKm != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 4, IntSerializer.INSTANCE, distanceKm);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 5) || driverId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 5, LongSerializer.INSTANCE, driverId);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 6) || driverName != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, driverName);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 7) || dstOffices != null) {
            // Element 7 is written with the serializer from Lazy slot 7. getValue creates it on
            // first use if deserialize has not already done so.
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 7, (SerializationStrategy) newChildSerializers[7].getValue(), dstOffices);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 8) || isOnlyForTitul != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 8, BooleanSerializer.INSTANCE, isOnlyForTitul);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 9) || isOverdue != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 9, BooleanSerializer.INSTANCE, isOverdue);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 10) || maxPercent != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 10, FloatSerializer.INSTANCE, maxPercent);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 11) || normSpeed != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 11, FloatSerializer.INSTANCE, normSpeed);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 12) || normTime != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 12, FloatSerializer.INSTANCE, normTime);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 13) || pricePerKm != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 13, FloatSerializer.INSTANCE, pricePerKm);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 14) || pricePerKmTender != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 14, FloatSerializer.INSTANCE, pricePerKmTender);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 15) || requestTypeId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 15, IntSerializer.INSTANCE, requestTypeId);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 16) || requestTypeName != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 16, StringSerializer.INSTANCE, requestTypeName);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 17) || requestsTenderDt != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 17, StringSerializer.INSTANCE, requestsTenderDt);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 18) || requestsTenderId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 18, LongSerializer.INSTANCE, requestsTenderId);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 19) || responsibleFreelancerId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 19, LongSerializer.INSTANCE, responsibleFreelancerId);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 20) || responsibleName != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 20, StringSerializer.INSTANCE, responsibleName);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 21) || routeId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 21, LongSerializer.INSTANCE, routeId);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 22) || routeName != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 22, StringSerializer.INSTANCE, routeName);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 23) || shipmentCloseDt != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 23, StringSerializer.INSTANCE, shipmentCloseDt);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 24) || shipmentFirstBoxScanDt != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 24, StringSerializer.INSTANCE, shipmentFirstBoxScanDt);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 25) || shipmentId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 25, LongSerializer.INSTANCE, shipmentId);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 26) || stepInterval != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 26, IntSerializer.INSTANCE, stepInterval);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 27) || stepPercent != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 27, FloatSerializer.INSTANCE, stepPercent);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 28) || supplierId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 28, LongSerializer.INSTANCE, supplierId);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 29) || supplierName != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 29, StringSerializer.INSTANCE, supplierName);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 30) || titulSupplierIds != null) {
            // Element 30 uses Lazy slot 30, the same slot deserialize uses to read
            // titul_supplier_ids.
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 30, (SerializationStrategy) newChildSerializers[30].getValue(), titulSupplierIds);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 31) || trailerPlateNumber != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 31, StringSerializer.INSTANCE, trailerPlateNumber);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 32) || transportRequestId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 32, LongSerializer.INSTANCE, transportRequestId);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 33) || updateDt != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 33, StringSerializer.INSTANCE, updateDt);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 34) || vehiclePlateNumber != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 34, StringSerializer.INSTANCE, vehiclePlateNumber);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 35) || prileriaId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 35, LongSerializer.INSTANCE, prileriaId);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 36) || timeToDelete != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 36, StringSerializer.INSTANCE, timeToDelete);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 37) || titulTime != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 37, StringSerializer.INSTANCE, titulTime);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 38) || noneTitulTime != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 38, StringSerializer.INSTANCE, noneTitulTime);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 39) || srcOffice != null) {
            // Delegates the nested object to SrcOfficeSerializer. It is skipped when srcOffice is
            // null, unless the format asks for default values.
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 39, SrcOfficeSerializer.INSTANCE, srcOffice);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 40) || isRoundTrip != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 40, BooleanSerializer.INSTANCE, isRoundTrip);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 41) || acceptRoundTrip != null) {
            // The last element, index 41. Any new element must be added after it in every
            // index-ordered place together: the descriptor, childSerializers, the decode switch
            // with its flag bit, and this sequence.
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 41, BooleanSerializer.INSTANCE, acceptRoundTrip);
        }
        // Closes the structure. If any encode call above throws, this call is not reached.
        compositeEncoder.endStructure(serialDesc);
    }

    static {
        // The third argument, 42, is the element count, and it must equal the number of addElement
        // calls that follow. Passing the serializer instance links the descriptor back to this
        // class.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.data.network.entities.TransportRequestResponse", instance, 42);
        // The true argument marks the element as optional. A missing key in the input is then not
        // an error; deserialize leaves that local null and its presence bit clear. Every element
        // in this descriptor is added this way.
        pluginDescriptor.addElement("car_dt", true);
        pluginDescriptor.addElement("create_dt", true);
        // Wire names and Java names differ here. Index 2, "cubature_id", is held in volumeId, and
        // index 3, "cubature_value", is held in cubature. The index, not the name, connects each
        // element to its field.
        pluginDescriptor.addElement("cubature_id", true);
        pluginDescriptor.addElement("cubature_value", true);
        pluginDescriptor.addElement("distance_km", true);
        pluginDescriptor.addElement("driver_id", true);
        pluginDescriptor.addElement("driver_name", true);
        pluginDescriptor.addElement("dst_offices", true);
        pluginDescriptor.addElement("is_only_for_titul", true);
        pluginDescriptor.addElement("is_overdue", true);
        pluginDescriptor.addElement("max_percent", true);
        pluginDescriptor.addElement("norm_speed", true);
        pluginDescriptor.addElement("norm_time", true);
        pluginDescriptor.addElement("price_per_km", true);
        pluginDescriptor.addElement("price_per_km_tender", true);
        pluginDescriptor.addElement("request_type_id", true);
        pluginDescriptor.addElement("request_type_name", true);
        pluginDescriptor.addElement("requests_tender_dt", true);
        pluginDescriptor.addElement("requests_tender_id", true);
        pluginDescriptor.addElement("responsible_freelancer_id", true);
        pluginDescriptor.addElement("responsible_name", true);
        pluginDescriptor.addElement("route_id", true);
        pluginDescriptor.addElement("route_name", true);
        pluginDescriptor.addElement("shipment_close_dt", true);
        pluginDescriptor.addElement("shipment_first_box_scan_dt", true);
        pluginDescriptor.addElement("shipment_id", true);
        pluginDescriptor.addElement("step_interval", true);
        pluginDescriptor.addElement("step_percent", true);
        pluginDescriptor.addElement("supplier_id", true);
        pluginDescriptor.addElement("supplier_name", true);
        pluginDescriptor.addElement("titul_supplier_ids", true);
        pluginDescriptor.addElement("trailer_plate_number", true);
        pluginDescriptor.addElement("transport_request_id", true);
        pluginDescriptor.addElement("update_dt", true);
        pluginDescriptor.addElement("vehicle_plate_number", true);
        pluginDescriptor.addElement("prileria_id", true);
        pluginDescriptor.addElement("time_to_delete", true);
        // Index 37 is named "titul_time" on the wire, but it fills titularTime when decoding and
        // is written from titularTime when encoding.
        pluginDescriptor.addElement("titul_time", true);
        pluginDescriptor.addElement("none_titul_time", true);
        // Index 39 is named "source_office" on the wire and maps to srcOffice. Renaming the wire
        // string changes the expected input key without changing the Java field.
        pluginDescriptor.addElement("source_office", true);
        pluginDescriptor.addElement("is_round_trip", true);
        pluginDescriptor.addElement("accept_round_trip", true);
        // Publishes the finished descriptor. All 42 elements are added before this assignment, so
        // no caller can see a partly built descriptor through this field.
        descriptor = pluginDescriptor;
    }
}
