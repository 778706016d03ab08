/*
 * Converts a CreateCodeResponse to and from a structured format through kotlinx.serialization,
 * using two optional nullable elements: message (String) and ticket_id (Long). The static block
 * builds one shared instance and one descriptor. childSerializers, deserialize and serialize all
 * rely on the descriptor's element order, with message at index 0 and ticket_id at index 1.
 * Decoding records which elements were present in a bit mask that is passed to the response
 * constructor, and encoding leaves out a null element unless the format asks for defaults.
 */
package helpdesk.response;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class CreateCodeResponseSerializer implements GeneratedSerializer {

   /**
    * Single shared instance; the descriptor is created with it as its serializer, so both are set
    * together in the static block.
    */
   public static final CreateCodeResponseSerializer INSTANCE;
   private static final SerialDescriptor descriptor;


   static {
      CreateCodeResponseSerializer serializer = new CreateCodeResponseSerializer();
      INSTANCE = serializer;
      // The descriptor holds two elements, and the true flag marks each as optional, so input may
      // omit either one.
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.wb.api.helpdesk.data.network.entities.response.CreateCodeResponse", serializer, 2);
      pluginDescriptor.addElement("message", true);
      pluginDescriptor.addElement("ticket_id", true);
      descriptor = pluginDescriptor;
   }

   @Override
   public KSerializer[] childSerializers() {
      // Nullable wrappers let a null in the input map to a null String or Long, listed in index
      // order 0 then 1.
      return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
      // Formats that decode sequentially deliver every element in order, so both are read directly
      // and the mask is set to 3 (bits 0 and 1).
      boolean sequential = compositeDecoder.decodeSequentially();
      String message = null;
      Long ticketId;
      int seenMask;
      if(sequential) {
         message = (String)compositeDecoder.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, null);
         ticketId = (Long)compositeDecoder.decodeNullableSerializableElement(desc, 1, LongSerializer.INSTANCE, null);
         seenMask = 3;
      } else {
         boolean reading = true;
         seenMask = 0;
         ticketId = null;

         // Otherwise elements may come in any order or be absent: decodeElementIndex returns the
         // next index, or -1 when the structure ends, and each read ORs its bit into the mask, so
         // input with only ticket_id gives mask 2.
         while(reading) {
            int index = compositeDecoder.decodeElementIndex(desc);
            if(index != -1) {
               if(index != 0) {
                  if(index == 1) {
                     // The previous value is passed as the old value, so a repeated key decodes
                     // with the earlier result available.
                     ticketId = (Long)compositeDecoder.decodeNullableSerializableElement(desc, 1, LongSerializer.INSTANCE, ticketId);
                     seenMask |= 2;
                     continue;
                  }

                  // An index outside 0..1 has no element in the descriptor, so decoding fails
                  // instead of dropping data.
                  throw new UnknownFieldException(index);
               }

               message = (String)compositeDecoder.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, message);
               seenMask |= 1;
               continue;
            }

            reading = false;
         }
      }

      // endStructure must follow the last element read so the decoder can close the object.
      compositeDecoder.endStructure(desc);
      // Constructor order is mask, message, ticketId, which follows the element order.
      return new CreateCodeResponse(seenMask, message, ticketId);
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      CreateCodeResponse response = (CreateCodeResponse)value;
      Long ticketId = response.ticketId;
      String message = response.message;
      SerialDescriptor desc = descriptor;
      CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
      // Null elements are skipped unless the format requests defaults, so a response with both
      // fields null can encode as an empty object.
      if(compositeEncoder.shouldEncodeElementDefault(desc, 0) || message != null) {
         compositeEncoder.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, message);
      }
      if(compositeEncoder.shouldEncodeElementDefault(desc, 1) || ticketId != null) {
         compositeEncoder.encodeNullableSerializableElement(desc, 1, LongSerializer.INSTANCE, ticketId);
      }
      compositeEncoder.endStructure(desc);
   }
}
