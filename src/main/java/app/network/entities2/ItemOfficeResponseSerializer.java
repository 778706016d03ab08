/*
 * Maps ItemOfficeResponse to and from a structure of 20 elements: box count, gate and the
 * destination and source offices first, all required, then sixteen optional nullable numeric,
 * string, boolean and category fields. The static descriptor fixes every element's name and index;
 * childSerializers, deserialize and serialize all address elements by those same indexes, so the
 * four must change together. deserialize records each element it reads as one bit of seen1 and
 * passes that mask first to the constructor. serialize writes the four leading elements every time
 * and the rest only when non-null or when the encoder asks for defaults.
 */
package app.network.entities2;

import app.cart.model.OfficeCategory;
import app.cart.model.OfficeCategorySerializer;
import errors.SerializationErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ItemOfficeResponseSerializer implements GeneratedSerializer<ItemOfficeResponse> {
    /**
     * Shared stateless instance, created before the static block so the descriptor can point back
     * to it.
     */
    public static final ItemOfficeResponseSerializer instance = new ItemOfficeResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // 20 must equal the number of addElement calls, and the full mask set in the sequential
        // branch has exactly 20 one-bits to match.
        PluginGeneratedSerialDescriptor pd = new PluginGeneratedSerialDescriptor("ru.wb.quatalio.data.network.entities.ItemOfficeResponse", instance, 20);
        // false marks box_count, gate, dst_office and src_office (indexes 0 to 3) as required.
        pd.addElement("box_count", false);
        pd.addElement("gate", false);
        pd.addElement("dst_office", false);
        pd.addElement("src_office", false);
        // From reward at index 4 onward every element is optional; an element's position in this
        // list is the index used everywhere else in the class.
        pd.addElement("reward", true);
        pd.addElement("reserved_boxes", true);
        pd.addElement("price_box_tender", true);
        pd.addElement("distance_factor_near", true);
        pd.addElement("distance_factor_medium", true);
        pd.addElement("distance_factor_far", true);
        pd.addElement("route_id", true);
        pd.addElement("reserve_status", true);
        pd.addElement("gate_sp_id", true);
        pd.addElement("wh_id", true);
        pd.addElement("parking_num", true);
        pd.addElement("driver_arrived", true);
        pd.addElement("tare_price", true);
        pd.addElement("sector_id", true);
        // office_category, index 18, is the one element using OfficeCategorySerializer rather than
        // a built-in serializer.
        pd.addElement("office_category", true);
        pd.addElement("dynamic_route_id", true);
        descriptor = pd;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Index 0 is a plain Int and indexes 2 and 3 use the non-nullable office serializer, so
        // only those three have no null form; gate is required yet nullable, so its key must be
        // present but its value may be null.
        return new KSerializer[]{
                IntSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BaseOfficeInfoResponse.Companion.serializer(),
                BaseOfficeInfoResponse.Companion.serializer(),
                BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(OfficeCategorySerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)
        };
    }

    @Override
    public ItemOfficeResponse deserialize(Decoder decoder) {
        SerialDescriptor desc = this.getDescriptor();
        CompositeDecoder input = decoder.beginStructure(desc);
        boolean done = false;
        // Starts at zero, so an element absent from the input leaves its bit clear and its local
        // at the starting value below.
        int seen1 = 0;
        // boxCount is a primitive defaulting to 0; every other local starts as null until its
        // element is read.
        int boxCount = 0;
        String gate = null;
        BaseOfficeInfoResponse dstOffice = null;
        BaseOfficeInfoResponse srcOffice = null;
        Double reward = null;
        Integer reservedBoxes = null;
        Long priceBoxTender = null;
        Double fNear = null;
        Double fMeduim = null;
        Double fFar = null;
        String routeId = null;
        Integer reserveStatus = null;
        Long gateId = null;
        Integer whId = null;
        Integer parkingNum = null;
        Boolean driverArrived = null;
        Double tarePrice = null;
        Long sectorId = null;
        OfficeCategory officeCategory = null;
        Long dynamicRouteId = null;
        // A sequential decoder supplies all 20 elements in index order without keys, so this
        // branch reads each one directly and marks every element present.
        if (input.decodeSequentially()) {
            boxCount = input.decodeIntElement(desc, 0);
            gate = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, null);
            // The office elements use decodeSerializableElement, not the nullable form; null is
            // the previous value since nothing has been read yet.
            dstOffice = (BaseOfficeInfoResponse) input.decodeSerializableElement(desc, 2, BaseOfficeInfoResponse.Companion.serializer(), null);
            srcOffice = (BaseOfficeInfoResponse) input.decodeSerializableElement(desc, 3, BaseOfficeInfoResponse.Companion.serializer(), null);
            reward = (Double) input.decodeNullableSerializableElement(desc, 4, DoubleSerializer.INSTANCE, null);
            reservedBoxes = (Integer) input.decodeNullableSerializableElement(desc, 5, IntSerializer.INSTANCE, null);
            priceBoxTender = (Long) input.decodeNullableSerializableElement(desc, 6, LongSerializer.INSTANCE, null);
            fNear = (Double) input.decodeNullableSerializableElement(desc, 7, DoubleSerializer.INSTANCE, null);
            fMeduim = (Double) input.decodeNullableSerializableElement(desc, 8, DoubleSerializer.INSTANCE, null);
            fFar = (Double) input.decodeNullableSerializableElement(desc, 9, DoubleSerializer.INSTANCE, null);
            routeId = (String) input.decodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, null);
            reserveStatus = (Integer) input.decodeNullableSerializableElement(desc, 11, IntSerializer.INSTANCE, null);
            gateId = (Long) input.decodeNullableSerializableElement(desc, 12, LongSerializer.INSTANCE, null);
            whId = (Integer) input.decodeNullableSerializableElement(desc, 13, IntSerializer.INSTANCE, null);
            parkingNum = (Integer) input.decodeNullableSerializableElement(desc, 14, IntSerializer.INSTANCE, null);
            driverArrived = (Boolean) input.decodeNullableSerializableElement(desc, 15, BooleanSerializer.INSTANCE, null);
            tarePrice = (Double) input.decodeNullableSerializableElement(desc, 16, DoubleSerializer.INSTANCE, null);
            sectorId = (Long) input.decodeNullableSerializableElement(desc, 17, LongSerializer.INSTANCE, null);
            officeCategory = (OfficeCategory) input.decodeNullableSerializableElement(desc, 18, OfficeCategorySerializer.INSTANCE, null);
            dynamicRouteId = (Long) input.decodeNullableSerializableElement(desc, 19, LongSerializer.INSTANCE, null);
            // Twenty one-bits, one per element: (1 << 20) - 1 = 1048575.
            seen1 = 0b1111_1111_1111_1111_1111;
        } else {
            // Keyed formats may deliver elements in any order and skip optional ones, so each
            // value is read only when the decoder reports its index.
            while (!done) {
                // Element index maps to seen1 bit (1 << index). For example, index 12 (gate_sp_id)
                // sets 0b1_0000_0000_0000 = 4096.
                final int index = input.decodeElementIndex(desc);
                switch (index) {
                    // -1 means the structure has no more elements; the loop ends and the collected
                    // values are used.
                    case -1:
                        done = true;
                        break;
                    case 0:
                        // Read as a primitive int, so box_count never decodes to null.
                        boxCount = input.decodeIntElement(desc, 0);
                        seen1 |= 0b1;
                        break;
                    case 1:
                        // gate's current value goes in as previousValue, which is null unless the
                        // key already appeared earlier in the input.
                        gate = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, gate);
                        seen1 |= 0b10;
                        break;
                    case 2:
                        // If dst_office appears twice, the second read is assigned over the first
                        // and the bit is simply set again.
                        dstOffice = (BaseOfficeInfoResponse) input.decodeSerializableElement(desc, 2, BaseOfficeInfoResponse.Companion.serializer(), dstOffice);
                        seen1 |= 0b100;
                        break;
                    case 3:
                        srcOffice = (BaseOfficeInfoResponse) input.decodeSerializableElement(desc, 3, BaseOfficeInfoResponse.Companion.serializer(), srcOffice);
                        seen1 |= 0b1000;
                        break;
                    case 4:
                        // Optional elements keep their boxed type, so a missing reward and an
                        // explicit null both leave reward null; only bit 4 (value 16) tells them
                        // apart.
                        reward = (Double) input.decodeNullableSerializableElement(desc, 4, DoubleSerializer.INSTANCE, reward);
                        seen1 |= 0b1_0000;
                        break;
                    case 5:
                        reservedBoxes = (Integer) input.decodeNullableSerializableElement(desc, 5, IntSerializer.INSTANCE, reservedBoxes);
                        seen1 |= 0b10_0000;
                        break;
                    case 6:
                        priceBoxTender = (Long) input.decodeNullableSerializableElement(desc, 6, LongSerializer.INSTANCE, priceBoxTender);
                        seen1 |= 0b100_0000;
                        break;
                    case 7:
                        fNear = (Double) input.decodeNullableSerializableElement(desc, 7, DoubleSerializer.INSTANCE, fNear);
                        seen1 |= 0b1000_0000;
                        break;
                    case 8:
                        fMeduim = (Double) input.decodeNullableSerializableElement(desc, 8, DoubleSerializer.INSTANCE, fMeduim);
                        seen1 |= 0b1_0000_0000;
                        break;
                    case 9:
                        fFar = (Double) input.decodeNullableSerializableElement(desc, 9, DoubleSerializer.INSTANCE, fFar);
                        seen1 |= 0b10_0000_0000;
                        break;
                    case 10:
                        routeId = (String) input.decodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, routeId);
                        seen1 |= 0b100_0000_0000;
                        break;
                    case 11:
                        reserveStatus = (Integer) input.decodeNullableSerializableElement(desc, 11, IntSerializer.INSTANCE, reserveStatus);
                        seen1 |= 0b1000_0000_0000;
                        break;
                    case 12:
                        gateId = (Long) input.decodeNullableSerializableElement(desc, 12, LongSerializer.INSTANCE, gateId);
                        seen1 |= 0b1_0000_0000_0000;
                        break;
                    case 13:
                        whId = (Integer) input.decodeNullableSerializableElement(desc, 13, IntSerializer.INSTANCE, whId);
                        seen1 |= 0b10_0000_0000_0000;
                        break;
                    case 14:
                        parkingNum = (Integer) input.decodeNullableSerializableElement(desc, 14, IntSerializer.INSTANCE, parkingNum);
                        seen1 |= 0b100_0000_0000_0000;
                        break;
                    case 15:
                        driverArrived = (Boolean) input.decodeNullableSerializableElement(desc, 15, BooleanSerializer.INSTANCE, driverArrived);
                        seen1 |= 0b1000_0000_0000_0000;
                        break;
                    case 16:
                        tarePrice = (Double) input.decodeNullableSerializableElement(desc, 16, DoubleSerializer.INSTANCE, tarePrice);
                        seen1 |= 0b1_0000_0000_0000_0000;
                        break;
                    case 17:
                        sectorId = (Long) input.decodeNullableSerializableElement(desc, 17, LongSerializer.INSTANCE, sectorId);
                        seen1 |= 0b10_0000_0000_0000_0000;
                        break;
                    case 18:
                        officeCategory = (OfficeCategory) input.decodeNullableSerializableElement(desc, 18, OfficeCategorySerializer.INSTANCE, officeCategory);
                        seen1 |= 0b100_0000_0000_0000_0000;
                        break;
                    case 19:
                        dynamicRouteId = (Long) input.decodeNullableSerializableElement(desc, 19, LongSerializer.INSTANCE, dynamicRouteId);
                        // dynamic_route_id is the last element and sets the highest bit, 1 << 19 =
                        // 524288; no index above 19 is valid.
                        seen1 |= 0b1000_0000_0000_0000_0000;
                        break;
                    // Any index other than -1 and 0 to 19 goes to throwUnknownField, and the
                    // method returns null without building an object.
                    default:
                        SerializationErrors.throwUnknownField(index);
                        return null;
                }
            }
        }
        // The structure is closed before the object is built from the collected values.
        input.endStructure(desc);
        // seen1 comes first, then the values in element index order; swapping neighbours of the
        // same type, such as the three distance factors, would still compile but put values in the
        // wrong fields.
        return new ItemOfficeResponse(
                seen1,
                boxCount,
                gate,
                dstOffice,
                srcOffice,
                reward,
                reservedBoxes,
                priceBoxTender,
                fNear,
                fMeduim,
                fFar,
                routeId,
                reserveStatus,
                gateId,
                whId,
                parkingNum,
                driverArrived,
                tarePrice,
                sectorId,
                officeCategory,
                dynamicRouteId
        );
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, ItemOfficeResponse obj) {
        ItemOfficeResponse self = (ItemOfficeResponse) obj;
        // Dereferencing self makes a null object fail with NullPointerException before any output.
        self.getClass();

        // Each optional field is read once into a local, and both the null test and the write
        // below use that local.
        Long dynamicRouteId = self.dynamicRouteId;
        OfficeCategory officeCategory = self.officeCategory;
        Long sectorId = self.sectorId;
        Double tarePrice = self.tarePrice;
        Boolean driverArrived = self.driverArrived;
        Integer parkingNum = self.parkingNum;
        Integer whId = self.whId;
        Long gateId = self.gateId;
        Integer reserveStatus = self.reserveStatus;
        String routeId = self.routeId;
        Double fFar = self.distanceFactorFar;
        Double fMeduim = self.distanceFactorMedium;
        Double fNear = self.distanceFactorNear;
        Long priceBoxTender = self.priceBoxTender;
        Integer reservedBoxes = self.reservedBoxes;
        Double reward = self.reward;

        SerialDescriptor desc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);

        // Indexes 0 to 3 are written on every call, in line with their required status; gate goes
        // through the nullable form, so a null gate is written as null.
        output.encodeIntElement(desc, 0, self.boxCount);
        output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, self.gate);
        output.encodeSerializableElement(desc, 2, BaseOfficeInfoResponse.Companion.serializer(), self.dstOffice);
        output.encodeSerializableElement(desc, 3, BaseOfficeInfoResponse.Companion.serializer(), self.srcOffice);
        // For each optional element null counts as the default: it is skipped unless
        // shouldEncodeElementDefault returns true for that index, while non-null values are always
        // written. Example: reward = null with defaults off omits the reward key, whereas reward =
        // 0.0 writes it.
        if (output.shouldEncodeElementDefault(desc, 4) || reward != null)
            output.encodeNullableSerializableElement(desc, 4, DoubleSerializer.INSTANCE, reward);
        if (output.shouldEncodeElementDefault(desc, 5) || reservedBoxes != null)
            output.encodeNullableSerializableElement(desc, 5, IntSerializer.INSTANCE, reservedBoxes);
        if (output.shouldEncodeElementDefault(desc, 6) || priceBoxTender != null)
            output.encodeNullableSerializableElement(desc, 6, LongSerializer.INSTANCE, priceBoxTender);
        if (output.shouldEncodeElementDefault(desc, 7) || fNear != null)
            output.encodeNullableSerializableElement(desc, 7, DoubleSerializer.INSTANCE, fNear);
        if (output.shouldEncodeElementDefault(desc, 8) || fMeduim != null)
            output.encodeNullableSerializableElement(desc, 8, DoubleSerializer.INSTANCE, fMeduim);
        if (output.shouldEncodeElementDefault(desc, 9) || fFar != null)
            output.encodeNullableSerializableElement(desc, 9, DoubleSerializer.INSTANCE, fFar);
        if (output.shouldEncodeElementDefault(desc, 10) || routeId != null)
            output.encodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, routeId);
        if (output.shouldEncodeElementDefault(desc, 11) || reserveStatus != null)
            output.encodeNullableSerializableElement(desc, 11, IntSerializer.INSTANCE, reserveStatus);
        if (output.shouldEncodeElementDefault(desc, 12) || gateId != null)
            output.encodeNullableSerializableElement(desc, 12, LongSerializer.INSTANCE, gateId);
        if (output.shouldEncodeElementDefault(desc, 13) || whId != null)
            output.encodeNullableSerializableElement(desc, 13, IntSerializer.INSTANCE, whId);
        if (output.shouldEncodeElementDefault(desc, 14) || parkingNum != null)
            output.encodeNullableSerializableElement(desc, 14, IntSerializer.INSTANCE, parkingNum);
        if (output.shouldEncodeElementDefault(desc, 15) || driverArrived != null)
            output.encodeNullableSerializableElement(desc, 15, BooleanSerializer.INSTANCE, driverArrived);
        if (output.shouldEncodeElementDefault(desc, 16) || tarePrice != null)
            output.encodeNullableSerializableElement(desc, 16, DoubleSerializer.INSTANCE, tarePrice);
        if (output.shouldEncodeElementDefault(desc, 17) || sectorId != null)
            output.encodeNullableSerializableElement(desc, 17, LongSerializer.INSTANCE, sectorId);
        if (output.shouldEncodeElementDefault(desc, 18) || officeCategory != null)
            output.encodeNullableSerializableElement(desc, 18, OfficeCategorySerializer.INSTANCE, officeCategory);
        // Written last, so the output keeps element index order throughout.
        if (output.shouldEncodeElementDefault(desc, 19) || dynamicRouteId != null)
            output.encodeNullableSerializableElement(desc, 19, LongSerializer.INSTANCE, dynamicRouteId);
        output.endStructure(desc);
    }
}
