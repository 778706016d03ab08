/*
 * Converts BoxesCountInfoResponse to and from kotlinx.serialization formats as a structure with
 * two optional, nullable elements: dst_office_id as a Long at index 0 and box_count as an Int at
 * index 1. Decoding leaves any element the input lacks as null, then builds the response from the
 * two values. Encoding writes an element only when it is non-null or the format asks for default
 * values, so null acts as the default on the way out.
 */
package tender.entities;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import errors.SerializationErrors;

public final class BoxesCountInfoResponseSerializer implements GeneratedSerializer {
   /**
    * Created before the static block runs, so the descriptor receives a non-null serializer
    * reference.
    */
   public static final BoxesCountInfoResponseSerializer INSTANCE = new BoxesCountInfoResponseSerializer();
   private static final SerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.tender.data.network.entities.BoxesCountInfoResponse", INSTANCE, 2);
      // The true flag marks both elements optional, so input may omit either one.
      serialDescriptor.addElement("dst_office_id", true);
      serialDescriptor.addElement("box_count", true);
      descriptor = serialDescriptor;
   }

   @Override
   public KSerializer[] childSerializers() {
      // Order must follow the descriptor indices: a nullable Long for index 0 and a nullable Int
      // for index 1.
      return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer)LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer)IntSerializer.INSTANCE)};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
      boolean sequential = composite.decodeSequentially();
      Long dstOfficeId = null;
      Integer boxCount;
      int mask;
      // A sequential format supplies both elements in order, so each is read once with no previous
      // value and mask is set to 3.
      if (sequential) {
         dstOfficeId = (Long)composite.decodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, (Object)null);
         boxCount = (Integer)composite.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, (Object)null);
         mask = 3;
      } else {
         boolean reading = true;
         mask = 0;
         boxCount = null;

         // Reads keys in any order until decodeElementIndex returns -1. A repeated key passes the
         // value read so far as the previous value. For input with only box_count 5, the result
         // holds a null dstOfficeId and boxCount 5.
         while(reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index != -1) {
               if (index != 0) {
                  if (index == 1) {
                     boxCount = (Integer)composite.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, boxCount);
                     mask |= 2;
                     continue;
                  }

                  // Any index outside 0 and 1 goes to throwUnknownField, and null is returned if
                  // that call comes back.
                  SerializationErrors.throwUnknownField(index);
                  return null;
               }

               dstOfficeId = (Long)composite.decodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, dstOfficeId);
               mask |= 1;
               continue;
            }

            reading = false;
         }
      }

      composite.endStructure(serialDescriptor);
      // Argument order is (dstOfficeId, boxCount), which matches the element order.
      return new BoxesCountInfoResponse(dstOfficeId, boxCount);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      BoxesCountInfoResponse response = (BoxesCountInfoResponse)value;
      Integer boxCount = response.getBoxCount();
      Long dstOfficeId = response.getOfficeId();
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
      if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || dstOfficeId != null) {
         composite.encodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, dstOfficeId);
      }

      if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || boxCount != null) {
         composite.encodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, boxCount);
      }

      composite.endStructure(serialDescriptor);
   }
}
