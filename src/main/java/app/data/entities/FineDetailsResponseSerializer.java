/*
 * Encodes and decodes FineDetailsResponse as a structure of thirteen optional, nullable elements
 * mixing String, Long, Double and one list element. Positions 0 to 12, fixed by the static
 * descriptor, drive childSerializers, the decode switch, the constructor argument order and the
 * encode sequence alike. The list element at position 11 takes its serializer from
 * FineDetailsResponse.childSerializers, a lazily filled array held by that class; every other
 * element uses a built-in primitive serializer. Decoding builds a thirteen-bit presence mask that
 * goes to the constructor with the values, and encoding skips null elements unless the encoder
 * asks for defaults.
 */
package app.data.entities;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;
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
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class FineDetailsResponseSerializer implements GeneratedSerializer {
    /**
     * Created first so the descriptor in the static block can refer to it.
     */
    public static final FineDetailsResponseSerializer INSTANCE = new FineDetailsResponseSerializer();
    private static final SerialDescriptor descriptor;

    static
    {
        // The count 13 must equal the number of addElement calls below. Each call's position
        // becomes the index used everywhere else in this class.
        PluginGeneratedSerialDescriptor plugingeneratedserialdescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.drivers.data.network.entities.FineDetailsResponse", INSTANCE, 13);
        // Every element is registered as optional, which lets input omit any of them without a
        // missing field error.
        plugingeneratedserialdescriptor.addElement("bill_id", true);
        plugingeneratedserialdescriptor.addElement("create_dt", true);
        plugingeneratedserialdescriptor.addElement("debt_id", true);
        plugingeneratedserialdescriptor.addElement("debt_sum", true);
        plugingeneratedserialdescriptor.addElement("offence_article_number", true);
        plugingeneratedserialdescriptor.addElement("offense_article", true);
        plugingeneratedserialdescriptor.addElement("offense_date", true);
        plugingeneratedserialdescriptor.addElement("offense_latitude", true);
        plugingeneratedserialdescriptor.addElement("offense_location", true);
        plugingeneratedserialdescriptor.addElement("offense_longitude", true);
        plugingeneratedserialdescriptor.addElement("offense_time", true);
        plugingeneratedserialdescriptor.addElement("photo_url", true);
        // Each name must match the input key exactly, so offence_article_number and
        // offense_article keep their different spellings.
        plugingeneratedserialdescriptor.addElement("prileria_id", true);
        descriptor = plugingeneratedserialdescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Only slot 11 of this array is read in this class; the other elements use built-in
        // serializers directly.
        Lazy[] lazySerializers = FineDetailsResponse.childSerializers;
        StringSerializer stringserializer = StringSerializer.INSTANCE;
        // Each serializer is wrapped with getNullable so the element accepts null. Shared
        // primitive instances are reused across elements of the same type.
        KSerializer billIdSerializer = BuiltinSerializersKt.getNullable(stringserializer);
        KSerializer createDtSerializer = BuiltinSerializersKt.getNullable(stringserializer);
        LongSerializer longserializer = LongSerializer.INSTANCE;
        KSerializer debtIdSerializer = BuiltinSerializersKt.getNullable(longserializer);
        DoubleSerializer doubleserializer = DoubleSerializer.INSTANCE;
        KSerializer debtSumSerializer = BuiltinSerializersKt.getNullable(doubleserializer);
        KSerializer offenceArticleNumberSerializer = BuiltinSerializersKt.getNullable(stringserializer);
        KSerializer offenseArticleSerializer = BuiltinSerializersKt.getNullable(stringserializer);
        KSerializer offenseDateSerializer = BuiltinSerializersKt.getNullable(stringserializer);
        KSerializer offenseLatitudeSerializer = BuiltinSerializersKt.getNullable(doubleserializer);
        KSerializer offenseLocationSerializer = BuiltinSerializersKt.getNullable(stringserializer);
        KSerializer offenseLongitudeSerializer = BuiltinSerializersKt.getNullable(doubleserializer);
        KSerializer offenseTimeSerializer = BuiltinSerializersKt.getNullable(stringserializer);
        // The photo element's serializer comes lazily from slot 11, and its decoded value is later
        // cast to List when the object is built.
        KSerializer photoUrlSerializer = BuiltinSerializersKt.getNullable((KSerializer)lazySerializers[11].getValue());
        KSerializer prileRiaIdSerializer = BuiltinSerializersKt.getNullable(longserializer);
        // Array order must follow descriptor positions, because entry k is paired with element k.
        return new KSerializer[] {billIdSerializer, createDtSerializer, debtIdSerializer, debtSumSerializer, offenceArticleNumberSerializer, offenseArticleSerializer, offenseDateSerializer, offenseLatitudeSerializer, offenseLocationSerializer, offenseLongitudeSerializer, offenseTimeSerializer, photoUrlSerializer, prileRiaIdSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Object billId = null;
        Object createDt = null;
        Object debtId = null;
        Object debtSum = null;
        Object offenceArticleNumber = null;
        Object offenseArticle = null;
        Object offenseDate = null;
        Object offenseLatitude = null;
        Object offenseLocation = null;
        Object offenseLongitude = null;
        Object offenseTime = null;
        Object photoUrl = null;
        Object prileRiaId = null;
        CompositeDecoder compositedecoder = decoder.beginStructure(descriptor);
        // The lazy array is fetched once before decoding, so both the sequential and the indexed
        // path can resolve slot 11.
        Lazy[] lazySerializers = FineDetailsResponse.childSerializers;
        boolean sequential;
        // i becomes the presence mask: bit 1 << k marks element k as read. Bits run from 1 for
        // bill_id to 4096 for the last element.
        int i = 0;
        boolean reading = true;
        sequential = compositedecoder.decodeSequentially();
        if(sequential){
            StringSerializer stringserializer = StringSerializer.INSTANCE;
            billId = compositedecoder.decodeNullableSerializableElement(descriptor, 0, stringserializer, null);
            // The sequential path builds the mask in j, starting from i, and copies it back at the
            // end. After all thirteen steps it holds 8191, with every bit set.
            int j = i | 1;
            createDt = compositedecoder.decodeNullableSerializableElement(descriptor, 1, stringserializer, null);
            j |= 2;
            LongSerializer longserializer = LongSerializer.INSTANCE;
            debtId = compositedecoder.decodeNullableSerializableElement(descriptor, 2, longserializer, null);
            j |= 4;
            DoubleSerializer doubleserializer = DoubleSerializer.INSTANCE;
            // debtSum reuses the one DoubleSerializer that also reads both coordinates at 7 and 9.
            debtSum = compositedecoder.decodeNullableSerializableElement(descriptor, 3, doubleserializer, null);
            j |= 8;
            offenceArticleNumber = compositedecoder.decodeNullableSerializableElement(descriptor, 4, stringserializer, null);
            j |= 16;
            offenseArticle = compositedecoder.decodeNullableSerializableElement(descriptor, 5, stringserializer, null);
            j |= 32;
            offenseDate = compositedecoder.decodeNullableSerializableElement(descriptor, 6, stringserializer, null);
            j |= 64;
            offenseLatitude = compositedecoder.decodeNullableSerializableElement(descriptor, 7, doubleserializer, null);
            j |= 128;
            offenseLocation = compositedecoder.decodeNullableSerializableElement(descriptor, 8, stringserializer, null);
            j |= 256;
            offenseLongitude = compositedecoder.decodeNullableSerializableElement(descriptor, 9, doubleserializer, null);
            j |= 512;
            offenseTime = compositedecoder.decodeNullableSerializableElement(descriptor, 10, stringserializer, null);
            j |= 1024;
            // getValue returns the lazily built list serializer for the photo element.
            photoUrl = compositedecoder.decodeNullableSerializableElement(descriptor, 11, (DeserializationStrategy)lazySerializers[11].getValue(), null);
            j |= 2048;
            // Position 12 reuses the LongSerializer created for debt_id, so one instance serves
            // both Long elements.
            prileRiaId = compositedecoder.decodeNullableSerializableElement(descriptor, 12, longserializer, null);
            j |= 4096;
            // Copying j back means the constructor sees the full mask whichever path ran.
            i = j;
        } else {
            while(reading){
                // Positions come back in input order, not descriptor order. The switch handles
                // each index on its own, and a missing key just leaves its bit clear.
                int index = compositedecoder.decodeElementIndex(descriptor);
                switch(index){
                    default:
                        // Any position beyond 12 has no field to go to and ends decoding with
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                    // -1 signals that no elements remain, which ends the loop.
                    case -1:
                        reading = false;
                        break;

                    case 0:{
                        // In indexed mode each case names its serializer directly instead of
                        // reusing locals, but the type for each position matches the sequential
                        // path.
                        billId = compositedecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, billId);
                        i |= 1;
                        break;
                    }

                    case 1:{
                        createDt = compositedecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, createDt);
                        i |= 2;
                        break;
                    }

                    case 2:{
                        // Long elements, this one and position 12, use LongSerializer. When the
                        // input provides debt_id alone, i ends at 4.
                        debtId = compositedecoder.decodeNullableSerializableElement(descriptor, 2, LongSerializer.INSTANCE, debtId);
                        i |= 4;
                        break;
                    }

                    case 3:{
                        debtSum = compositedecoder.decodeNullableSerializableElement(descriptor, 3, DoubleSerializer.INSTANCE, debtSum);
                        i |= 8;
                        break;
                    }

                    case 4:{
                        offenceArticleNumber = compositedecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, offenceArticleNumber);
                        i |= 16;
                        break;
                    }

                    case 5:{
                        // The String elements at 0, 1, 4, 5, 6, 8 and 10 all use StringSerializer.
                        // A single String key such as offense_article leaves i at 32.
                        offenseArticle = compositedecoder.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, offenseArticle);
                        i |= 32;
                        break;
                    }

                    case 6:{
                        offenseDate = compositedecoder.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, offenseDate);
                        i |= 64;
                        break;
                    }

                    case 7:{
                        // The coordinates at 7 and 9 decode as Double. Input with only these two
                        // sets i to 128 | 512 = 640.
                        offenseLatitude = compositedecoder.decodeNullableSerializableElement(descriptor, 7, DoubleSerializer.INSTANCE, offenseLatitude);
                        i |= 128;
                        break;
                    }

                    case 8:{
                        offenseLocation = compositedecoder.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, offenseLocation);
                        i |= 256;
                        break;
                    }

                    case 9:{
                        offenseLongitude = compositedecoder.decodeNullableSerializableElement(descriptor, 9, DoubleSerializer.INSTANCE, offenseLongitude);
                        i |= 512;
                        break;
                    }

                    case 10:{
                        offenseTime = compositedecoder.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, offenseTime);
                        i |= 1024;
                        break;
                    }

                    case 11:{
                        // The previous photo value is handed back, so a repeated key reaches the
                        // decoder with the earlier list instead of null.
                        photoUrl = compositedecoder.decodeNullableSerializableElement(descriptor, 11, (DeserializationStrategy)lazySerializers[11].getValue(), photoUrl);
                        i |= 2048;
                        break;
                    }

                    case 12:{
                        // The last bit, 4096, belongs to position 12. With every key present the
                        // loop ends with i = 8191, the same as the sequential path.
                        prileRiaId = compositedecoder.decodeNullableSerializableElement(descriptor, 12, LongSerializer.INSTANCE, prileRiaId);
                        i |= 4096;
                        break;
                    }
                }
            }
        }

        // The structure is closed before the object is built, so the format consumes the end of
        // the input structure first.
        compositedecoder.endStructure(descriptor);
        // The mask i travels with the thirteen values. Argument order follows descriptor positions
        // 0 to 12, with photoUrl as a List and the identifiers as Long.
        return new FineDetailsResponse(i, (String)billId, (String)createDt, (Long)debtId, (Double)debtSum, (String)offenceArticleNumber, (String)offenseArticle, (String)offenseDate, (Double)offenseLatitude, (String)offenseLocation, (Double)offenseLongitude, (String)offenseTime, (List)photoUrl, (Long)prileRiaId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // A value that is not a FineDetailsResponse fails here with ClassCastException before
        // anything is written.
        FineDetailsResponse fdr = (FineDetailsResponse)value;

        // Every field is copied to a local before beginStructure, so the encoding calls below work
        // only with these values.
        Object prileRiaId = fdr.prileRiaId;
        Object photoUrl = fdr.photoUrl;
        Object offenseTime = fdr.offenseTime;
        Object offenseLongitude = fdr.offenseLongitude;
        Object offenseLocation = fdr.offenseLocation;
        Object offenseLatitude = fdr.offenseLatitude;
        Object offenseDate = fdr.offenseDate;
        Object offenseArticle = fdr.offenseArticle;
        Object offenceArticleNumber = fdr.offenceArticleNumber;
        Object debtSum = fdr.debtSum;
        Object debtId = fdr.debtId;
        Object createDt = fdr.createDt;
        Object billId = fdr.billId;
        CompositeEncoder compositeencoder = encoder.beginStructure(descriptor);

        // The same slot 11 serializer used for decoding is fetched for writing the photo list, so
        // both directions agree.
        Lazy[] lazySerializers = FineDetailsResponse.childSerializers;
        // Each element follows one rule: write it if the encoder wants defaults for that position
        // or the value is non-null, otherwise leave it out. When the encoder asks for no defaults,
        // an object with only bill_id set produces just one element.
        boolean encodeDefault = compositeencoder.shouldEncodeElementDefault(descriptor, 0);
        if(encodeDefault || billId != null){
            StringSerializer stringserializer = StringSerializer.INSTANCE;
            compositeencoder.encodeNullableSerializableElement(descriptor, 0, stringserializer, billId);
        }
        encodeDefault = compositeencoder.shouldEncodeElementDefault(descriptor, 1);
        if(encodeDefault || createDt != null){
            StringSerializer stringserializer = StringSerializer.INSTANCE;
            compositeencoder.encodeNullableSerializableElement(descriptor, 1, stringserializer, createDt);
        }
        encodeDefault = compositeencoder.shouldEncodeElementDefault(descriptor, 2);
        if(encodeDefault || debtId != null){
            LongSerializer longserializer = LongSerializer.INSTANCE;
            compositeencoder.encodeNullableSerializableElement(descriptor, 2, longserializer, debtId);
        }
        encodeDefault = compositeencoder.shouldEncodeElementDefault(descriptor, 3);
        if(encodeDefault || debtSum != null){
            DoubleSerializer doubleserializer1 = DoubleSerializer.INSTANCE;
            compositeencoder.encodeNullableSerializableElement(descriptor, 3, doubleserializer1, debtSum);
        }
        encodeDefault = compositeencoder.shouldEncodeElementDefault(descriptor, 4);
        if(encodeDefault || offenceArticleNumber != null){
            StringSerializer stringserializer1 = StringSerializer.INSTANCE;
            compositeencoder.encodeNullableSerializableElement(descriptor, 4, stringserializer1, offenceArticleNumber);
        }
        encodeDefault = compositeencoder.shouldEncodeElementDefault(descriptor, 5);
        if(encodeDefault || offenseArticle != null){
            StringSerializer stringserializer1 = StringSerializer.INSTANCE;
            compositeencoder.encodeNullableSerializableElement(descriptor, 5, stringserializer1, offenseArticle);
        }
        encodeDefault = compositeencoder.shouldEncodeElementDefault(descriptor, 6);
        if(encodeDefault || offenseDate != null){
            StringSerializer stringserializer1 = StringSerializer.INSTANCE;
            compositeencoder.encodeNullableSerializableElement(descriptor, 6, stringserializer1, offenseDate);
        }
        encodeDefault = compositeencoder.shouldEncodeElementDefault(descriptor, 7);
        if(encodeDefault || offenseLatitude != null){
            DoubleSerializer doubleserializer1 = DoubleSerializer.INSTANCE;
            compositeencoder.encodeNullableSerializableElement(descriptor, 7, doubleserializer1, offenseLatitude);
        }
        encodeDefault = compositeencoder.shouldEncodeElementDefault(descriptor, 8);
        if(encodeDefault || offenseLocation != null){
            StringSerializer stringserializer1 = StringSerializer.INSTANCE;
            compositeencoder.encodeNullableSerializableElement(descriptor, 8, stringserializer1, offenseLocation);
        }
        encodeDefault = compositeencoder.shouldEncodeElementDefault(descriptor, 9);
        if(encodeDefault || offenseLongitude != null){
            DoubleSerializer doubleserializer1 = DoubleSerializer.INSTANCE;
            compositeencoder.encodeNullableSerializableElement(descriptor, 9, doubleserializer1, offenseLongitude);
        }
        encodeDefault = compositeencoder.shouldEncodeElementDefault(descriptor, 10);
        if(encodeDefault || offenseTime != null){
            StringSerializer stringserializer1 = StringSerializer.INSTANCE;
            compositeencoder.encodeNullableSerializableElement(descriptor, 10, stringserializer1, offenseTime);
        }
        encodeDefault = compositeencoder.shouldEncodeElementDefault(descriptor, 11);
        if(encodeDefault || photoUrl != null){
            // Writing the list needs the SerializationStrategy view of the lazy serializer at slot
            // 11.
            SerializationStrategy serializationstrategy = (SerializationStrategy)lazySerializers[11].getValue();
            compositeencoder.encodeNullableSerializableElement(descriptor, 11, serializationstrategy, photoUrl);
        }
        encodeDefault = compositeencoder.shouldEncodeElementDefault(descriptor, 12);
        // Elements are written strictly in position order; the last, at 12, uses the same kind of
        // LongSerializer as debt_id at 2.
        if(encodeDefault || prileRiaId != null){
            LongSerializer longserializer1 = LongSerializer.INSTANCE;
            compositeencoder.encodeNullableSerializableElement(descriptor, 12, longserializer1, prileRiaId);
        }
        // endStructure closes the object after all written elements.
        compositeencoder.endStructure(descriptor);
    }
}
