/*
 * Converts PointActionResponse objects to and from a kotlinx.serialization structure of ten
 * optional, nullable elements. Eight of them are strings, seq_num is an Integer, and two are
 * nested objects: interval goes through IntervalResponseSerializer and action_problem through
 * PointActionProblemResponseSerializer. deserialize fills ten local slots and a ten-bit presence
 * mask, either reading every element in order or looping over keyed indexes, then casts the slots
 * and passes everything to the constructor. serialize writes the same ten elements in index order
 * and skips each null one unless the encoder asks for defaults. The descriptor indexes 0 to 9 are
 * the contract that all four methods share.
 */
package app.cargo.shipment;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class PointActionResponseSerializer implements GeneratedSerializer {
   public static final PointActionResponseSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      PointActionResponseSerializer instance = new PointActionResponseSerializer();
      INSTANCE = instance;
      // The count of 10 must equal the number of addElement calls, and each call's position
      // defines that element's index.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.cargoShipment.data.network.entities.PointActionResponse", (GeneratedSerializer)instance, 10);
      // Every element is passed true and is therefore optional, so a record may omit any of them.
      serialDescriptor.addElement("id", true);
      serialDescriptor.addElement("action", true);
      serialDescriptor.addElement("status", true);
      serialDescriptor.addElement("interval_status", true);
      serialDescriptor.addElement("seq_num", true);
      serialDescriptor.addElement("created_at", true);
      serialDescriptor.addElement("updated_at", true);
      serialDescriptor.addElement("current_step", true);
      serialDescriptor.addElement("interval", true);
      serialDescriptor.addElement("action_problem", true);
      descriptor = (SerialDescriptor)serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // One string serializer instance is reused, each time wrapped with getNullable, for the
      // eight string elements.
      StringSerializer string = StringSerializer.INSTANCE;
      KSerializer idSerializer = BuiltinSerializersKt.getNullable((KSerializer)string);
      KSerializer actionSerializer = BuiltinSerializersKt.getNullable((KSerializer)string);
      KSerializer statusSerializer = BuiltinSerializersKt.getNullable((KSerializer)string);
      KSerializer intervalStatusSerializer = BuiltinSerializersKt.getNullable((KSerializer)string);
      // seq_num at index 4 is the only integer element; it decodes to a boxed Integer, so a
      // missing or null value stays null.
      KSerializer seqNumSerializer = BuiltinSerializersKt.getNullable((KSerializer)IntSerializer.INSTANCE);
      KSerializer createdAtSerializer = BuiltinSerializersKt.getNullable((KSerializer)string);
      KSerializer updatedAtSerializer = BuiltinSerializersKt.getNullable((KSerializer)string);
      KSerializer currentStepSerializer = BuiltinSerializersKt.getNullable((KSerializer)string);
      // Index 8 nests IntervalResponse, reusing that serializer's shared instance.
      KSerializer intervalSerializer = BuiltinSerializersKt.getNullable((KSerializer)IntervalResponseSerializer.INSTANCE);
      // Index 9 nests PointActionProblemResponse.
      KSerializer actionProblemSerializer = BuiltinSerializersKt.getNullable((KSerializer)PointActionProblemResponseSerializer.INSTANCE);
      // The position of each serializer in this array is its element index, so this order must
      // match the addElement calls.
      return new KSerializer[]{idSerializer, actionSerializer, statusSerializer, intervalStatusSerializer, seqNumSerializer, createdAtSerializer, updatedAtSerializer, currentStepSerializer, intervalSerializer, actionProblemSerializer};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      boolean sequential = composite.decodeSequentially();
      // Every slot is typed Object because decodeNullableSerializableElement returns Object; each
      // slot is cast only after decoding ends.
      Object interval = null;
      // bit n is set once element n has been read
      int mask = 0;
      Object currentStep = null;
      Object updatedAt = null;
      Object createdAt = null;
      Object seqNum = null;
      Object intervalStatus = null;
      Object status = null;
      Object action = null;
      Object id = null;
      // actionProblem is set on both paths: decoded on the sequential path, or set to null before
      // the keyed loop.
      Object actionProblem;
      if(sequential) {
         StringSerializer string = StringSerializer.INSTANCE;
         // On the sequential path all ten elements are read strictly in index order with no old
         // value.
         id = composite.decodeNullableSerializableElement(desc, 0, string, (Object)null);
         action = composite.decodeNullableSerializableElement(desc, 1, string, (Object)null);
         status = composite.decodeNullableSerializableElement(desc, 2, string, (Object)null);
         intervalStatus = composite.decodeNullableSerializableElement(desc, 3, string, (Object)null);
         seqNum = composite.decodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, (Object)null);
         createdAt = composite.decodeNullableSerializableElement(desc, 5, string, (Object)null);
         updatedAt = composite.decodeNullableSerializableElement(desc, 6, string, (Object)null);
         currentStep = composite.decodeNullableSerializableElement(desc, 7, string, (Object)null);
         interval = composite.decodeNullableSerializableElement(desc, 8, IntervalResponseSerializer.INSTANCE, (Object)null);
         actionProblem = composite.decodeNullableSerializableElement(desc, 9, PointActionProblemResponseSerializer.INSTANCE, (Object)null);
         // 1023 is 2^10 - 1, so all ten presence bits are set because every element was read.
         mask = 1023;
      } else {
         boolean decoding = true;
         // On the keyed path the mask stays at 0 until elements arrive, and the slots start as
         // null.
         actionProblem = null;

         while(decoding) {
            int index = composite.decodeElementIndex(desc);
            // Each case reads element n and ORs in 1 << n. For example, input with only id and
            // interval gives 1 | 256 = 257.
            switch(index) {
            case -1:
               decoding = false;
               break;
            case 0:
               // The current slot value is passed as the old value, so a repeated key decodes with
               // the earlier value available.
               id = composite.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, id);
               mask |= 1;
               break;
            case 1:
               action = composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, action);
               mask |= 2;
               break;
            case 2:
               status = composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, status);
               mask |= 4;
               break;
            case 3:
               intervalStatus = composite.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, intervalStatus);
               mask |= 8;
               break;
            case 4:
               seqNum = composite.decodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, seqNum);
               // Bit 4 (16) marks seq_num as present even when its decoded value is null.
               mask |= 16;
               break;
            case 5:
               createdAt = composite.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, createdAt);
               mask |= 32;
               break;
            case 6:
               updatedAt = composite.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, updatedAt);
               mask |= 64;
               break;
            case 7:
               currentStep = composite.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, currentStep);
               mask |= 128;
               break;
            case 8:
               interval = composite.decodeNullableSerializableElement(desc, 8, IntervalResponseSerializer.INSTANCE, interval);
               // Bit 8 (256) records the nested interval.
               mask |= 256;
               break;
            case 9:
               actionProblem = composite.decodeNullableSerializableElement(desc, 9, PointActionProblemResponseSerializer.INSTANCE, actionProblem);
               // Bit 9 (512) is the highest bit; together, all ten bits sum to 1023.
               mask |= 512;
               break;
            default:
               // An index outside 0 to 9 fails the decode instead of being ignored.
               throw new UnknownFieldException(index);
            }
         }
      }

      // The structure is closed before the slots are cast and passed on.
      composite.endStructure(desc);
      PointActionProblemResponse problem = (PointActionProblemResponse)actionProblem;
      IntervalResponse intervalResponse = (IntervalResponse)interval;
      String idValue = (String)id;
      // The constructor takes the mask first and then the values in element index order.
      return new PointActionResponse(mask, idValue, (String)action, (String)status, (String)intervalStatus, (Integer)seqNum, (String)createdAt, (String)updatedAt, (String)currentStep, intervalResponse, problem);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      // All ten fields are copied to locals up front; the checks below then write them in index
      // order.
      PointActionResponse response = (PointActionResponse)value;
      PointActionProblemResponse actionProblem = response.actionProblem;
      IntervalResponse interval = response.interval;
      String currentStep = response.currentStep;
      String updatedAt = response.updatedAt;
      String createdAt = response.createdAt;
      Integer seqNum = response.seqNum;
      String intervalStatus = response.intervalStatus;
      String status = response.status;
      String action = response.action;
      String id = response.id;
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      // Each element is written when it is non-null, or when shouldEncodeElementDefault reports
      // that defaults should be encoded even if they are null.
      if(composite.shouldEncodeElementDefault(desc, 0) || id != null) {
         composite.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, id);
      }

      if(composite.shouldEncodeElementDefault(desc, 1) || action != null) {
         composite.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, action);
      }

      if(composite.shouldEncodeElementDefault(desc, 2) || status != null) {
         composite.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, status);
      }

      if(composite.shouldEncodeElementDefault(desc, 3) || intervalStatus != null) {
         composite.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, intervalStatus);
      }

      // A null seqNum is omitted under the same rule; a non-null one is written through
      // IntSerializer.
      if(composite.shouldEncodeElementDefault(desc, 4) || seqNum != null) {
         composite.encodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, seqNum);
      }

      if(composite.shouldEncodeElementDefault(desc, 5) || createdAt != null) {
         composite.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, createdAt);
      }

      if(composite.shouldEncodeElementDefault(desc, 6) || updatedAt != null) {
         composite.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, updatedAt);
      }

      if(composite.shouldEncodeElementDefault(desc, 7) || currentStep != null) {
         composite.encodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, currentStep);
      }

      // The nested interval is written through IntervalResponseSerializer when present.
      if(composite.shouldEncodeElementDefault(desc, 8) || interval != null) {
         composite.encodeNullableSerializableElement(desc, 8, IntervalResponseSerializer.INSTANCE, interval);
      }

      // The nested problem object is handled the same way at index 9.
      if(composite.shouldEncodeElementDefault(desc, 9) || actionProblem != null) {
         composite.encodeNullableSerializableElement(desc, 9, PointActionProblemResponseSerializer.INSTANCE, actionProblem);
      }

      // Closing the structure completes the record for the encoder.
      composite.endStructure(desc);
   }
}
