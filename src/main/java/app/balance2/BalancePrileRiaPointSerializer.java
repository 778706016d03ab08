/*
 * Converts BalancePrileRiaPointResponse to and from kotlinx.serialization formats through one
 * singleton and one static descriptor, both built once in the static initializer.
 * childSerializers() lists the serializer for each element. deserialize() reads elements either in
 * fixed order or by index, then passes the values with a presence bitmask to the response
 * constructor. serialize() writes each field back under the same element index. All 22 elements
 * are marked optional and use nullable serializers, so input may leave any of them out. Element 21
 * takes its serializer from a Lazy table on the response class, and every other element uses a
 * builtin Int, String, Boolean or Double serializer.
 */
package app.balance2;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;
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
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.Lazy;

/**
 * Serializer for BalancePrileRiaPointResponse with 22 elements. The element index is the single
 * key tying together the descriptor order, childSerializers(), both decode paths, serialize() and
 * the constructor argument order. Adding, removing or reordering a field means changing all five
 * together.
 */
public final class BalancePrileRiaPointSerializer implements GeneratedSerializer {

    /**
     * Singleton shared with the accessor and handed to the descriptor constructor. It is assigned
     * first in the static block, so it is never null when the descriptor is built.
     */
    public static final BalancePrileRiaPointSerializer INSTANCE;
    /**
     * Built once in the static block and read by getDescriptor, deserialize and serialize. Formats
     * take their element names and indices from here, so a name change here changes the key used
     * on the wire.
     */
    private static final SerialDescriptor descriptor;

    static {
        // Created before the descriptor because PluginGeneratedSerialDescriptor takes the owning
        // serializer as a constructor argument and keeps a reference to it.
        BalancePrileRiaPointSerializer BalanceSerializerInstance = new BalancePrileRiaPointSerializer();
        INSTANCE = BalanceSerializerInstance;
        // The count of 22 must equal the number of addElement calls below, since the descriptor
        // sizes its element storage from this number.
        PluginGeneratedSerialDescriptor pluginDescriptor =
                new PluginGeneratedSerialDescriptor("ru.wb.api.balance.data.network.entities.BalancePrileRiaPointResponse", BalanceSerializerInstance, 22);
        // Each addElement call takes the next index, starting at 0, so wsebo_id is 0, price is 9
        // and avg_time is 20. The true flag marks the element optional, which matches the null
        // starting values in deserialize.
        pluginDescriptor.addElement("wsebo_id", true);
        pluginDescriptor.addElement("office_id", true);
        pluginDescriptor.addElement("office_name", true);
        pluginDescriptor.addElement("ttn_id", true);
        pluginDescriptor.addElement("check_dt", true);
        pluginDescriptor.addElement("date_to", true);
        pluginDescriptor.addElement("is_excess", true);
        pluginDescriptor.addElement("is_deleted", true);
        pluginDescriptor.addElement("shipping_id", true);
        pluginDescriptor.addElement("price", true);
        pluginDescriptor.addElement("sequence", true);
        pluginDescriptor.addElement("close_dt", true);
        pluginDescriptor.addElement("latitude", true);
        pluginDescriptor.addElement("longitude", true);
        pluginDescriptor.addElement("country_id", true);
        pluginDescriptor.addElement("sum_office", true);
        pluginDescriptor.addElement("sum_bonus", true);
        pluginDescriptor.addElement("fine_sum", true);
        pluginDescriptor.addElement("box_weight", true);
        pluginDescriptor.addElement("norm_time", true);
        pluginDescriptor.addElement("avg_time", true);
        // Element 21 is the only one whose serializer is not a plain builtin. It is read from
        // BalancePrileRiaPointResponse.childSerializers at slot 21, here and in both other
        // methods.
        pluginDescriptor.addElement("boxes", true);
        // Assigned only after all 22 elements are added, so any code reading the static field sees
        // the complete descriptor.
        descriptor = pluginDescriptor;
    }

    /**
     * Returns one serializer per element, with array position i matching descriptor index i and
     * the serializer used for index i in deserialize and serialize. Every entry is wrapped with
     * getNullable because every field may hold null. Builtin instances are cached in locals only
     * so they can be reused.
     */
    @Override
    public final KSerializer[] childSerializers() {
        // The serializer for element 21 lives in a Lazy array on the response class, and
        // getValue() is called on it each time this method runs.
        Lazy[] childSerializers = BalancePrileRiaPointResponse.childSerializers;
        KSerializer wseboIdSerializer = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        KSerializer officeIdSerializer = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer officeNameSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer ttnIdSerializer = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        KSerializer checkDtSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer dateToSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        KSerializer isExcessSerializer = BuiltinSerializersKt.getNullable(booleanSerializer);
        KSerializer isDeletedSerializer = BuiltinSerializersKt.getNullable(booleanSerializer);
        KSerializer shippingIdSerializer = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        // After the nine named locals, the inline entries are: 9 price Double, 10 sequence Int, 11
        // close_dt String, 12 and 13 latitude and longitude Double, 14 country_id Int, 15 to 17
        // Double, 18 box_weight String, 19 and 20 Int, and 21 boxes from the Lazy table.
        return new KSerializer[] {wseboIdSerializer, officeIdSerializer, officeNameSerializer, ttnIdSerializer, checkDtSerializer, dateToSerializer, isExcessSerializer, isDeletedSerializer, shippingIdSerializer,
                BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(doubleSerializer),
                BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer)childSerializers[21].getValue())};
    }

    /**
     * Reads one BalancePrileRiaPointResponse. Element i sets bit i of the mask, for example
     * office_name (2) gives 0x4 and boxes (21) gives 0x200000. The mask goes to the constructor
     * with the values.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        // The same static descriptor is passed to beginStructure, to every element call and to
        // endStructure, so the decoder always sees one structure.
        SerialDescriptor descriptor = BalancePrileRiaPointSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        Lazy[] childSerializers = BalancePrileRiaPointResponse.childSerializers;
        // A format that reports decodeSequentially supplies all elements in descriptor order. The
        // first branch therefore reads indices 0 to 21 straight through without asking for
        // indices.
        boolean decodeSequentially = compositeDecoder.decodeSequentially();
        // boxes is the only local given null at its declaration. Every other local is assigned on
        // both branches before use, which Java's definite-assignment rule requires.
        List boxes = null;
        Integer wseboId;
        Integer avgTime;
        Boolean isExcess;
        String dateTo;
        Integer ttnId;
        Integer shippingId;
        String checkDt;
        String officeName;
        Integer officeId;
        // Collects bit i for each element index i that the input supplies, and goes to the
        // constructor as its first argument.
        int mask;
        String boxWeight;
        Boolean isDeleted;
        Integer normTime;
        Double fineSum;
        Double sumBonus;
        Double sumOffice;
        Integer countryId;
        Double longitude;
        Double latitude;
        String closeDt;
        Integer sequence;
        Double price;
        if(decodeSequentially) {
            // The last argument is the previous value. It is null throughout this branch because
            // each element is read exactly once.
            wseboId = (Integer)compositeDecoder.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, null);
            officeId = (Integer)compositeDecoder.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, null);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            officeName = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null);
            ttnId = (Integer)compositeDecoder.decodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, null);
            checkDt = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 4, stringSerializer, null);
            dateTo = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 5, stringSerializer, null);
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            isExcess = (Boolean)compositeDecoder.decodeNullableSerializableElement(descriptor, 6, booleanSerializer, null);
            isDeleted = (Boolean)compositeDecoder.decodeNullableSerializableElement(descriptor, 7, booleanSerializer, null);
            shippingId = (Integer)compositeDecoder.decodeNullableSerializableElement(descriptor, 8, IntSerializer.INSTANCE, null);
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            price = (Double)compositeDecoder.decodeNullableSerializableElement(descriptor, 9, doubleSerializer, null);
            sequence = (Integer)compositeDecoder.decodeNullableSerializableElement(descriptor, 10, IntSerializer.INSTANCE, null);
            closeDt = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, null);
            latitude = (Double)compositeDecoder.decodeNullableSerializableElement(descriptor, 12, DoubleSerializer.INSTANCE, null);
            longitude = (Double)compositeDecoder.decodeNullableSerializableElement(descriptor, 13, DoubleSerializer.INSTANCE, null);
            countryId = (Integer)compositeDecoder.decodeNullableSerializableElement(descriptor, 14, IntSerializer.INSTANCE, null);
            sumOffice = (Double)compositeDecoder.decodeNullableSerializableElement(descriptor, 15, DoubleSerializer.INSTANCE, null);
            sumBonus = (Double)compositeDecoder.decodeNullableSerializableElement(descriptor, 16, DoubleSerializer.INSTANCE, null);
            fineSum = (Double)compositeDecoder.decodeNullableSerializableElement(descriptor, 17, DoubleSerializer.INSTANCE, null);
            boxWeight = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 18, StringSerializer.INSTANCE, null);
            normTime = (Integer)compositeDecoder.decodeNullableSerializableElement(descriptor, 19, IntSerializer.INSTANCE, null);
            avgTime = (Integer)compositeDecoder.decodeNullableSerializableElement(descriptor, 20, IntSerializer.INSTANCE, null);
            // decodeNullableSerializableElement handles a null value itself, so the raw List
            // serializer from slot 21 is passed here without the nullable wrapper used in
            // childSerializers.
            boxes = (List)compositeDecoder.decodeNullableSerializableElement(descriptor, 21, (DeserializationStrategy)childSerializers[21].getValue(), null);
            // all 22 elements present
            mask = 0x3FFFFF;
        }
        else {
            // An int used as a flag. The loop runs while it is nonzero and stops when the decoder
            // reports the end of the structure.
            int continueLoop = 1;
            // No bits are set and every field starts null at first, so an element the input leaves
            // out stays null with its bit clear.
            mask = 0;
            wseboId = null;
            officeId = null;
            officeName = null;
            ttnId = null;
            checkDt = null;
            dateTo = null;
            isExcess = null;
            isDeleted = null;
            shippingId = null;
            price = null;
            sequence = null;
            closeDt = null;
            latitude = null;
            longitude = null;
            countryId = null;
            sumOffice = null;
            sumBonus = null;
            fineSum = null;
            boxWeight = null;
            normTime = null;
            avgTime = null;
            while(continueLoop != 0) {
                // The decoder maps each input key to its descriptor index, so keys may come in any
                // order. For example, input holding only price and boxes gives mask 0x200 |
                // 0x200000 = 0x200200, and every other field stays null.
                int idx = compositeDecoder.decodeElementIndex(descriptor);
                switch(idx) {
                    // -1 means the decoder has no more elements, which ends the loop.
                    case -1: {
                        continueLoop = 0;
                        break;
                    }
                    case 0: {
                        mask |= 1;
                        // If the input repeats a key, the same bit is set again with no change,
                        // and the later decode receives the earlier value as its previous value.
                        wseboId = (Integer)compositeDecoder.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, wseboId);
                        break;
                    }
                    case 1: {
                        mask |= 2;
                        officeId = (Integer)compositeDecoder.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, officeId);
                        break;
                    }
                    case 2: {
                        mask |= 4;
                        officeName = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, officeName);
                        break;
                    }
                    case 3: {
                        mask |= 8;
                        ttnId = (Integer)compositeDecoder.decodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, ttnId);
                        break;
                    }
                    case 4: {
                        mask |= 0x10;
                        checkDt = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, checkDt);
                        break;
                    }
                    case 5: {
                        mask |= 0x20;
                        dateTo = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, dateTo);
                        break;
                    }
                    case 6: {
                        mask |= 0x40;
                        isExcess = (Boolean)compositeDecoder.decodeNullableSerializableElement(descriptor, 6, BooleanSerializer.INSTANCE, isExcess);
                        break;
                    }
                    case 7: {
                        mask |= 0x80;
                        isDeleted = (Boolean)compositeDecoder.decodeNullableSerializableElement(descriptor, 7, BooleanSerializer.INSTANCE, isDeleted);
                        break;
                    }
                    case 8: {
                        mask |= 0x100;
                        shippingId = (Integer)compositeDecoder.decodeNullableSerializableElement(descriptor, 8, IntSerializer.INSTANCE, shippingId);
                        break;
                    }
                    case 9: {
                        mask |= 0x200;
                        price = (Double)compositeDecoder.decodeNullableSerializableElement(descriptor, 9, DoubleSerializer.INSTANCE, price);
                        break;
                    }
                    case 10: {
                        mask |= 0x400;
                        sequence = (Integer)compositeDecoder.decodeNullableSerializableElement(descriptor, 10, IntSerializer.INSTANCE, sequence);
                        break;
                    }
                    case 11: {
                        mask |= 0x800;
                        closeDt = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, closeDt);
                        break;
                    }
                    case 12: {
                        mask |= 0x1000;
                        latitude = (Double)compositeDecoder.decodeNullableSerializableElement(descriptor, 12, DoubleSerializer.INSTANCE, latitude);
                        break;
                    }
                    case 13: {
                        mask |= 0x2000;
                        longitude = (Double)compositeDecoder.decodeNullableSerializableElement(descriptor, 13, DoubleSerializer.INSTANCE, longitude);
                        break;
                    }
                    case 14: {
                        mask |= 0x4000;
                        countryId = (Integer)compositeDecoder.decodeNullableSerializableElement(descriptor, 14, IntSerializer.INSTANCE, countryId);
                        break;
                    }
                    case 15: {
                        mask |= 0x8000;
                        sumOffice = (Double)compositeDecoder.decodeNullableSerializableElement(descriptor, 15, DoubleSerializer.INSTANCE, sumOffice);
                        break;
                    }
                    case 16: {
                        mask |= 0x10000;
                        sumBonus = (Double)compositeDecoder.decodeNullableSerializableElement(descriptor, 16, DoubleSerializer.INSTANCE, sumBonus);
                        break;
                    }
                    case 17: {
                        mask |= 0x20000;
                        fineSum = (Double)compositeDecoder.decodeNullableSerializableElement(descriptor, 17, DoubleSerializer.INSTANCE, fineSum);
                        break;
                    }
                    case 18: {
                        mask |= 0x40000;
                        boxWeight = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 18, StringSerializer.INSTANCE, boxWeight);
                        break;
                    }
                    case 19: {
                        mask |= 0x80000;
                        normTime = (Integer)compositeDecoder.decodeNullableSerializableElement(descriptor, 19, IntSerializer.INSTANCE, normTime);
                        break;
                    }
                    case 20: {
                        mask |= 0x100000;
                        avgTime = (Integer)compositeDecoder.decodeNullableSerializableElement(descriptor, 20, IntSerializer.INSTANCE, avgTime);
                        break;
                    }
                    case 21: {
                        mask |= 0x200000;
                        // The serializer is fetched from the Lazy table at slot 21 on each
                        // occurrence, the same one the sequential branch uses.
                        boxes = (List)compositeDecoder.decodeNullableSerializableElement(descriptor, 21, (DeserializationStrategy)childSerializers[21].getValue(), boxes);
                        break;
                    }
                    default: {
                        // Any index other than -1 and 0 to 21 stops decoding here with that index
                        // in the exception. In that case endStructure is not reached.
                        throw new UnknownFieldException(idx);
                    }
                }
            }
        }

        // Runs once, after either branch finishes. An exception thrown while reading elements
        // skips it.
        compositeDecoder.endStructure(descriptor);
        // The arguments after the mask follow element indices 0 to 21. Two arguments of the same
        // type swapped here would still compile, so check the order against the descriptor when
        // changing it.
        return new BalancePrileRiaPointResponse(mask, wseboId, officeId, officeName, ttnId, checkDt, dateTo, isExcess, isDeleted, shippingId, price, sequence, closeDt, latitude,
                longitude, countryId, sumOffice, sumBonus, fineSum, boxWeight, normTime, avgTime, boxes);
    }

    /**
     * Returns the shared static descriptor, the same object deserialize and serialize use.
     */
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Writes a BalancePrileRiaPointResponse. A null field is skipped unless the encoder asks for
     * default values. Since the decoder turns a missing key into null, a skipped field reads back
     * as null with its mask bit clear.
     */
    @Override
    public final void serialize(Encoder encoder, Object value) {
        // A value of any other type fails this cast with ClassCastException. A null value passes
        // the cast and then fails with NullPointerException at the first field read.
        BalancePrileRiaPointResponse response = (BalancePrileRiaPointResponse)value;
        // All 22 fields are read into locals before the structure is opened, in reverse index
        // order from boxes down to wsebo_id.
        List boxes = response.boxes;
        Integer avgTime = response.avgTime;
        Integer normTime = response.normTime;
        String boxWeight = response.boxWeight;
        Double fineSum = response.fineSum;
        Double sumBonus = response.sumBonus;
        Double sumOffice = response.sumOffice;
        Integer countryId = response.countryId;
        Double longitude = response.longitude;
        Double latitude = response.latitude;
        String closeDt = response.closeDt;
        Integer sequence = response.sequence;
        Double price = response.price;
        Integer shippingId = response.shippingId;
        Boolean isDeleted = response.isDeleted;
        Boolean isExcess = response.isExcess;
        String dateTo = response.dateTo;
        String checkDt = response.checkDt;
        Integer ttnId = response.ttnId;
        String officeName = response.officeName;
        Integer officeId = response.officeId;
        Integer wseboId = response.wseboId;
        SerialDescriptor descriptor = BalancePrileRiaPointSerializer.descriptor;
        // Every write below goes through this composite encoder, and the structure is closed at
        // the end of the method.
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        Lazy[] childSerializers = BalancePrileRiaPointResponse.childSerializers;
        // Each element is written when the encoder asks for defaults at that index or the field is
        // non-null, so an explicit null is written only in the first case. For example, a response
        // with only price set, under an encoder that does not ask for defaults, writes element 9
        // alone.
        if(compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || wseboId != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, wseboId);
        }

        if(compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || officeId != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, officeId);
        }

        if(compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || officeName != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, officeName);
        }

        if(compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || ttnId != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, ttnId);
        }

        if(compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || checkDt != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, checkDt);
        }

        if(compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || dateTo != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, dateTo);
        }

        if(compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || isExcess != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 6, BooleanSerializer.INSTANCE, isExcess);
        }

        if(compositeEncoder.shouldEncodeElementDefault(descriptor, 7) || isDeleted != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 7, BooleanSerializer.INSTANCE, isDeleted);
        }

        if(compositeEncoder.shouldEncodeElementDefault(descriptor, 8) || shippingId != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 8, IntSerializer.INSTANCE, shippingId);
        }

        if(compositeEncoder.shouldEncodeElementDefault(descriptor, 9) || price != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 9, DoubleSerializer.INSTANCE, price);
        }

        if(compositeEncoder.shouldEncodeElementDefault(descriptor, 10) || sequence != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 10, IntSerializer.INSTANCE, sequence);
        }

        if(compositeEncoder.shouldEncodeElementDefault(descriptor, 11) || closeDt != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, closeDt);
        }

        if(compositeEncoder.shouldEncodeElementDefault(descriptor, 12) || latitude != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 12, DoubleSerializer.INSTANCE, latitude);
        }

        if(compositeEncoder.shouldEncodeElementDefault(descriptor, 13) || longitude != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 13, DoubleSerializer.INSTANCE, longitude);
        }

        if(compositeEncoder.shouldEncodeElementDefault(descriptor, 14) || countryId != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 14, IntSerializer.INSTANCE, countryId);
        }

        if(compositeEncoder.shouldEncodeElementDefault(descriptor, 15) || sumOffice != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 15, DoubleSerializer.INSTANCE, sumOffice);
        }

        if(compositeEncoder.shouldEncodeElementDefault(descriptor, 16) || sumBonus != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 16, DoubleSerializer.INSTANCE, sumBonus);
        }

        if(compositeEncoder.shouldEncodeElementDefault(descriptor, 17) || fineSum != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 17, DoubleSerializer.INSTANCE, fineSum);
        }

        if(compositeEncoder.shouldEncodeElementDefault(descriptor, 18) || boxWeight != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 18, StringSerializer.INSTANCE, boxWeight);
        }

        if(compositeEncoder.shouldEncodeElementDefault(descriptor, 19) || normTime != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 19, IntSerializer.INSTANCE, normTime);
        }

        if(compositeEncoder.shouldEncodeElementDefault(descriptor, 20) || avgTime != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 20, IntSerializer.INSTANCE, avgTime);
        }

        if(compositeEncoder.shouldEncodeElementDefault(descriptor, 21) || boxes != null) {
            // The serializer from slot 21 of the Lazy table is used here too, so boxes is written
            // with the same serializer that deserialize reads it with.
            compositeEncoder.encodeNullableSerializableElement(descriptor, 21, (SerializationStrategy)childSerializers[21].getValue(), boxes);
        }

        // Closes the structure opened above. The elements written are those that passed their
        // checks, in index order 0 to 21.
        compositeEncoder.endStructure(descriptor);
    }
}
